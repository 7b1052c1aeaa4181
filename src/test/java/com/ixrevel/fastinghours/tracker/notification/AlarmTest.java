/*
 * Runs the app's alarm and notification code under Robolectric. It covers MainActivity's
 * permission requests, the notifications the receiver posts, the broadcasts that re-arm alarms,
 * and the chain in which one alarm arms the next. Each check reads the scheduled alarms back from
 * the shadow AlarmManager through armed() and compares them with expected(). Because expected()
 * rebuilds the day's schedule from the same wall clock, the tests hold at whatever hour they run.
 * A test must grant exact alarms through the shadow before it expects any alarm to be armed.
 */
package com.ixrevel.fastinghours.tracker.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.AddWaterActivity;
import com.ixrevel.fastinghours.tracker.activity.MainActivity;
import com.ixrevel.fastinghours.tracker.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import java.util.Calendar;
import java.util.TreeMap;

/** The permission requests from home, the daily alarm chain, its notifications and the re-arm after boot. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    /** Request code of each armed alarm, by trigger time. */
    private TreeMap<Long, Integer> armed() {
        // Keyed by trigger time, so two alarms set for the same instant would collapse into one
        // entry. The sorted order lets tests compare the whole map with expected() through equals,
        // and read the earliest alarm with firstEntry. The value is the REQUEST_CODE_ALARM_NAME
        // extra saved in each alarm's PendingIntent, or 0 when it is absent.
        TreeMap<Long, Integer> map = new TreeMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            map.put(a.getTriggerAtMs(), shadowOf(a.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0));
        }
        return map;
    }

    /** What setAllAlarm must arm, worked out from the same clock: 06:00 and 08:00 while ahead, and the coming midnight. */
    private TreeMap<Long, Integer> expected() {
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        TreeMap<Long, Integer> map = new TreeMap<>();
        c.set(Calendar.HOUR_OF_DAY, 6);
        // An hour counts as still ahead while now is at or before it. At 05:00 all three alarms
        // are expected, at 07:30 only 08:00 (1100) and midnight (1124), and at 09:00 only
        // midnight.
        if (now <= c.getTimeInMillis()) map.put(c.getTimeInMillis(), 1103);
        c.set(Calendar.HOUR_OF_DAY, 8);
        if (now <= c.getTimeInMillis()) map.put(c.getTimeInMillis(), 1100);
        // Midnight is always expected: hour 0 of today, moved forward one day. Calendar rolls over
        // month and year ends, so the last day of a month gives 00:00 on the first of the next.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        map.put(c.getTimeInMillis(), 1124);
        return map;
    }

    @Test
    public void permissionsThenAlarmsArmedOnResume() {
        // setup() runs create, start and resume, so the notification permission has already been
        // requested when the request is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The notification request carries code 1100, and no alarm is armed before any permission
        // is granted.
        assertEquals(1100, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertTrue(armed().isEmpty());

        // The grant is recorded on the shadow first so that later permission checks pass. Unlike
        // the denial test, this calls the overload that also takes a device id, here 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main.onRequestPermissionsResult(1100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED}, 0);
        // After the grant a dialog appears; its save button must open the exact-alarm settings
        // page for this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());

        // Alarms are armed only after the shadow allows exact alarms and the activity resumes
        // again. expected() is computed right after, so both read nearly the same clock.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        controller.pause().resume();
        assertEquals(expected(), armed());
        controller.pause().stop().destroy();
    }

    @Test
    public void permanentDenialOpensTheAppSettingsDialog() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With checkActivities on, starting an activity that the manifest does not declare fails,
        // so the holder activity must be declared for this test to pass.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Denied with no rationale left to show: "don't ask again", answered as Android 13 and 14 do (no device id).
        main.onRequestPermissionsResult(1100, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent holder = shadowOf(main).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), holder.getComponent().getClassName());
        // Launching the holder with the captured intent is what builds and shows the dialog.
        Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, holder).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void receiverPostsThePromptAndTheWaterReminder() {
        // Code 1100 alone posts the fasting prompt as notification 11105. Code 1111 posts the
        // water reminder under the id and title passed as extras.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1100));
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class)
                .putExtra("REQUEST_CODE_ALARM_NAME", 1111).putExtra("NOTIFICATION_ID", 3000)
                .putExtra("NOTIFICATION_TITLE", "Time to Drink Water").putExtra("NOTIFICATION_TYPE", 1));

        // Posting must also have created the receiver's channel.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(AlarmReceiver.NOTIFICATION_CHANNEL_ID));
        Notification prompt = shadowOf(nm).getNotification(11105);
        assertEquals("Start tracking your fasting hours!", shadowOf(prompt).getContentText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(prompt.contentIntent).getSavedIntent().getComponent().getClassName());
        Notification water = shadowOf(nm).getNotification(3000);
        assertEquals("Time to Drink Water", shadowOf(water).getContentTitle().toString());
        assertEquals(AddWaterActivity.class.getName(),
                shadowOf(water.contentIntent).getSavedIntent().getComponent().getClassName());
        // The quiet prompt leaves the reminders heads-up.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(water.getChannelId()).getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel(prompt.getChannelId()).getImportance());
    }

    @Test
    public void bootTimeChangeAndReplaceReArmTheChain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // An unrelated action must arm nothing. sendBroadcast only queues the delivery, and idle()
        // runs it on the main looper.
        context.sendBroadcast(new Intent("com.example.OTHER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(armed().isEmpty());
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Every alarm left by the previous action is cancelled first, so each action must arm
            // the chain by itself. The assert message names the action that failed.
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) alarmManager.cancel(a.operation);
            context.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, expected(), armed());
        }
    }

    @Test
    public void sixOClockArmsMidnightAndMidnightArmsTheDay() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The 06:00 alarm (1103) arms only the next midnight (1124), one alarm in all, whatever
        // the time of day.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1103));
        assertEquals(1, armed().size());
        assertEquals(Integer.valueOf(1124), armed().firstEntry().getValue());
        // Firing the midnight alarm re-arms the whole day, the same set that expected() describes.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1124));
        assertEquals(expected(), armed());
    }
}
