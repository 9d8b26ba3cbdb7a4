/*
 * Replaces any earlier alarm for a service intent with a repeating wake-up alarm.
 */
package org.telegram.ui.tools.Download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public abstract class DownloadScheduleService extends Service {

    public static void scheduleRepeatingAlarm(Context context, Intent intent, Calendar cal, long repeatAfterMillis) {

        // Request code 0 and no flags make matching intents yield the same PendingIntent, so
        // cancel clears the earlier alarm before the new one is set.
        PendingIntent powerIntent = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            alarmManager.cancel(powerIntent);
        } catch (Exception e) {
            //ignore error
        }
        // Repeat from the given start time with the given interval
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), repeatAfterMillis, powerIntent);
    }

}
