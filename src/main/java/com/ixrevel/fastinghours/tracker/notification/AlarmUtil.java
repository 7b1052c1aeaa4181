/*
 * Schedules the app's reminder alarms with AlarmManager. Each alarm fires a broadcast to
 * AlarmReceiver whose REQUEST_CODE_ALARM_NAME extra tells the receiver what to do. setAlarm turns
 * the list from getReminderList into one exact alarm per reminder on today's date, and cancelAlarm
 * removes those by walking their request codes. remind3hour, remind24 and setAlarmNotification arm
 * the fixed 6:00, midnight and 8:00 alarms. Times that have already passed today are skipped, so
 * the midnight alarm's re-arming is what carries reminders into the next day.
 */
package com.ixrevel.fastinghours.tracker.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Constant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AlarmUtil {

    /**
     * Used only to format times in log messages.
     */
    public static final DateFormat REMINDER_DATE_TIME_FORMAT = new SimpleDateFormat("dd MMMM yyyy hh:mm aa", Locale.getDefault());

    /**
     * Static and reused: getReminderList clears this list and returns the same instance.
     * setAlarm's assignment back to the field therefore keeps pointing at one list.
     */
    public static ArrayList<AlarmModel> alarmModelList = new ArrayList<>();

    public static void setAlarmNotification(Context context) {
        AlarmManager sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mAlarmintent = new Intent(context, AlarmReceiver.class);
        mAlarmintent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_SET_ALARM_FAST);
        // The request code is the fixed REQUEST_CODE_SET_ALARM_FAST, so a repeat call updates the
        // same PendingIntent and replaces the pending alarm rather than adding a second one.
        PendingIntent mFastingNotifyintent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_SET_ALARM_FAST, mAlarmintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // This is today's 8:00 local time. A call at 07:30 arms it for 30 minutes later, while a
        // call at 09:00 arms nothing and the next chance comes from the midnight alarm.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.i("AlarmUtil", "setAlarmNotification1: " + AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            // Below Android 12 the exact alarm is set without a check. From Android 12 on,
            // canScheduleExactAlarms must return true, otherwise no alarm is set at all and no
            // inexact alarm replaces it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mFastingNotifyintent);
                Log.i("AlarmUtil 31", "setAlarmNotification1: " + AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
            } else if (sAlarmManager.canScheduleExactAlarms()) {
                Log.i("AlarmUtil 31", "setAlarmNotification1: 1 " + AppConstants.SIMPLE_DATE_FORMAT_DATE_TIME.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
                sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mFastingNotifyintent);
            }
        }
    }

    /**
     * The flag is passed to getReminderList: true builds the day's water reminders, false builds a
     * single fasting reminder.
     */
    public static void setAlarm(Context mContext, boolean isSelectFrequencyVisibile) {
        AlarmManager sAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Calendar mAlarmInitialCalender = Calendar.getInstance();
        Calendar settingsCal = Calendar.getInstance();
        alarmModelList = getReminderList(mContext, isSelectFrequencyVisibile);
        // Request codes start at 3000 and rise by one per reminder. The same number is sent as the
        // notification id, so AlarmReceiver shows each reminder separately.
        int postId = 3000;
        for (int i = 0; i < alarmModelList.size(); i++) {
            Intent mAlarmintent = new Intent(mContext, AlarmReceiver.class);
            mAlarmintent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_SET_ALARM);
            mAlarmintent.putExtra("NOTIFICATION_ID", postId);
            mAlarmintent.putExtra("NOTIFICATION_TITLE", alarmModelList.get(i).getTitleTxt());
            mAlarmintent.putExtra("NOTIFICATION_TYPE", alarmModelList.get(i).getNotificationType());
            mAlarmintent.putExtra("NOTIFICATION_ISAUTO", false);
            mAlarmintent.putExtra("NOTIFICATION_ISENABLE", false);
            // Distinct request codes keep each reminder's PendingIntent separate. Intents that
            // differ only in extras would otherwise match and overwrite one another.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(mContext, postId, mAlarmintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Only the hour and minute of the stored time are copied onto today's date. The
            // calendar object is reused across iterations, with seconds and milliseconds reset
            // each time.
            settingsCal.setTimeInMillis(alarmModelList.get(i).getNotificationTime());
            mAlarmInitialCalender.set(Calendar.HOUR_OF_DAY, settingsCal.get(Calendar.HOUR_OF_DAY));
            mAlarmInitialCalender.set(Calendar.MINUTE, settingsCal.get(Calendar.MINUTE));
            mAlarmInitialCalender.set(Calendar.SECOND, 0);
            mAlarmInitialCalender.set(Calendar.MILLISECOND, 0);
            Log.e("AlarmUtil", "setAlarm: " + REMINDER_DATE_TIME_FORMAT.format(mAlarmInitialCalender.getTimeInMillis()) + " context: " + mContext.getClass().getSimpleName());
            // Suppose reminders at 08:00, 10:00 and 12:00 are set up at 09:30. Only 10:00 and
            // 12:00 are armed, with codes 3001 and 3002; code 3000 still gets a PendingIntent but
            // no alarm.
            if (System.currentTimeMillis() <= mAlarmInitialCalender.getTimeInMillis()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, mAlarmInitialCalender.getTimeInMillis(), alarmIntent);
                } else if (sAlarmManager.canScheduleExactAlarms()) {
                    Log.i("AlarmUtil 31", "setAlarmNotification: " + Constant.SIMPLE_DATE_FORMAT_DATE_TIME.format(mAlarmInitialCalender.getTimeInMillis()) + " context: " + mContext.getClass().getSimpleName());
                    sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, mAlarmInitialCalender.getTimeInMillis(), alarmIntent);
                }
            }

            // postId rises even when an alarm is skipped, so cancelAlarm still finds an unbroken
            // run of PendingIntents.
            postId++;
        }
    }

    /**
     * Cancels the reminders setAlarm armed: water (1) and fasting (2) reminders share the request
     * codes from 3000 up, which setAlarm hands out without gaps.
     */
    public static void cancelAlarm(Context context, int requestCode) {
        AlarmManager sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent;
        // FLAG_NO_CREATE returns null once no PendingIntent exists for a code, which ends the
        // loop. A bare intent matches the armed ones because extras are ignored when matching.
        // Cancelling the PendingIntent as well removes it, so the next walk stops where the live
        // codes end.
        for (int postId = 3000; (alarmIntent = PendingIntent.getBroadcast(context, postId, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE)) != null; postId++) {
            sAlarmManager.cancel(alarmIntent);
            alarmIntent.cancel();
        }
    }

    public static void remind3hour(Context context) {
        AlarmManager sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mAlarmintent = new Intent(context, AlarmReceiver.class);
        mAlarmintent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_REMIND_3);
        // The fixed code REQUEST_CODE_REMIND_3 makes AlarmReceiver arm the midnight alarm when
        // this fires.
        PendingIntent mRemind3hourintent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_3, mAlarmintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        // This is today's 6:00 and is skipped if already past. A call at 07:00 arms nothing until
        // the midnight alarm calls this method again.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mRemind3hourintent);
            } else if (sAlarmManager.canScheduleExactAlarms()) {
                Log.i("AlarmUtil 31", "Remind 3: " + Constant.SIMPLE_DATE_FORMAT_DATE_TIME.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
                sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mRemind3hourintent);
            }
        }
    }

    public static void remind24(Context context) {
        AlarmManager sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mAlarmintent = new Intent(context, AlarmReceiver.class);
        mAlarmintent.putExtra("REQUEST_CODE_ALARM_NAME", Constant.REQUEST_CODE_REMIND_24);
        // AlarmReceiver answers REQUEST_CODE_REMIND_24 by re-arming the 6:00 alarm, the reminder
        // alarms and the 8:00 alarm.
        PendingIntent mRemind24hourintent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_24, mAlarmintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day. That
        // time is always in the future, so the method needs no past-time check.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.e("AlarmUtil", "Remind 24: " + REMINDER_DATE_TIME_FORMAT.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mRemind24hourintent);
        } else if (sAlarmManager.canScheduleExactAlarms()) {
            Log.i("AlarmUtil 31", "Remind 24: " + Constant.SIMPLE_DATE_FORMAT_DATE_TIME.format(calendar.getTimeInMillis()) + " context: " + context.getClass().getSimpleName());
            sAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mRemind24hourintent);
        }
    }

    public static ArrayList<AlarmModel> getReminderList(Context mContext, boolean isSelectFrequencyVisibile) {

        // Any list obtained earlier from this method or the field changes too, since the same
        // object is cleared and returned.
        alarmModelList.clear();
        if (isSelectFrequencyVisibile) {
            Calendar startcal = Calendar.getInstance();
            Calendar endcal = Calendar.getInstance();
            Calendar settingsCal = Calendar.getInstance();
            // Start and end take only the hour and minute from the saved preferences, placed on
            // today's date.
            settingsCal.setTimeInMillis(AppPref.IsWaterReminderstartTime(mContext));
            startcal.set(Calendar.HOUR_OF_DAY, settingsCal.get(Calendar.HOUR_OF_DAY));
            startcal.set(Calendar.MINUTE, settingsCal.get(Calendar.MINUTE));
            settingsCal.setTimeInMillis(AppPref.IsWaterReminderendTime(mContext));
            endcal.set(Calendar.HOUR_OF_DAY, settingsCal.get(Calendar.HOUR_OF_DAY));
            endcal.set(Calendar.MINUTE, settingsCal.get(Calendar.MINUTE));
            Long startTime = startcal.getTimeInMillis();
            Long endTime = endcal.getTimeInMillis();
            // With the water reminder switched off, the list stays empty and setAlarm arms
            // nothing.
            if (AppPref.IsWaterReminderOn(mContext)) {
                // Adds one reminder per interval step from start through end inclusive, with the
                // interval added in milliseconds. For example, 08:00 to 10:00 with 3,600,000 gives
                // 08:00, 09:00 and 10:00. An end earlier than the start gives an empty list.
                while (endTime >= startTime) {
                    alarmModelList.add(new AlarmModel("Time to Drink Water", startTime, 1));
                    startTime = startTime + AppPref.IsWaterReminderInterval(mContext);
                    Log.e("AlarmUtil_T", startTime + " --:-- " + startTime + "===>" + REMINDER_DATE_TIME_FORMAT.format(startTime));
                }
                Log.e("alarmModelList", "size of alarmModelList :-  " + alarmModelList.size());
            }
        } else {
            // Fasting mode holds a single reminder of type 2 at the saved fasting end time.
            alarmModelList.add(new AlarmModel("It's time to fast now", AppPref.IsFastingReminderendTime(mContext), 2));
        }

        return alarmModelList;
    }

    /**
     * Cancels the existing reminder codes first, so a shorter list today leaves no leftover alarms
     * armed. It then arms the 6:00 and midnight chain, the water reminders and the 8:00 prompt.
     */
    public static void setAllAlarm(Context context) {
        cancelAlarm(context, 1);
        cancelAlarm(context, 2);
        AlarmUtil.remind3hour(context);
        AlarmUtil.remind24(context);
        AlarmUtil.setAlarm(context, true);
        AlarmUtil.setAlarmNotification(context);
    }
}
