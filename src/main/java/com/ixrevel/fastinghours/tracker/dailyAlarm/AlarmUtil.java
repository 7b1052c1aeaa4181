/*
 * Schedules the three daily exact alarms that AlarmReceiver handles: 6:00 and 8:00 today and the
 * next midnight, each as a broadcast whose extra names the alarm. Each alarm uses its own
 * PendingIntent request code, so the three do not overwrite one another. Scheduling the same alarm
 * again replaces its earlier AlarmManager entry instead of adding a second one. setAllAlarm arms
 * all three, and after that the receiver keeps the chain going day by day.
 */
package com.ixrevel.fastinghours.tracker.dailyAlarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.Constant;

import java.util.Calendar;

public class AlarmUtil {

    /**
     * Arms today's 8:00 reminder in the device's default time zone, and the receiver turns it into
     * the notification.
     */
    public static void setAlarmNotification(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_SET_ALARM);
        int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_SET_ALARM, alarmIntent, flag);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "setAlarmNotification: " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
        // A time already past is skipped, not moved to tomorrow. Called at 9:30, 8:00 today is
        // behind now, so nothing is set, and the midnight alarm arms the next day's 8:00 instead.
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // setExactAndAllowWhileIdle fires even while the device is idle, and before
                // Android 12 exact alarms need no permission check.
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                Log.i("AlarmUtil 31", "setAlarmNotification: " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
            } else {
                // From Android 12 on, exact alarms need the user's grant, and without it this
                // alarm is silently not scheduled.
                if (alarmMgr.canScheduleExactAlarms()) {
                    Log.i("AlarmUtil 31", "setAlarmNotification: 1 " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
                    alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                }
            }
        }
    }

    /**
     * Arms today's 6:00 alarm using the same steps and past-time rule as the 8:00 one.
     */
    public static void remind3hour(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_REMIND_3);
        int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_3, alarmIntent, flag);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                Log.i("AlarmUtil 31", "setAlarmNotification: " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
            } else {
                if (alarmMgr.canScheduleExactAlarms()) {
                    Log.i("AlarmUtil 31", "setAlarmNotification: 1 " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
                    alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                }
            }
        }
    }

    public static void remind24(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_REMIND_24);
        int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_24, alarmIntent, flag);
        final Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day. Whether
        // called at 23:59 or at 00:00:05 on the 3rd, the alarm lands at 00:00 on the 4th. That
        // time is always ahead, which is why this method has no past-time check.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "Remind 24: " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
            Log.i("AlarmUtil 31", "setAlarmNotification: " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
        } else {
            if (alarmMgr.canScheduleExactAlarms()) {
                Log.i("AlarmUtil 31", "setAlarmNotification: 1 " + AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.toPattern()) + " context: " + context.getClass().getSimpleName());
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
            }
        }
    }

    /**
     * The three calls are independent, each with its own PendingIntent, so their order does not
     * matter, and calling this again replaces alarms rather than duplicating them.
     */
    public static void setAllAlarm(Context context) {
        AlarmUtil.remind3hour(context);
        AlarmUtil.remind24(context);
        AlarmUtil.setAlarmNotification(context);
    }

    /**
     * Removes every notification the app currently shows and does nothing for a null context. No
     * AlarmManager entry is touched here.
     */
    public static void cancelAlarm(Context context) {
        if (context == null)
            return;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }
}
