/*
 * Calls AlarmReceiver.onReceive directly with different REQUEST_CODE_ALARM_NAME extras. It then
 * inspects Robolectric's shadow notification and alarm managers for what the receiver left behind.
 * One extra value must post a notification, and another must schedule a follow-up alarm carrying a
 * new extra value.
 */
package com.ixrevel.fastinghours.tracker.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixrevel.fastinghours.tracker.activities.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** The other version's daily prompt: the morning alarm posts it, the midnight alarm re-arms the day. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void morningAlarmPostsThePromptThatOpensTheSplash() {
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class)
                .putExtra("REQUEST_CODE_ALARM_NAME", 1111));

        // The prompt is looked up by notification id 11104. assertNotNull fails if nothing was
        // posted under that id.
        Notification prompt = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(11104);
        assertNotNull(prompt);
        // The content intent's saved intent shows which screen tapping the prompt opens.
        Intent opens = shadowOf(prompt.contentIntent).getSavedIntent();
        assertEquals(Splash_Activity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void sixOClockAlarmArmsTheNextMidnight() {
        // Allows exact alarms in the shadow, so the receiver is permitted to schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class)
                .putExtra("REQUEST_CODE_ALARM_NAME", 1103));

        // This is tomorrow at 00:00:00.000 local time: one day is added, then every field below
        // the day is zeroed.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(midnight.getTimeInMillis(), next.triggerAtTime);
        // The armed alarm carries request code 1124, which the receiver will get back when it
        // fires.
        assertEquals(1124, shadowOf(next.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0));
    }
}
