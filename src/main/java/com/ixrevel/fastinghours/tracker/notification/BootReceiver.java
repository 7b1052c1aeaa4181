/*
 * Re-arms the reminder alarms after a device boot, a system clock change or an app update, because
 * alarms set with AlarmManager do not survive a reboot. It runs the same sequence as
 * AlarmUtil.setAllAlarm, except that the midnight alarm is armed before the 6:00 one.
 */
package com.ixrevel.fastinghours.tracker.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            Log.d("FastTrackerBoot", "Action" + action);
            // A null or empty action is ignored. Any action not listed in the switch also passes
            // through without work.
            if (action == null || action.isEmpty()) {
                return;
            }
            switch (action) {
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_MY_PACKAGE_REPLACED:
                    setAlarms(context);
                    break;
            }
        }
    }

    private void setAlarms(Context context) {
        AlarmUtil.cancelAlarm(context, 1);
        AlarmUtil.cancelAlarm(context, 2);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context, true);
        AlarmUtil.setAlarmNotification(context);
    }
}
