/*
 * Handles the app's daily alarm broadcasts as a chain. The 8:00 broadcast posts a low-importance
 * reminder notification. The 6:00 broadcast arms the next midnight alarm, and the midnight
 * broadcast arms that day's 6:00 and 8:00 alarms through AlarmUtil. The request code in the intent
 * extra picks the branch, so AlarmUtil must put this same extra key and code on each alarm it
 * schedules.
 */
package com.ixrevel.fastinghours.tracker.dailyAlarm;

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
import android.util.Log;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.Splash_Activity;
import com.ixrevel.fastinghours.tracker.utils.Constant;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_ID = "com.ixrevel.fastinghours.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "FastingHoursTracker";
    /**
     * These fields are assigned before they are read within the same call, so no value is relied
     * on from one broadcast to the next.
     */
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, and any code that matches none of the branches below is
        // ignored.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        Log.i("AlarmUtil request code", requestCode+"");
        // 1111: morning notification, 1103: 6 o'clock alarm, 1124: midnight alarm
        if (requestCode == Constant.REQUEST_CODE_SET_ALARM)
            setNotification(context);
        else if (requestCode == Constant.REQUEST_CODE_REMIND_3)
        {
            // The 6:00 alarm only schedules the next midnight alarm, which carries the chain into
            // the following day.
            AlarmUtil.remind24(context);
        }
        else if (requestCode == Constant.REQUEST_CODE_REMIND_24)
        {
            // This runs just after midnight, when 6:00 and 8:00 of the new day are still ahead, so
            // both past-time checks pass and the day's alarms are armed.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }


    private void setNotification(Context context) {
        notificationMsg = "Start tracking your fasting hours!";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, Splash_Activity.class);
        intent.putExtra("REQUEST_CODE_ALARM_NAME_ID", Constant.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras, and FLAG_IMMUTABLE meets the Android 12 requirement to declare mutability.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel whose id already exists is allowed, so this runs on every
            // notification, and a user's later changes to the channel's importance are kept.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher));
        } else {
            // Before Android O there are no channels, so setPriority alone decides how prominent
            // the notification is.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher));
        }
        // The fixed notification id makes a reminder that is still shown be replaced rather than
        // stacked.
        mNotificationManager.notify(Constant.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }

}
