/*
 * startMinutes and endMinutes are the in-memory copy of the saved times: initVariable fills them
 * from AppPref, setTimes writes both back together, and showTimes displays them. The stored values
 * are epoch millis on the day they were saved, and only their hour and minute matter; toMillis and
 * toMinutes convert between the two forms. Every accepted change ends in rearmAlarms, so the saved
 * settings and the armed alarms move together. The layout is bound with this activity as its click
 * handler, which is how the switch, the plus and minus cards and the time texts reach onClick.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityWaterNotificationBinding;
import com.ixrevel.fastinghours.tracker.notification.AlarmUtil;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Water reminder settings: on/off, the interval between reminders (30 minutes to 4 hours) and the
 * daily start and end times (hour steps, or any time through the time picker). Every change is
 * saved to AppPref at once and today's water alarms are armed again from it.
 */
public class WaterNotificationActivity extends BaseActivityBinding {

    /**
     * Spinner position i stands for (i + 1) * 30 minutes, so the eight entries run from 30 to 240
     * minutes.
     */
    private static final int INTERVAL_STEP_MINUTES = 30;
    private static final int INTERVAL_COUNT = 8;

    ActivityWaterNotificationBinding binding;
    /**
     * Twelve-hour text with an AM/PM marker in the device locale; for example, 22:00 shows as
     * 10:00 PM in English.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Start and end of the reminders, in minutes after midnight.
     */
    int startMinutes, endMinutes;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water_notification);
        binding.setClick(this);
        // The native ad slot is always hidden on this screen.
        binding.cardNative.setVisibility(View.GONE);
    }

    @Override
    protected void initVariable() {
        // Times never set yet default to 08:00 - 22:00, saved so the alarms use what is shown.
        if (AppPref.IsWaterReminderstartTime(context) == 0 && AppPref.IsWaterReminderendTime(context) == 0) {
            AppPref.setIsWaterReminderstartTime(context, toMillis(8 * 60));
            AppPref.setIsWaterReminderendTime(context, toMillis(22 * 60));
        }
        startMinutes = toMinutes(AppPref.IsWaterReminderstartTime(context));
        endMinutes = toMinutes(AppPref.IsWaterReminderendTime(context));
        // Here the switch only shows the saved state; it saves only when clicked.
        binding.waterReminderSwitch.setChecked(AppPref.IsWaterReminderOn(context));
        showTimes();
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        binding.cardBack.setOnClickListener(this);
        binding.saveNotification.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void setAdapter() {
        String[] intervals = new String[INTERVAL_COUNT];
        for (int i = 0; i < INTERVAL_COUNT; i++) {
            int minutes = (i + 1) * INTERVAL_STEP_MINUTES;
            // For example, 30 gives "30 min", 60 gives "1 hour", 90 gives 1 plus ".5", which is
            // "1.5 hours", and 240 gives "4 hours".
            intervals[i] = minutes < 60 ? minutes + " min" : (minutes / 60) + (minutes % 60 == 0 ? "" : ".5") + " hour" + (minutes > 60 ? "s" : "");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, intervals);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerHowMany.setAdapter(adapter);
        long interval = AppPref.IsWaterReminderInterval(context);
        // Maps the saved interval back to a position: 90 minutes is 5,400,000 ms, and 5,400,000 /
        // 1,800,000 - 1 = 2. An unset 0 gives -1, and any unlisted value is clamped, so the
        // selection always lies in 0..7.
        int index = (int) (interval / (INTERVAL_STEP_MINUTES * 60000L)) - 1;
        binding.spinnerHowMany.setSelection(Math.max(0, Math.min(INTERVAL_COUNT - 1, index)));
        binding.spinnerHowMany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                long newInterval = (position + 1) * INTERVAL_STEP_MINUTES * 60000L;
                // When the listener reports the saved value, nothing is written. If the saved
                // value was unset or outside the list, the first report stores the clamped entry
                // instead; for example, 0 becomes 1,800,000 and the alarms are armed again.
                if (newInterval != AppPref.IsWaterReminderInterval(context)) {
                    AppPref.setIsWaterReminderInterval(context, newInterval);
                    rearmAlarms();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so the plus and minus cards step from the current entry; the new
        // selection is then saved through the spinner listener.
        int position = binding.spinnerHowMany.getSelectedItemPosition();
        switch (v.getId()) {
            case R.id.waterReminderSwitch:
                AppPref.setIsWaterReminderOn(context, binding.waterReminderSwitch.isChecked());
                rearmAlarms();
                break;
            case R.id.cardAddHowMany:
                binding.spinnerHowMany.setSelection(Math.min(INTERVAL_COUNT - 1, position + 1));
                break;
            case R.id.cardMinusHowMany:
                binding.spinnerHowMany.setSelection(Math.max(0, position - 1));
                break;
            case R.id.cardAddStartTime:
                // Hour steps also go through setTimes, so a step that would leave the day or cross
                // the other time is refused; for example, a start of 22:00 plus one hour against
                // an end of 22:00.
                setTimes(startMinutes + 60, endMinutes);
                break;
            case R.id.cardMinusStartTime:
                setTimes(startMinutes - 60, endMinutes);
                break;
            case R.id.cardAddEndTime:
                setTimes(startMinutes, endMinutes + 60);
                break;
            case R.id.cardMinusEndTime:
                setTimes(startMinutes, endMinutes - 60);
                break;
            case R.id.txtStartTime:
                // The last argument, false, makes it a 12-hour picker; the hour still arrives as
                // 0-23.
                new TimePickerDialog(context, (view, hour, minute) -> setTimes(hour * 60 + minute, endMinutes),
                        startMinutes / 60, startMinutes % 60, false).show();
                break;
            case R.id.txtEndTime:
                new TimePickerDialog(context, (view, hour, minute) -> setTimes(startMinutes, hour * 60 + minute),
                        endMinutes / 60, endMinutes % 60, false).show();
                break;
            case R.id.cardBack:
            case R.id.saveNotification:
                // Settings are saved as they change, so Save and Back both just leave the screen.
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }

    /**
     * Saves new times if both fall within the day and the start is not after the end.
     */
    private void setTimes(int newStart, int newEnd) {
        // Equal times are allowed. 08:00 (480) to 22:00 (1320) is kept, while an end of 23:00 plus
        // 60 is 1440 and fails the end check; the same message is shown for out-of-day values.
        if (newStart < 0 || newEnd >= 24 * 60 || newStart > newEnd) {
            Toast.makeText(context, "Start time must be before end time", Toast.LENGTH_SHORT).show();
            return;
        }
        startMinutes = newStart;
        endMinutes = newEnd;
        // Both times are stored even when only one of them moved, each carrying today's date.
        AppPref.setIsWaterReminderstartTime(context, toMillis(startMinutes));
        AppPref.setIsWaterReminderendTime(context, toMillis(endMinutes));
        showTimes();
        rearmAlarms();
    }

    private void showTimes() {
        binding.txtStartTime.setText(timeFormat.format(toMillis(startMinutes)));
        binding.txtEndTime.setText(timeFormat.format(toMillis(endMinutes)));
    }

    /**
     * Cancels today's water alarms, then arms them again from the saved settings (none when off).
     */
    private void rearmAlarms() {
        AlarmUtil.cancelAlarm(context, 1);
        AlarmUtil.setAlarm(context, true);
    }

    /**
     * Today at the given minute of the day, in epoch millis; AlarmUtil reads only hour and minute.
     */
    private static long toMillis(int minutesOfDay) {
        // Starts from now, so today's date is kept; for example, 1320 becomes 22:00:00.000 today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, minutesOfDay / 60);
        calendar.set(Calendar.MINUTE, minutesOfDay % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static int toMinutes(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The date, seconds and millis are dropped, so a value saved on any day maps back to the
        // same minute of the day.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
