/*
 * Schedules and handles two daily alarms for the download window. scheduleAlarms reads the saved
 * start and end times and registers a repeating intent for each, tagged ACTION_START or
 * ACTION_END. Each alarm starts this service; onStartCommand checks the stored schedule flag,
 * switches Wi-Fi according to the cached SharedConfig flags, and stops.
 */
package org.telegram.ui.tools.Download;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.Calendar;

import org.telegram.messenger.SharedConfig;

/**
 * Started by the daily alarms at the saved start and end times: while the schedule is on, at the
 * start it turns Wi-Fi on when "Wi-Fi on" is set, at the end off when "Wi-Fi off" is set, then
 * stops.
 */
public class DownloadReceiver extends DownloadScheduleService {

    /**
     * The two actions tell the start alarm from the end alarm, since both target this same class.
     */
    private static final String ACTION_START = "org.telegram.download.START";
    private static final String ACTION_END = "org.telegram.download.END";

    /**
     * Registers a daily alarm for each saved time ("HH:mm"), first at its next coming.
     */
    public static void scheduleAlarms(Context context) {
        scheduleAlarm(context, SharedConfig.getStartDownloadTimeTemp(), ACTION_START);
        scheduleAlarm(context, SharedConfig.getEndDownloadTimeTemp(), ACTION_END);
    }

    /**
     * An empty time means none has been saved, and no alarm is registered for it.
     */
    private static void scheduleAlarm(Context context, String time, String action) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // The time must be "HH:mm"; for "07:30" the parts are 7 and 30.
        String[] parts = time.split(":");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Using <= means a time that has passed, or is exactly now, moves to tomorrow; at 08:00, a
        // start of 07:30 first fires at 07:30 the next day.
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Repeats every INTERVAL_DAY after that first time.
        scheduleRepeatingAlarm(context, new Intent(context, DownloadReceiver.class).setAction(action), cal, AlarmManager.INTERVAL_DAY);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Alarms left from a schedule that has since been switched off change nothing.
        String action = intent != null && SharedConfig.isDownloadScheduled() ? intent.getAction() : null;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Uses the cached flags from loadConfig, but the schedule flag above is read from storage.
        if (ACTION_START.equals(action) && SharedConfig.WIFI_ON) {
            wifiManager.setWifiEnabled(true);
        } else if (ACTION_END.equals(action) && SharedConfig.WIFI_OFF) {
            wifiManager.setWifiEnabled(false);
        }
        // Stops only when no newer start request has arrived.
        stopSelf(startId);
        // If the process is killed, the service is not restarted; the next alarm starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound.
        return null;
    }
}
