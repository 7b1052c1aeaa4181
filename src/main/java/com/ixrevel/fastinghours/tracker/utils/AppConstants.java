/*
 * Supplies the fasting tracker's shared static helpers: preset fast plans, custom-duration
 * pickers, date and number formatting, unit conversions and intents for sharing, email and web
 * pages. The preset plans are keyed by exact display strings such as "16 Hours". getFastData
 * builds the list of those plans, and getInfoFromTime, getFastFromTime and getFastTimeFormat map
 * the same strings back to texts. customWheelPickerDialog pairs the lists from getDayList and
 * getHoursList, seeds its wheels from AppPref and writes the chosen indices back there before
 * calling its listener. Several public fields are mutable statics, so any caller that writes them
 * changes what every other caller sees.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.FastingInfo;
import com.ixrevel.fastinghours.tracker.databinding.AlarmPermissionDialogBinding;
import com.ixrevel.fastinghours.tracker.databinding.AlertDialogWeelpickerBinding;
import com.ixrevel.fastinghours.tracker.helper.EditRecordDialogListner;
import com.ixrevel.fastinghours.tracker.helper.WheelPickerDialogClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.weigan.loopview.LoopViewModel;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppConstants {

    /**
     * Mutable process-wide values with no synchronization. Nothing in this class reads or writes
     * them, so their meaning comes from their callers.
     */
    public static long CURRENT_BEFORE_FAST_MILLESECOND = 0;
    public static boolean IS_BEFORE_FAST_SELECT = false;

    /**
     * Overwritten by each getFastData call. After the call it refers to the last list entry, the
     * custom plan, which is also held by the returned list.
     */
    public static FastingModel fastingModel;
    public static String strPrivacyUri = "https://policies.example/privacy-policy/";
    public static String strTermsUri = "https://policies.example/terms-of-service/";

    /**
     * Small integer codes 0, 1 and 2. They are plain non-final ints, so callers compare against
     * whatever value they hold at the time.
     */
    public static int BEFORE_FAST = 0;
    public static int FAST_START = 1;
    public static int CANCEL_FAST = 2;

    /**
     * Built once at class load with the default locale of that moment. Like the formatter below,
     * it is one shared SimpleDateFormat instance with no locking around it.
     */
    public static SimpleDateFormat timeFormate = new SimpleDateFormat("hh:mm aa", Locale.getDefault());


    /**
     * The pattern combines the 24-hour field HH with the am/pm marker a. A 14:05 time therefore
     * prints as "14:05:..." followed by "PM". The month and day names use the default locale at
     * class load.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");

    /**
     * Each value is hours times 3,600,000. For example, 16 × 3,600,000 = 57,600,000 and 72 ×
     * 3,600,000 = 259,200,000.
     */
    public static long HOUR_12_IN_MILLI = 43200000;
    public static long HOUR_16_IN_MILLI = 57600000;
    public static long HOUR_18_IN_MILLI = 64800000;
    public static long HOUR_24_IN_MILLI = 86400000;
    public static long HOUR_36_IN_MILLI = 129600000;
    public static long HOUR_48_IN_MILLI = 172800000;
    public static long HOUR_72_IN_MILLI = 259200000;


    /**
     * These strings serve both as display labels and as the lookup keys compared with equals() in
     * the get...FromTime methods. Changing one changes which branch matches.
     */
    public static String FAST_12HOURS = "12 Hours";
    public static String FAST_16HOURS = "16 Hours";
    public static String FAST_18HOURS = "18 Hours";
    public static String FAST_24HOURS = "24 Hours";
    public static String FAST_36HOURS = "36 Hours";
    public static String FAST_48HOURS = "48 Hours";
    public static String FAST_72HOURS = "72 Hours";
    public static String FAST_CUSTOME = "Custom Fast";

    /**
     * The short plan titles that getFastData and getFastFromTime return, paired by position with
     * the FAST_ keys above.
     */
    public static String TITLE_12_HOUR = "Fast for 12 hours a day";
    public static String TITLE_16_HOUR = "Skip a Meal";
    public static String TITLE_18_HOUR = "Fast Within a Daily Window";
    public static String TITLE_24_HOUR = "Eat-Stop-Eat";
    public static String TITLE_36_HOUR = "36-Hour Fasting";
    public static String TITLE_48_HOUR = "48-Hour Fasting";
    public static String TITLE_72_HOUR = "FAT Fast";
    public static String TITLE_CUSTOM = "1 to 124 hour";

    /**
     * The one-line summaries that getFastData attaches to each plan.
     */
    public static String MESSAGE_12_HOUR = "The rules for this diet are simple. A person needs to decide on and adhere to a 12-hour fasting window every day.";
    public static String MESSAGE_16_HOUR = "The most popular time frame is called 16/8 intermittent fasting. That means you fast for 16 hours and keep an eight-hour eating window open.";
    public static String MESSAGE_18_HOUR = "Like the 18/6 method mentioned above, there are various other eating windows (aka feeding windows) you can experiment with.";
    public static String MESSAGE_24_HOUR = "That means, for 24-hours, you only consume water if you want to stay in a truly fasted state. Some people may add non-caloric beverages like coffee and tea. It’s up to you.";
    public static String MESSAGE_36_HOUR = "In the past, people would often go several days without eating yet they survived and even thrived. Nowadays, the average person can’t even skip breakfast, not to mention go to bed hungry.";
    public static String MESSAGE_48_HOUR = "If you already made it to the 36 hour mark, then why not just fast for the entire 48 hours.";
    public static String MESSAGE_72_HOUR = "In general, you only want to do a fat fast for 2-4 days, never exceeding five days.";
    public static String MESSAGE_CUSTOM = "Choose your own custom Fast base on criteria";

    /**
     * The long-form texts returned by getInfoFromTime. No entry exists for the custom plan, so
     * that key gets an empty string there.
     */
    public static String INFO_12_HOUR = "Empty plate on wooden table with knife and fork and alarm clock Different styles of intermittent fasting may suit different people.The rules for this diet are simple. A person needs to decide on and adhere to a 12-hour fasting window every day.\n\nAccording to some researchers, fasting for 10–16 hours can cause the body to turn its fat stores into energy, which releases ketones into the bloodstream. This should encourage weight loss.\n\nThis type of intermittent fasting plan may be a good option for beginners. This is because the fasting window is relatively small, much of the fasting occurs during sleep, and the person can consume the same number of calories each day.\n\nThe easiest way to do the 12-hour fast is to include the period of sleep in the fasting window.\n\nFor example, a person could choose to fast between 7 p.m. and 7 a.m. They would need to finish their dinner before 7 p.m. and wait until 7 a.m. to eat breakfast but would be asleep for much of the time in between.";
    public static String INFO_16_HOUR = "If you never experimented with intermittent fasting, this is the easiest place to start. By definition, intermittent fasting simply means going for a prolonged period of time without food. \n\nThe most popular timeframe is called 16/8 intermittent fasting. That means you fast for 16 hours and keep an eight-hour eating window open.\n\nMost people could get similar benefits just from skipping breakfast or dinner.The idea that you have to eat three square meals per day is a little outdated, anyway.\n\nTry skipping a meal and see if you can work toward the 16-hours fasting, 8-hour eating window. You might just start to feel amazing.";
    public static String INFO_18_HOUR = "Like the 16/8 method mentioned above, there are various other eating windows (aka feeding windows) you can experiment with. \n\nLet’s face it — you’re already doing this to some extent because you fast every day between dinner and breakfast the next day.\n\nHere’s what it looks like:\n\nIf you eat breakfast at 9:00 a.m. and your last meal of the day at 6:00 p.m., you ate within a 9-hour window. Therefore, you will fast for the remaining 15 hours of the day.\n\nThe next logical step to intentional intermittent fasting is widening your fasting window and narrowing your feeding window.\n\nYou might want to try the 16/8 method, which might look something like eating all of your meals between 10:00 a.m. and 6:00 p.m.\n\nAnother example is the 18/6 method. With this one, you’re bumping up your fasting window to 18 hours, which might mean eating between noon and 6:00 p.m.\n\nThis is a great place to start if you’re getting serious about IF, but you’re not ready to go an entire day without eating. It’s also super easy to adapt to your unique schedule and lifestyle.";
    public static String INFO_24_HOUR = "This type of fasting is — as the name implies — a full 24-hour fast. \n\nThat means, for 24-hours, you only consume water if you want to stay in a truly fasted state. Some people may add non-caloric beverages like coffee and tea. It’s up to you.\n\nThe timeframe of this particular intermittent fasting program is completely up to you.\n\nYou could start after dinner on say, a Tuesday evening, fast the following day, then enjoy dinner on that Wednesday evening.\n\nAs long as you don’t take in any calories for a full 24-hours, you’re fine.\n\nThis can be a good way to get into ketosis more quickly, but a 24-hour fast is also extremely challenging for most people. If you’re a beginner, you might want to start with a more moderate 12- to 16-hour fast to build up a tolerance.";
    public static String INFO_36_HOUR = "In the past, people would often go several days without eating yet they survived and even thrived. Nowadays, the average person can’t even skip breakfast, not to mention go to bed hungry.\n\nFasting for over 24 hours is where all the magic begins. The longer you stay in a fasted state and experience energy deprivation, the more your body is forced to trigger it’s longevity pathways that help to mobilize fat stores, boost stem cells, and recycle old worn out cellular material through the process of autophagy.\n\nGenerally, it takes at least a day to see significant signs of autophagy but you can speed it up by eating low carb before starting the fast, exercising on an empty stomach, and consuming some herbal teas that stimulate this process.\n\nFasting for 36 hours isn’t that difficult actually. You simply have dinner the previous night, don’t eat anything in the morning, lunch nor evening, go to bed in a fasted state, wake up the next day, fast a few hours more and start eating again.\n\nThings that make the fasting easier are sparkling water, mineral water, black coffee, green tea, and some herbal teas.";
    public static String INFO_48_HOUR = "If you already made it to the 36 hour mark, then why not just fast for the entire 48 hours.\n\nFasting is only difficult during the first adaptation phase. After you cross the chasm, which usually occurs around your habitual meal time, then it gets quite easy.\n\nOnce your body enters into deeper ketosis and activates autophagy, you’re going to suppress hunger, feel mentally crystal clear, have a bit more energy and focus.\n\nThe most difficult part of any extended fast is around the 24-hour mark. If you can fall asleep and wake up the next day, then you’ve set yourself up for fasting for days and days with no problems. You just have to get over this initial barrier.\n\nGoing to bed hungry sounds scary but that’s what most of the world’s population is doing daily. It makes you think more deeply about your own fortune and be more grateful for your food.";
    public static String INFO_72_HOUR = "Fat fasting is a great option for those who are already in ketosis or want to get into ketosis quickly. Think of it as the keto diet on steroids.\n\nIt’s also for you if you’ve been doing keto for a while and find yourself at a weight loss plateau.\n\nIn general, you only want to do a fat fast for 2-4 days, never exceeding five days.\n\nHere’s how it goes:\n\nYou eat 80-90% of your calories from fat only for 2-4 days\n\nSome people limit caloric intake to 1000-1200 calories per day \n\nOthers will break this up into 200-250-calorie meals throughout the day\n\nThere doesn’t seem to be an eating and fasting window involved, as long as you’re sticking to mostly fat\n\nThis may sound easier than going without any food for several days, but it’s still a challenging fast. But if you can picture yourself eating avocados and spoonfuls of cocoa butter for 3-4 days on end, this might be the fast for you.";

    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Start tracking your fasting hours!";

    /**
     * Builds eight models in a fixed order: 12, 16, 18, 24, 36, 48 and 72 hours, then custom. Each
     * model is a fresh object, so list entries never share state. The static fastingModel is
     * reassigned at each step and ends on the custom entry.
     */
    public static ArrayList<FastingModel> getFastData() {
        fastingModel = new FastingModel();
        ArrayList<FastingModel> arrayList = new ArrayList<>();

        fastingModel.setTime(FAST_12HOURS);
        fastingModel.setMessage(MESSAGE_12_HOUR);
        fastingModel.setTitle(TITLE_12_HOUR);
        fastingModel.setHourMille(HOUR_12_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_16HOURS);
        fastingModel.setMessage(MESSAGE_16_HOUR);
        fastingModel.setTitle(TITLE_16_HOUR);
        fastingModel.setHourMille(HOUR_16_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_18HOURS);
        fastingModel.setMessage(MESSAGE_18_HOUR);
        fastingModel.setTitle(TITLE_18_HOUR);
        fastingModel.setHourMille(HOUR_18_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_24HOURS);
        fastingModel.setMessage(MESSAGE_24_HOUR);
        fastingModel.setTitle(TITLE_24_HOUR);
        fastingModel.setHourMille(HOUR_24_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_36HOURS);
        fastingModel.setMessage(MESSAGE_36_HOUR);
        fastingModel.setTitle(TITLE_36_HOUR);
        fastingModel.setHourMille(HOUR_36_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_48HOURS);
        fastingModel.setMessage(MESSAGE_48_HOUR);
        fastingModel.setTitle(TITLE_48_HOUR);
        fastingModel.setHourMille(HOUR_48_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_72HOURS);
        fastingModel.setMessage(MESSAGE_72_HOUR);
        fastingModel.setTitle(TITLE_72_HOUR);
        fastingModel.setHourMille(HOUR_72_IN_MILLI);
        arrayList.add(fastingModel);

        fastingModel = new FastingModel();
        fastingModel.setTime(FAST_CUSTOME);
        fastingModel.setMessage(MESSAGE_CUSTOM);
        fastingModel.setTitle(TITLE_CUSTOM);
        // The custom plan carries 0 milliseconds, because its real length comes from the wheel
        // picker rather than from a constant.
        fastingModel.setHourMille(0);
        arrayList.add(fastingModel);
        return arrayList;
    }


    /**
     * Shows a bottom sheet with two non-looping wheels: day counts on the first and hour counts on
     * the second. Both start at the indices stored in AppPref. Save stays disabled while both
     * wheels sit at index 0, so a zero-length custom fast can't be confirmed. The pos argument is
     * not used in the dialog itself; it is only handed back to the listener on save.
     */
    public static void customWheelPickerDialog(Context context, int pos, ArrayList<LoopViewModel> daylist, ArrayList<LoopViewModel> hourlist, WheelPickerDialogClick wheelPickerDialogClick) {
        AlertDialogWeelpickerBinding alertBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_weelpicker, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(alertBinding.getRoot());
        dialog.show();
        alertBinding.wheelPicker.setItems(daylist);
        alertBinding.wheelPicker2.setItems(hourlist);

        // Each visible count is set to its list size, so the full list can show at once. For
        // example, getDayList has 32 entries and getHoursList has 24.
        alertBinding.wheelPicker.setItemsVisibleCount(daylist.size());
        alertBinding.wheelPicker2.setItemsVisibleCount(hourlist.size());

        alertBinding.wheelPicker.setNotLoop();
        alertBinding.wheelPicker2.setNotLoop();

        // The starting indices come from the values a previous save stored. On first use they are
        // whatever AppPref returns by default.
        alertBinding.wheelPicker.setInitPosition(AppPref.getDayIndexPos(context));
        alertBinding.wheelPicker2.setInitPosition(AppPref.getHourIndexPos(context));


        // Applies the same "both zero" rule as the listeners, but to the starting positions, so
        // the button is already in the right state before the user scrolls.
        if (alertBinding.wheelPicker.getInitPositon() == 0 && alertBinding.wheelPicker2.getInitPositon() == 0) {
            alertBinding.save.setEnabled(false);
        } else {
            alertBinding.save.setEnabled(true);
        }


        alertBinding.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // Picking the day entry whose name is "5" forces the hour wheel back to index 0.
                // Hours can't be added to that day count through this listener. The check goes by
                // the entry's name, not its index, so it depends on the labels in the day list.
                if (daylist.get(index).getName().equals("5")) {
                    alertBinding.wheelPicker2.setCurrentPosition(0);
                }

                // Rechecks after every day change. For example, day 0 with hour 3 enables Save,
                // and day 0 with hour 0 disables it.
                if (alertBinding.wheelPicker.getSelectedItem() == 0 && alertBinding.wheelPicker2.getSelectedItem() == 0) {
                    alertBinding.save.setEnabled(false);
                } else {
                    alertBinding.save.setEnabled(true);
                }
            }
        });

        alertBinding.wheelPicker2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (alertBinding.wheelPicker.getSelectedItem() == 0 && alertBinding.wheelPicker2.getSelectedItem() == 0) {
                    alertBinding.save.setEnabled(false);
                } else {
                    alertBinding.save.setEnabled(true);
                }
            }
        });


        alertBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indices are persisted before the listener runs, so the next time the dialog
                // opens it starts from this choice.
                AppPref.setDayIndexPos(context, alertBinding.wheelPicker.getSelectedItem());
                AppPref.setHourIndexPos(context, alertBinding.wheelPicker2.getSelectedItem());

                // The third argument tells the listener whether a fast timer is already running,
                // read from AppPref at the moment of the save. Both branches pass the same indices
                // and pos.
                if (AppPref.getIsFastTimerStart(context)) {
                    wheelPickerDialogClick.getWheelSelectedItem(alertBinding.wheelPicker.getSelectedItem(), alertBinding.wheelPicker2.getSelectedItem(), true, pos);
                } else {
                    wheelPickerDialogClick.getWheelSelectedItem(alertBinding.wheelPicker.getSelectedItem(), alertBinding.wheelPicker2.getSelectedItem(), false, pos);
                }
                dialog.dismiss();
            }
        });

        alertBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Maps a preset key to its long info text. Unknown keys, including the custom key, give an
     * empty string. A null argument throws NullPointerException, because equals() is called on it.
     */
    public static String getInfoFromTime(String time) {
        String info = "";
        if (time.equals(FAST_12HOURS)) {
            info = AppConstants.INFO_12_HOUR;
        } else if (time.equals(FAST_16HOURS)) {
            info = AppConstants.INFO_16_HOUR;
        } else if (time.equals(FAST_18HOURS)) {
            info = AppConstants.INFO_18_HOUR;
        } else if (time.equals(FAST_24HOURS)) {
            info = AppConstants.INFO_24_HOUR;
        } else if (time.equals(FAST_36HOURS)) {
            info = AppConstants.INFO_36_HOUR;
        } else if (time.equals(FAST_48HOURS)) {
            info = AppConstants.INFO_48_HOUR;
        } else if (time.equals(FAST_72HOURS)) {
            info = AppConstants.INFO_72_HOUR;
        }
        return info;
    }

    /**
     * Unlike getInfoFromTime, any key that matches no preset falls through to the custom title.
     * For example, "20 Hours" gives the custom title. A null argument throws NullPointerException.
     */
    public static String getFastFromTime(String time) {
        String info = "";
        if (time.equals(FAST_12HOURS)) {
            info = TITLE_12_HOUR;
        } else if (time.equals(FAST_16HOURS)) {
            info = TITLE_16_HOUR;
        } else if (time.equals(FAST_18HOURS)) {
            info = TITLE_18_HOUR;
        } else if (time.equals(FAST_24HOURS)) {
            info = TITLE_24_HOUR;
        } else if (time.equals(FAST_36HOURS)) {
            info = TITLE_36_HOUR;
        } else if (time.equals(FAST_48HOURS)) {
            info = TITLE_48_HOUR;
        } else if (time.equals(FAST_72HOURS)) {
            info = TITLE_72_HOUR;
        } else {
            info = TITLE_CUSTOM;
        }
        return info;
    }

    /**
     * Returns the key unchanged when it is one of the seven presets. Any other string collapses to
     * FAST_CUSTOME, so this normalizes free-form times to "Custom Fast".
     */
    public static String getFastTimeFormat(String time) {
        String format = FAST_CUSTOME;
        if (time.equals(FAST_12HOURS)) {
            format = FAST_12HOURS;
        } else if (time.equals(FAST_16HOURS)) {
            format = FAST_16HOURS;
        } else if (time.equals(FAST_18HOURS)) {
            format = FAST_18HOURS;
        } else if (time.equals(FAST_24HOURS)) {
            format = FAST_24HOURS;
        } else if (time.equals(FAST_36HOURS)) {
            format = FAST_36HOURS;
        } else if (time.equals(FAST_48HOURS)) {
            format = FAST_48HOURS;
        } else if (time.equals(FAST_72HOURS)) {
            format = FAST_72HOURS;
        }
        return format;
    }


    /**
     * The day words come from whole-date differences of 0, 1 and -1 days against now. For example,
     * now the 1st and input the last day of the month before gives "Yesterday 08:15 PM". Any other
     * difference uses the "dd MMM hh:mm a" form. Both formatters use a 12-hour clock in the
     * default locale.
     */
    public static String getDate(long milliSeconds) {
        // Both formatters are created on each call and use the default locale. Calls don't share
        // formatter state.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM hh:mm a");
        SimpleDateFormat formatterTime = new SimpleDateFormat("hh:mm a");

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        Calendar current_calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        // Days between the two local midnights; rounding absorbs a 23- or 25-hour day.
        long dayDiff = Math.round((getDateOnly(current_calendar.getTimeInMillis()) - getDateOnly(milliSeconds)) / (24 * 60 * 60 * 1000d));
        if (dayDiff == 0) {
            return "Today " + formatterTime.format(calendar.getTime());
        } else if (dayDiff == 1) {
            return "Yesterday " + formatterTime.format(calendar.getTime());
        } else if (dayDiff == -1) {
            return "Tomorrow " + formatterTime.format(calendar.getTime());
        } else {
            return formatter.format(calendar.getTime());
        }
    }

    /**
     * Returns 32 entries named "0" to "31". Each entry's millisecond value is n × 86,400,000; for
     * example, "3" carries 259,200,000.
     */
    public static ArrayList<LoopViewModel> getDayList() {
        ArrayList<LoopViewModel> dayList = new ArrayList<>();

        LoopViewModel loopViewModel = new LoopViewModel();
        loopViewModel.setName("0");
        loopViewModel.setMille(0);
        dayList.add(loopViewModel);


        loopViewModel = new LoopViewModel();
        loopViewModel.setName("1");
        // A wheel index equals the day count here, because entries are added in ascending order
        // starting at 0.
        loopViewModel.setMille(86400000);
        dayList.add(loopViewModel);


        loopViewModel = new LoopViewModel();
        loopViewModel.setName("2");
        loopViewModel.setMille(172800000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("3");
        loopViewModel.setMille(259200000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("4");
        loopViewModel.setMille(345600000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("5");
        loopViewModel.setMille(432000000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("6");
        loopViewModel.setMille(518400000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("7");
        loopViewModel.setMille(604800000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("8");
        loopViewModel.setMille(691200000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("9");
        loopViewModel.setMille(777600000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("10");
        loopViewModel.setMille(864000000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("11");
        loopViewModel.setMille(950400000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("12");
        loopViewModel.setMille(1036800000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("13");
        loopViewModel.setMille(1123200000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("14");
        loopViewModel.setMille(1209600000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("15");
        loopViewModel.setMille(1296000000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("16");
        loopViewModel.setMille(1382400000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("17");
        loopViewModel.setMille(1468800000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("18");
        loopViewModel.setMille(1555200000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("19");
        loopViewModel.setMille(1641600000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("20");
        loopViewModel.setMille(1728000000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("21");
        loopViewModel.setMille(1814400000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("22");
        loopViewModel.setMille(1900800000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("23");
        loopViewModel.setMille(1987200000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("24");
        loopViewModel.setMille(2073600000);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("25");
        // From 25 days on, the L suffix is needed: 25 × 86,400,000 = 2,160,000,000, which is
        // larger than the int maximum of 2,147,483,647. Without it, the literal would not compile
        // as an int.
        loopViewModel.setMille(2160000000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("26");
        loopViewModel.setMille(2246400000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("27");
        loopViewModel.setMille(2332800000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("28");
        loopViewModel.setMille(2419200000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("29");
        loopViewModel.setMille(2505600000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("30");
        loopViewModel.setMille(2592000000L);
        dayList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("31");
        loopViewModel.setMille(2678400000L);
        dayList.add(loopViewModel);

        return dayList;
    }

    /**
     * Returns 24 entries named "0" to "23". Each entry's millisecond value is n × 3,600,000; for
     * example, "16" carries 57,600,000. Index and hour count are equal.
     */
    public static ArrayList<LoopViewModel> getHoursList() {
        ArrayList<LoopViewModel> hoursList = new ArrayList<>();
        LoopViewModel loopViewModel = new LoopViewModel();
        loopViewModel.setName("0");
        loopViewModel.setMille(0);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("1");
        loopViewModel.setMille(3600000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("2");
        loopViewModel.setMille(7200000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("3");
        loopViewModel.setMille(10800000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("4");
        loopViewModel.setMille(14400000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("5");
        loopViewModel.setMille(18000000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("6");
        loopViewModel.setMille(21600000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("7");
        loopViewModel.setMille(25200000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("8");
        loopViewModel.setMille(28800000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("9");
        loopViewModel.setMille(32400000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("10");
        loopViewModel.setMille(36000000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("11");
        loopViewModel.setMille(39600000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("12");
        loopViewModel.setMille(43200000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("13");
        loopViewModel.setMille(46800000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("14");
        loopViewModel.setMille(50400000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("15");
        loopViewModel.setMille(54000000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("16");
        loopViewModel.setMille(57600000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("17");
        loopViewModel.setMille(61200000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("18");
        loopViewModel.setMille(64800000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("19");
        loopViewModel.setMille(68400000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("20");
        loopViewModel.setMille(72000000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("21");
        loopViewModel.setMille(75600000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("22");
        loopViewModel.setMille(79200000);
        hoursList.add(loopViewModel);

        loopViewModel = new LoopViewModel();
        loopViewModel.setName("23");
        loopViewModel.setMille(82800000);
        hoursList.add(loopViewModel);
        return hoursList;
    }

    /**
     * Left-pads a single-character number with "0". For example, 7 gives "07", while 12 and 100
     * pass through unchanged. A negative single digit such as -5 is already two characters, so it
     * gets no padding.
     */
    public static String setFormattedTime(long hour) {
        String format = Long.toString(hour);
        return (format.length() == 1 ? "0" + hour : hour + "");

    }

    /**
     * Creates a SimpleDateFormat from the caller's pattern on each call, in the default locale. An
     * invalid pattern throws IllegalArgumentException.
     */
    public static String getFormattedDate(long timeInMillis, String formate) {
        Date date = new Date(timeInMillis);
        return new SimpleDateFormat(formate).format(date);
    }


    /**
     * Reads the 24-hour preference from the application instance rather than from a passed
     * Context. The result is a pattern string for callers to format with, not a formatted time.
     */
    public static String getTimeFormat() {
        String dateFormat = "hh:mm a";
        if (AppPref.getIs24Hour(MyApp.getInstance())) {
            dateFormat = "HH:mm";
        }
        return dateFormat;
    }

    /**
     * Pinning the English locale keeps "." as the decimal separator whatever the device language.
     * The pattern "#0.0#" keeps one to two decimals: 72 gives "72.0" and 72.456 gives "72.46".
     */
    public static String getWeightFormat(double value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
        decimalFormat.applyPattern("#0.0#");
        return decimalFormat.format(value);
    }

    /**
     * Returns the suffix with a leading space, so callers can append it directly to a number from
     * getWeightFormat.
     */
    public static String getWeightSuffix(Context context) {
        String value = " kg";
        if (!AppPref.IsInKG(context)) {
            value = " lb";
        }
        return value;
    }

    /**
     * Always prints two decimals with a US "." separator and at least one integer digit. For
     * example, 5 gives "5.00" and 1234.5 gives "1234.50".
     */
    public static String formateDouble(double value) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat format = new DecimalFormat("##0.00", decimalFormatSymbols);
        return format.format(value);
    }

    /**
     * Renders the view into a PNG file at getCachePath, then offers it to other apps through a
     * chooser. The file is written at the same path each time, so every share overwrites the
     * previous image. Write and close failures propagate as IOException, except that a flush
     * failure is only printed.
     */
    public static void shareFile(View view, Context context) throws IOException {
        String mPath = getCachePath(context);

        File mImageFile = new File(mPath);
        FileOutputStream outputStream = new FileOutputStream(mImageFile);
        Bitmap image = getBitmapFromView(view, context);
        // For PNG, the quality value 90 is ignored by Bitmap.compress, because PNG is lossless.
        image.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
        try {
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        outputStream.close();
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_SEND);
        mIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " guides you to lose weight in a most healthy way.\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The read-permission flag lets the receiving app open the content URI. Without it, the
        // target could not read the file from this app's private storage.
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mIntent.setType("image/*");
        // FileProvider turns the private file into a content URI. The authority string must match
        // a provider declared for this app, and the file must lie under that provider's configured
        // paths, or getUriForFile throws IllegalArgumentException.
        mIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.ixrevel.fastinghours.tracker.provider", new File(mPath)));
        context.startActivity(Intent.createChooser(mIntent, "Share Images...."));

    }

    /**
     * Builds a path in the app's internal files directory, named after the app_name string. The
     * result is deterministic, so shareFile's writer and its URI lookup both point at the same
     * file.
     */
    public static String getCachePath(Context context) {
        return context.getFilesDir() + "/" + context.getResources().getString(R.string.app_name) + ".jpg";
    }

    /**
     * The view must already be laid out. A width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        // The background is painted first, or white when there is none, so transparent regions of
        // the view don't come out transparent in the shared image.
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(context.getResources().getColor(R.color.white));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Formats only the clock time on a 12-hour clock in the default locale, with no day words,
     * unlike getDate.
     */
    public static String getDateDialog(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Truncating integer division counts whole 24-hour spans, not calendar days. For example, a
     * 36-hour gap gives 1, a 23-hour gap gives 0, and a negative gap rounds toward zero.
     */
    public static int getDayDiff(long longerDate, long shorterDate) {
        long diff = longerDate - shorterDate;
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * Moves the instant back to local midnight of the same day in the device's default time zone.
     * getDate compares two such midnights to count calendar days.
     */
    public static long getDateOnly(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Drops trailing zeros and keeps at most two decimals, using the default locale's separator.
     * For example, 40.0 gives "40" and 12.5 gives "12.5".
     */
    public static String getPercentFormat(double value) {
        DecimalFormat df = new DecimalFormat("####.##");
        return df.format(value);
    }

    /**
     * Shows a bottom sheet with two buttons. Each button reports to the listener first and then
     * dismisses the sheet, so the listener runs while the dialog is still showing.
     */
    public static void openPermissionDialog(Context mContext, EditRecordDialogListner listener) {
        AlarmPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.alarm_permission_dialog, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        // The transparent window background lets the layout's own background shape show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setNegativeClick();
                dialog.dismiss();
            }
        });

        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setPositiveClick();
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses 0.033814 fluid ounces per millilitre and rounds to the nearest whole ounce. For
     * example, 250 ml gives 8.45 and then 8.
     */
    public static int convertMlToFlOz(int ml) {
        return Math.round(ml * 0.033814f);
    }

    /**
     * Divides by the same factor as convertMlToFlOz. A round trip loses precision: 8 fl oz gives
     * 236.6 and then 237 ml, not the original 250.
     */
    public static int convertFlOzToMl(int floz) {
        return Math.round(floz / 0.033814f);
    }

    /** Opens the info screen of the fast plan with the given time. */
    public static void setupInfodialog(String time, Activity activity) {
        // Passes the plan key under the extra name "time". This is the only data the info screen
        // receives from here.
        activity.startActivity(new Intent(activity, FastingInfo.class).putExtra("time", time));
    }

    /**
     * Opens the string as a URI with any app that can view it. The flags keep the viewer out of
     * history and open it as a separate document task. When no app can handle the URI, a short
     * toast is shown instead of a crash.
     */
    public static void uriparse(Activity activity, String uris) {
        Uri uri = Uri.parse(uris);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No Suitable app found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns a day of month from 1 to 31 in the device's default time zone.
     */
    public static int getDayOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The month is Calendar's zero-based value, so 0 is January. The result is local midnight of
     * day 1 of that month. Year and month are set before the day, so the fields are resolved
     * together when the time is read.
     */
    public static long getStartDate(int year, int month) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, year);
        startDate.set(Calendar.MONTH, month);
        startDate.set(Calendar.DATE, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();
    }

    /**
     * Returns the last millisecond, 23:59:59.999, of the given month's last day. The month is
     * zero-based, as in getStartDate.
     */
    public static long getEndDate(int year, int month) {
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, year);
        // The day is set to 1 before the month because getActualMaximum forces the fields to be
        // resolved. Otherwise a current day of 31 combined with a shorter target month would roll
        // over into the following month. With the day at 1, month index 1 in a non-leap year gives
        // 28.
        endDate.set(Calendar.DATE, 1);
        endDate.set(Calendar.MONTH, month);
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        endDate.set(Calendar.MILLISECOND, 999);
        return endDate.getTimeInMillis();
    }

    /**
     * Returns local midnight at the start of the given instant's day, which is the same value
     * getDateOnly produces.
     */
    public static long getEndMillis(long date) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(date);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();
    }

    /**
     * Keeps the date and sets the clock to 12:59:59 plus 59 milliseconds, local time. The hour
     * field is HOUR_OF_DAY, so 12 means just after noon.
     */
    public static long getMillis(long date) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(date);
        startDate.set(Calendar.HOUR_OF_DAY, 12);
        startDate.set(Calendar.MINUTE, 59);
        startDate.set(Calendar.SECOND, 59);
        startDate.set(Calendar.MILLISECOND, 59);
        return startDate.getTimeInMillis();
    }

    /**
     * Sends feedback through an email app. The body is the caller's description followed by the
     * device maker, model and Android release.
     */
    public static void EmailUs(Context mContext, String description) {
        try {
            String deviceModel = android.os.Build.MODEL;
            String deviceMaker = android.os.Build.MANUFACTURER;
            // Setting a "mailto:" selector restricts the chooser to apps that handle email links.
            // The message content travels on the separate emailIntent.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent
                    .putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Your Suggestion would be appreciate"
                                    + " - " + mContext.getString(R.string.app_name) + "("
                                    + mContext.getPackageName() + ")");
            emailIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            description
                                    + "\n\n"
                                    + "Device Manufacturer : "
                                    + deviceMaker
                                    + "\n"
                                    + "Device Model : "
                                    + deviceModel
                                    + "\n"
                                    + "Android Version : "
                                    + Build.VERSION.RELEASE
                                    + "\n"
                                    + "App Version : 1.15"
                    );
            emailIntent.setSelector(selectorIntent);
            mContext.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Clamps the ratio to the range 0 to 100 and rounds. For example, a goal of 2000 with 500
     * gives "25% Completed", and 2500 gives "100% Completed". A goal of 0 or less returns just
     * "0", without the suffix.
     */
    public static String getWaterPercentage(int mGoal, int mCurrent) {
        if (mGoal > 0) {
            float percentage = ((float) mCurrent / mGoal) * 100;
            percentage = percentage > 100 ? 100 : percentage;
            percentage = percentage < 0 ? 0 : percentage;
            return Math.round(percentage) + "% Completed";
        }
        return "0";
    }

    /**
     * Returns local midnight on day 1 of the current month, built from the current time.
     */
    public static long getStartDateOfCurrentMonth() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        return startDate.getTimeInMillis();

    }

    /**
     * Only the time fields are set, so the date stays today's. The result is the last millisecond
     * of the current day, 23:59:59.999 local time.
     */
    public static long getEndDateOfCurrentMonth() {
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        endDate.set(Calendar.MILLISECOND, 999);
        return endDate.getTimeInMillis();

    }

    /**
     * Matches only the exact sizes listed. Any other value, such as 175, falls back to the 100
     * image, as does 100 itself.
     */
    public static int getCupImage(int cup) {
        int img = R.drawable.cup100;
        if (cup == 100) {
            img = R.drawable.cup100;
        } else if (cup == 125) {
            img = R.drawable.cup125;
        } else if (cup == 150) {
            img = R.drawable.cup150;
        } else if (cup == 200) {
            img = R.drawable.cup200;
        } else if (cup == 250) {
            img = R.drawable.cup250;
        } else if (cup == 300) {
            img = R.drawable.cup300;
        } else if (cup == 350) {
            img = R.drawable.cup350;
        } else if (cup == 400) {
            img = R.drawable.cup400;
        } else if (cup == 500) {
            img = R.drawable.cup500;
        } else if (cup == 600) {
            img = R.drawable.cup600;
        }
        return img;
    }


    /**
     * Divides by 0.45359237, the exact kilograms per pound, so kgtoLb and lbtoKg are inverses of
     * each other up to floating-point rounding.
     */
    public static double kgtoLb(double kilogram) {
        return kilogram / 0.45359237d;
    }

    public static double lbtoKg(double lb) {
        return lb * 0.45359237d;
    }

    /**
     * Multiplies by the rounded factor 2.20462, so its result differs slightly from kgtoLb's. For
     * example, 100 kg gives 220.462 here and about 220.4623 there.
     */
    public static double kgToLbs(double kg) {
        return kg * 2.20462d;
    }

}
