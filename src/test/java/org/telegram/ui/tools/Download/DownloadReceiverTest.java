/*
 * Uses the download-schedule screen to set a start of 06:30 and an end of 23:15, then turns on
 * both Wi-Fi rows and the schedule. It reads the two repeating alarms from the shadow AlarmManager
 * and delivers each saved intent to DownloadReceiver as a service start. The WifiManager shadow
 * shows whether each delivery switched Wi-Fi on or off. Later steps check that the same intents
 * change nothing once the schedule is off or the flags are cleared.
 */
package org.telegram.ui.tools.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.telegram.messenger.SharedConfig;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps whatever enabled state it is given, so setWifiEnabled and isWifiEnabled
     * show the receiver's effect.
     */
    private final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    /**
     * Delivers an alarm's intent the way its PendingIntent would start the service, with flags 0
     * and start id 1. A null intent means no alarm matched the expected time.
     */
    private void fire(Intent intent) {
        Robolectric.buildService(DownloadReceiver.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void switchingTheScheduleOnRegistersDailyAlarmsThatTurnWifiOnAndOff() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        DownloadScheduleFragmentTest.pickTime(activity, 1, "select time", 6, 30);
        DownloadScheduleFragmentTest.pickTime(activity, 2, "select time end", 23, 15);
        DownloadScheduleFragmentTest.tap(activity, 3);
        DownloadScheduleFragmentTest.tap(activity, 4);
        // With the schedule still off, the Wi-Fi rows alone register no alarm.
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        DownloadScheduleFragmentTest.tap(activity, 0);

        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        Intent start = null;
        Intent end = null;
        for (ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Each alarm repeats daily and next fires within 24 hours. For example, at 10:00 the
            // 6:30 alarm fires tomorrow and the 23:15 alarm fires today.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Minutes and hours are not zero-padded, so 06:30 reads "6:30". An alarm at any other
            // time leaves start or end null.
            String time = at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE);
            if (time.equals("6:30")) {
                start = intent;
            } else if (time.equals("23:15")) {
                end = intent;
            }
        }

        // Wi-Fi starts off so that the start alarm's effect can be seen.
        wifi.setWifiEnabled(false);
        fire(start);
        assertTrue(wifi.isWifiEnabled());
        fire(end);
        assertFalse(wifi.isWifiEnabled());

        // Once the schedule is switched off, the alarms left behind change nothing.
        DownloadScheduleFragmentTest.tap(activity, 0);
        // Wi-Fi is still off from the end alarm and must stay off.
        fire(start);
        assertFalse(wifi.isWifiEnabled());
        // The schedule is switched back on, so the checks below depend only on the flags.
        DownloadScheduleFragmentTest.tap(activity, 0);

        // With the flags unset, neither alarm changes Wi-Fi.
        SharedConfig.toggleWifiOn();
        // Each toggle runs once, after rows 3 and 4 turned both flags on.
        SharedConfig.toggleWifiOff();
        fire(start);
        assertFalse(wifi.isWifiEnabled());
        // Wi-Fi is turned on so that it is visible when the end alarm leaves it on.
        wifi.setWifiEnabled(true);
        fire(end);
        assertTrue(wifi.isWifiEnabled());
    }
}
