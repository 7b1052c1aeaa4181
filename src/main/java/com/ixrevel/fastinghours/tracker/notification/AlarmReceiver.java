/*
 * Receives the app's alarm broadcasts and acts on the REQUEST_CODE_ALARM_NAME extra: it posts a
 * reminder notification, posts the daily fasting prompt, or reschedules alarms through AlarmUtil.
 * Two reschedule codes form a daily chain. The 6:00 alarm arms the midnight one, and the midnight
 * alarm re-arms the 6:00 alarm, the day's water reminders and the 8:00 prompt. The notification
 * builders read the type that onReceive stores in a field, so onReceive must set it before either
 * builder runs.
 */
package com.ixrevel.fastinghours.tracker.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.AddWaterActivity;
import com.ixrevel.fastinghours.tracker.activity.SplashActivity;
import com.ixrevel.fastinghours.tracker.utils.Constant;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Kept as a field but rebuilt on every notification, so no builder settings carry over from
     * one post to the next.
     */
    Notification.Builder nBuilder;
    /**
     * Channel for water and fasting reminders, created at high importance.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixrevel.fastinghours.tracker.reminders";
    public static final String NOTIFICATION_CHANNEL_NAME = "Fasting Tracker Reminders";
    /**
     * Separate low-importance channel used only by the daily prompt.
     */
    public static final String PROMPT_CHANNEL_ID = "com.ixrevel.fastinghours.tracker.prompt";
    public static final String PROMPT_CHANNEL_NAME = "Daily Fasting Prompt";
    int requestCode = 0;
    int notificationType;
    int uniqueId;
    boolean isFastingReminder = false;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both values default to 0 when the extra is absent. The type is stored here because
        // setNotification reads the field, not the intent.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        notificationType = intent.getIntExtra("NOTIFICATION_TYPE", 0);
        // These are independent if statements rather than else-ifs, so a code equal to several
        // constants would run every matching branch.
        if (requestCode == Constant.REQUEST_CODE_SET_ALARM_FAST) {
            setFastingNotification(context);
        }
        if (requestCode == Constant.REQUEST_CODE_SET_ALARM) {
            setNotification(intent, context);
        }
        // The 6:00 alarm arms the next midnight alarm.
        if (requestCode == Constant.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        }
        // The midnight alarm re-arms the 6:00 alarm, then every water reminder for the new day and
        // the 8:00 prompt. This keeps the reminders repeating daily without a repeating alarm.
        if (requestCode == Constant.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context, true);
            AlarmUtil.setAlarmNotification(context);
        }
    }

    private void setNotification(Intent intent, Context context) {
        try {
            int importance = 0;
            NotificationManager mNotificationManager = null;
            // Type 1 means a water reminder, which opens AddWaterActivity. Every other value,
            // including the 0 default, is treated as a fasting reminder and opens SplashActivity.
            isFastingReminder = notificationType != 1;
            String title = "";
            if (intent != null && intent.hasExtra("NOTIFICATION_ID")) {
                // The notification id is the alarm's request code from AlarmUtil.setAlarm (3000
                // upward), so each reminder of the day gets its own notification. The 2000 default
                // applies only if the extra holds a non-int value. If the extra is absent, the
                // field keeps whatever value it already had.
                uniqueId = intent.getIntExtra("NOTIFICATION_ID", 2000);
            }
            if (intent != null && intent.hasExtra("NOTIFICATION_TITLE")) {
                title = intent.getStringExtra("NOTIFICATION_TITLE");
            }
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent resultIntent = null;
            if (notificationType == 1) {
                resultIntent = new Intent(context, AddWaterActivity.class);
            } else {
                resultIntent = new Intent(context, SplashActivity.class);
            }
            resultIntent.putExtra("REQUEST_CODE_ALARM_NAME_ID", Constant.REQUEST_CODE_ALARM_ID);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pending = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // Create or update.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, importance comes from the channel. Creating a channel whose
                // id already exists does not change its importance, so repeating this call on each
                // broadcast keeps the existing channel's setting.
                importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME, importance);
                mChannel.setLightColor(Color.BLUE);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(mChannel);
                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(title)
                        .setContentText(isFastingReminder ? "Keep going! start your fast" : "Drinking water improve your body health")
                        .setAutoCancel(true)
                        .setContentIntent(pending)
                        .setShowWhen(true)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                // Before O there are no channels, so priority and the default sound, vibration and
                // lights are set on the notification itself.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(title)
                        .setContentText(isFastingReminder ? "Keep going! start your fast" : "Drinking water improve your body health")
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(pending)
                        .setShowWhen(true)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }
            mNotificationManager.notify(uniqueId, nBuilder.build());
        }
        catch (Exception e) {
            // Any exception while building or posting is only printed, so that reminder is not
            // shown but the receiver does not crash.
            e.printStackTrace();
        }

    }

    /**
     * Posts the daily start-tracking prompt fired by the 8:00 alarm. It always uses the fixed id
     * 11105, so a new prompt replaces one still on screen instead of stacking.
     */
    private void setFastingNotification(Context context) {
        int importance = 0;
        notificationMsg = "Start tracking your fasting hours!";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.putExtra("REQUEST_CODE_ALARM_NAME_ID1", Constant.REQUEST_CODE_ALARM_ID_1);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Create or update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_LOW;
            // Its own channel: re-creating the reminders' channel at low importance would lower it
            // for good.
            NotificationChannel mChannel = new NotificationChannel(PROMPT_CHANNEL_ID,
                    PROMPT_CHANNEL_NAME, importance);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
            nBuilder = new Notification.Builder(context, PROMPT_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pending)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // The pre-O branch sets low priority and vibration-only defaults directly, matching
            // what the prompt channel gives on newer versions.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pending)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        mNotificationManager.notify(11105, nBuilder.build());
    }

}
