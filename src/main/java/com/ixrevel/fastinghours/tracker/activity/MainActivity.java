/*
 * Runs the home screen of a fasting tracker. It shows one of three fast states (before a fast,
 * fasting, or cancelled), chosen from AppPref flags, plus weight, BMI and water-intake cards read
 * from demoDB and the water DAOs. In the two timed states a single java.util.Timer ticks once a
 * second and hands each update to the UI thread. Other screens are opened through
 * activityLauncher, and their results feed back into the same refresh methods. A static
 * interstitial ad stands between the start button and starting a fast, and a native ad is loaded
 * with limited retries. On newer Android versions it asks for notification permission and then for
 * exact-alarm access before scheduling alarms.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityMainBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogBmiChartTableBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogTimingBinding;
import com.ixrevel.fastinghours.tracker.helper.EditRecordDialogListner;
import com.ixrevel.fastinghours.tracker.helper.WheelPickerDialogClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.notification.AlarmUtil;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Formula;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.ixrevel.fastinghours.tracker.utils.RatingDialog;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the permission results forwarded in
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {

    ActivityMainBinding binding;

    DemoDB demoDB;

    /**
     * Today's water goal. When the DAO returns 0 it falls back to 2000 for millilitres or 60 for
     * fluid ounces, the same defaults addWaterToDb writes into a new master.
     */
    int currentGoal;

    /**
     * Request code passed to EasyPermissions and matched again in onPermissionsGranted.
     */
    private static final int RC_NOTIFICATION = 1100;
    /**
     * The native ad currently on screen. A newly loaded ad replaces it only after this one is
     * destroyed, and onDestroy releases it.
     */
    private NativeAd nativeAd;
    /**
     * Replaced in initVariable by AppConstants.getFastData(). The pos returned by
     * AllFastingActivity is used as an index into this list.
     */
    ArrayList<FastingModel> fastingModelArrayList = new ArrayList<>();

    Calendar calendar;
    /**
     * Epoch milliseconds from which the "since last fast" counter in timer() measures. It stays 0
     * until setupSinceLastFastMille runs.
     */
    long beforefastmille = 0;
    /**
     * Only one Timer runs at a time. Both setuptimerBeforeLastFast and fastTimer cancel the old
     * one before they schedule a new one.
     */
    Timer timer;
    /**
     * Day and hour entries for the custom-fast wheel picker. The getMille values of the chosen
     * entries are added up to get a fast length.
     */
    ArrayList<LoopViewModel> daylist;
    ArrayList<LoopViewModel> hourlist;

    /**
     * Holds the last master read in addWaterToDb.
     */
    WaterMaster waterMaster;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The back handler is registered right after the content view is set, so it is in place
        // before the first back press.
        getOnBackPressedAction();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {
        // Ads start loading first. demoDB must exist before setupView, because
        // setupSinceLastFastMille reads the last fast time from it.
        LoadAd();
        refreshAd();
        demoDB = new DemoDB(context);
        calendar = Calendar.getInstance();
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        fastingModelArrayList = AppConstants.getFastData();
        daylist = AppConstants.getDayList();
        hourlist = AppConstants.getHoursList();
        methodRequiresNotificationPermission();
        setupView();
        binding.typeTitleTxt.setText(AppConstants.getFastTimeFormat(AppPref.getFastType(MyApp.getInstance())));
        // A maximum of 100 lets the percentages computed in timerofFast go to the bar unchanged.
        binding.fastingprogreesbar.setMaxProgress(100);

        // A result of 0 means no goal is stored for today. The default then depends on the unit
        // setting. setWaterProgress, run last, rewrites txtCompleted with this goal.
        currentGoal = database.waterHistoryDAO().getGoalByDate(System.currentTimeMillis());
        if (currentGoal == 0) {
            currentGoal = AppPref.IsMl(context) ? 2000 : 60;
        }

        setWeightView();
        setBmi();
        setWaterGoal();
        setWaterProgress();
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    /**
     * A cancelled fast takes priority over a running one. Otherwise the fast-start flag chooses
     * between the fasting countdown and the since-last-fast counter. The counter's start time is
     * resolved on the next line. The timer's updates run as UI-thread posts, so they only run
     * after this method returns.
     */
    private void setupView() {
        if (AppPref.getIsCancelFast(context)) {
            setupfastTimerVisiblity(AppConstants.CANCEL_FAST);
        } else {
            if (AppPref.getIsFastTimerStart(MyApp.getInstance())) {
                fastTimer();
            } else {
                setuptimerBeforeLastFast();
            }
        }
        setupSinceLastFastMille();

        binding.txtCompleted.setText(AppConstants.getWaterPercentage(currentGoal, database.waterHistoryDAO().getTodayTotalMl(System.currentTimeMillis())));

    }

    /**
     * Takes the last fast time from the database when it is non-zero. Otherwise it uses a static
     * start time that is set once, on the first call in the process. For example, with no saved
     * fasts, reopening this screen in the same process keeps counting from the first opening,
     * while a new process starts from the current time again.
     */
    private void setupSinceLastFastMille() {
        if (demoDB.getLastFastMilliSecond() != 0) {
            beforefastmille = demoDB.getLastFastMilliSecond();
        } else {
            if (!AppConstants.IS_BEFORE_FAST_SELECT) {
                AppConstants.IS_BEFORE_FAST_SELECT = true;
                AppConstants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
                beforefastmille = AppConstants.CURRENT_BEFORE_FAST_MILLESECOND;
            } else {
                beforefastmille = AppConstants.CURRENT_BEFORE_FAST_MILLESECOND;
            }
        }
    }

    /**
     * Before-fast mode: shows the prompt for the selected fast type and starts a one-second tick
     * with no initial delay, driving timer().
     */
    public void setuptimerBeforeLastFast() {
        setupfastTimerVisiblity(AppConstants.BEFORE_FAST);
        binding.toptext.setText(getResources().getString(R.string.lastfastTopText));
        binding.fasttext.setText(getButtonMessage(AppPref.getFastType(MyApp.getInstance())));
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer();
            }
        }, 0, 1000);
    }

    /**
     * Matches the stored fast type case-insensitively against the known constants. An unmatched
     * type returns an empty string. type must not be null, because equalsIgnoreCase is called on
     * it.
     */
    public String getButtonMessage(String type) {
        String message = "";
        if (type.equalsIgnoreCase(AppConstants.FAST_12HOURS)) {
            message = "Start your 12h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_16HOURS)) {
            message = "Start your 16h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_18HOURS)) {
            message = "Start your 18h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_24HOURS)) {
            message = "Start your 24h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_36HOURS)) {
            message = "Start your 36h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_48HOURS)) {
            message = "Start your 48h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_72HOURS)) {
            message = "Start your 72h fast";
        } else if (type.equalsIgnoreCase(AppConstants.FAST_CUSTOME)) {
            message = "Start your custom fast";
        }
        return message;
    }

    @Override
    protected void setOnClicks() {
        // Every clickable view goes to the single onClick switch below.
        binding.seeAllFast.setOnClickListener(this::onClick);
        binding.seeAllFast1.setOnClickListener(this::onClick);
        binding.seeAllFast2.setOnClickListener(this::onClick);
        binding.startfast.setOnClickListener(this::onClick);
        binding.starttimelayout.setOnClickListener(this::onClick);
        binding.endFasting.setOnClickListener(this::onClick);
        binding.cancelfast.setOnClickListener(this::onClick);
        binding.editfast.setOnClickListener(this::onClick);
        binding.llWeight.setOnClickListener(this::onClick);
        binding.cardHistory.setOnClickListener(this::onClick);
        binding.cardBMI.setOnClickListener(this::onClick);
        binding.cardMenu.setOnClickListener(this::onClick);
        binding.llWater.setOnClickListener(this::onClick);
        binding.addWater.setOnClickListener(this::onClick);
        binding.cardLess.setOnClickListener(this::onClick);
        binding.cardBmiInfo.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.seeAllFast:
            case R.id.seeAllFast1:
            case R.id.seeAllFast2:
                // When AllFastingActivity returns with isFromEdit, a preset copies its duration
                // and type from fastingModelArrayList[pos] and sets end = current start +
                // duration. For example, 16 h is 57,600,000 ms, so a 08:00 start ends at 00:00. A
                // custom choice opens the wheel picker instead. pos defaults to 0 if the extra is
                // missing. setupView runs whenever any data comes back.
                activityLauncher.launch(new Intent(context, AllFastingActivity.class), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isFromEdit = data.getBooleanExtra("isFromEdit", false);
                        boolean iscustom = data.getBooleanExtra("iscustom", false);
                        int pos = data.getIntExtra("pos", 0);
                        if (isFromEdit) {
                            if (!iscustom) {
                                AppPref.setTotalMilliesecondOfFast(context, fastingModelArrayList.get(pos).getHourMille());
                                AppPref.setFastType(context, fastingModelArrayList.get(pos).getTime());
                                AppPref.setEndTimeofFast(context, (fastingModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(context)));
                                setBottumDate(true);
                            } else {
                                callWheelPicker(pos);
                            }
                        }
                        setupView();
                    }
                });
                break;
            case R.id.startfast:
                // Starting a fast goes through the interstitial. setupFastingView runs after the
                // ad is dismissed or fails to show, or at once when no ad is ready or the limit is
                // reached.
                BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        setupFastingView();
                    }
                });

                break;
            case R.id.starttimelayout:
                // Seeds the shared calendar with the stored start so the picker opens on the
                // current start time.
                calendar.setTimeInMillis(AppPref.getStartTimeofFast(MyApp.getInstance()));
                pickStartTimeDialog();
                break;
            case R.id.endFasting:
                endFastView();
                break;
            case R.id.cancelfast:
                cancelfast();
                break;
            case R.id.editfast:
                // Same result handling as the seeAllFast case, but the request itself carries
                // isFromEdit=true.
                activityLauncher.launch(new Intent(context, AllFastingActivity.class).putExtra("isFromEdit", true), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isFromEdit = data.getBooleanExtra("isFromEdit", false);
                        boolean iscustom = data.getBooleanExtra("iscustom", false);
                        int pos = data.getIntExtra("pos", 0);
                        if (isFromEdit) {
                            if (!iscustom) {
                                AppPref.setTotalMilliesecondOfFast(context, fastingModelArrayList.get(pos).getHourMille());
                                AppPref.setFastType(context, fastingModelArrayList.get(pos).getTime());
                                AppPref.setEndTimeofFast(context, (fastingModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(context)));
                                setBottumDate(true);
                            } else {
                                callWheelPicker(pos);
                            }
                        }
                        setupView();
                    }

                });
                break;

            case R.id.llWeight:
                // The weight text is refreshed only when the add-weight screen reports a change
                // through isChange.
                activityLauncher.launch(new Intent(context, AddWeightActivity.class), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isChange = data.getBooleanExtra("isChange", false);
                        if (isChange)
                            setWeightView();
                    }
                });
                break;

            case R.id.cardHistory:
                activityLauncher.launch(new Intent(context, HistoryActivity.class));
                break;

            case R.id.cardBMI:
                // BMI is recalculated on every return, whatever the result.
                activityLauncher.launch(new Intent(context, BMI_Activity.class), result -> {
                    setBmi();
                });
                break;
            case R.id.cardBmiInfo:
                openInfoTableDialog();
                break;

            case R.id.cardMenu:
                // Settings can change the units, so the weight suffix, the weight value and the
                // fast dates and title are all redrawn.
                activityLauncher.launch(new Intent(context, SettingActivity.class), result -> {
                    binding.txtWeightUnit.setText(AppConstants.getWeightSuffix(context));
                    setWeightView();
                    setBottumDate(true);
                });
                break;

            case R.id.llWater:
                // The goal can change in AddWaterActivity, so it is read again with the same 0
                // fallback before the water views are redrawn.
                activityLauncher.launch(new Intent(context, AddWaterActivity.class), result -> {
                    currentGoal = database.waterHistoryDAO().getGoalByDate(System.currentTimeMillis());
                    if (currentGoal == 0) currentGoal = AppPref.IsMl(context) ? 2000 : 60;
                    setWaterProgress();
                    setWaterGoal();
                    binding.txtCompleted.setText(AppConstants.getWaterPercentage(currentGoal, database.waterHistoryDAO().getTodayTotalMl(System.currentTimeMillis())));
                });
                break;

            case R.id.addWater:
                // Adds one cup of the stored size. setWaterProgress also refreshes the
                // completed-percentage text.
                addWaterToDb();
                setWaterProgress();
                break;

            case R.id.cardLess:
                // Removes today's most recent water entry, if there is one. The same query runs
                // twice: once to test for null and once to get the row to delete.
                if (database.waterHistoryDAO().getLastHistoryByDate(System.currentTimeMillis()) != null) {
                    database.waterHistoryDAO().delete(database.waterHistoryDAO().getLastHistoryByDate(System.currentTimeMillis()));
                    setWaterProgress();
                }
                break;
        }
    }

    /**
     * Shows the BMI chart in a bottom sheet that its OK card closes.
     */
    private void openInfoTableDialog() {
        DialogBmiChartTableBinding tableBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bmi_chart_table, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(tableBinding.getRoot());
        dialog.show();

        tableBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The chosen hour and day durations are added to give the fast length, and end = start +
     * length. For example, if the entries are worth 1 day and 5 hours, the length is 86,400,000 +
     * 18,000,000 = 104,400,000 ms. The stored fast type is not changed here.
     */
    private void callWheelPicker(int pos) {
        AppConstants.customWheelPickerDialog(context, pos, daylist, hourlist, new WheelPickerDialogClick() {
            @Override
            public void getWheelSelectedItem(int dayselecteditem, int hourselecteditem, boolean isfastStart, int pos) {
                AppPref.setTotalMilliesecondOfFast(context, (hourlist.get(hourselecteditem).getMille() + (daylist.get(dayselecteditem).getMille())));
                AppPref.setEndTimeofFast(context, ((hourlist.get(hourselecteditem).getMille() + (daylist.get(dayselecteditem).getMille()) + AppPref.getStartTimeofFast(context))));
                setBottumDate(true);
            }
        });
    }

    private void cancelfast() {
        // setupView checks this flag before the fast-start flag, so the cancelled layout is also
        // shown on later launches while the flag stays set.
        AppPref.setIsCancelFast(MyApp.getInstance(), true);
        setupfastTimerVisiblity(AppConstants.CANCEL_FAST);
    }

    /**
     * Builds a history record from the stored start until now and passes it to AddFast. For a
     * custom fast, the hour label comes from integer division: 5,400,000 ms / 3,600,000 gives "1
     * HOURS".
     */
    private void endFastView() {
        Intent intent = new Intent(context, AddFast.class);
        HistoryData data = new HistoryData();
        data.setStartTime(AppPref.getStartTimeofFast(MyApp.getInstance()));
        data.setEndTime(System.currentTimeMillis());
        data.setTitleOfFast(AppConstants.getFastFromTime(AppPref.getFastType(MyApp.getInstance())));
        // Custom fasts have no fixed type label, so the label is computed from the stored
        // duration. Presets reuse their type string.
        data.setFastHour(AppPref.getFastType(MyApp.getInstance()).equalsIgnoreCase(AppConstants.FAST_CUSTOME)
                ? (AppPref.getTotalMillesecondofFast(MyApp.getInstance()) / (3600 * 1000)) + " HOURS"
                : AppPref.getFastType(MyApp.getInstance()));
        data.setIsforInssert(true);
        intent.putExtra(getResources().getString(R.string.HistoryModel), data);
        activityLauncher.launch(intent, result -> {
            Intent resultData = result.getData();
            // Reacts only to RESULT_OK with the FinishFast flag. It then clears the running flag
            // and switches the screen back to the since-last-fast counter.
            if (resultData != null && result.getResultCode() == Activity.RESULT_OK) {
                boolean isFinishFast = resultData.getBooleanExtra(getResources().getString(R.string.FinishFast), false);
                long fastEndMilli = resultData.getLongExtra(getResources().getString(R.string.maxmilli), 0);
                if (isFinishFast) {
                    AppPref.setIsFastTimerStart(MyApp.getInstance(), false);
                    if (fastEndMilli > beforefastmille)
                        beforefastmille = fastEndMilli;
                    // setupSinceLastFastMille sets beforefastmille again from demoDB or the
                    // process-wide start time.
                    setupSinceLastFastMille();
                    setuptimerBeforeLastFast();

                }
            }
        });
    }

    /**
     * Starts the fast now, with end = now + stored duration. For example, a 16 h duration started
     * at 10:00 ends at 02:00. It also resets the fasting-reminder end time to 0 before the
     * countdown begins.
     */
    private void setupFastingView() {
        long millisstarttime = System.currentTimeMillis();
        long millisendtime = (AppPref.getTotalMillesecondofFast(MyApp.getInstance()) + millisstarttime);
        AppPref.setStartTimeofFast(MyApp.getInstance(), millisstarttime);
        AppPref.setEndTimeofFast(MyApp.getInstance(), millisendtime);
        AppPref.setIsFastTimerStart(MyApp.getInstance(), true);
        AppPref.setIsFastingReminderendTime(MyApp.getInstance(), 0);
        fastTimer();
    }

    /**
     * Shows the fasting layout with dates and title, then replaces any running timer with a
     * one-second tick that drives timerofFast.
     */
    private void fastTimer() {
        setupfastTimerVisiblity(AppConstants.FAST_START);
        setBottumDate(true);
        binding.toptextFast.setText(getResources().getString(R.string.Remaining) + "100%");
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerofFast();
            }
        }, 0, 1000);
    }


    /**
     * Runs on a Timer thread, so the view work is posted to the UI thread. Elapsed time under a
     * day is split into hours, minutes and seconds; from one day upward only the day count is
     * shown. For example, 3,725,000 ms gives 1 h, 2 min, 5 s.
     */
    public void timer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long diffrence = System.currentTimeMillis() - beforefastmille;
                long seconds = (diffrence / 1000) % 60;
                long hours = (diffrence / (1000 * 60 * 60)) % 24;
                long minutes = (diffrence / (1000 * 60)) % 60;
                long days = diffrence / (1000 * 60 * 60 * 24);
                if (days > 0) {
                    binding.timer.setText(AppConstants.setFormattedTime(days) + " days");
                } else {
                    String time1 = AppConstants.setFormattedTime(hours) + " : " + AppConstants.setFormattedTime(minutes) + " : " + AppConstants.setFormattedTime(seconds);
                    binding.timer.setText(time1);
                }

            }
        });
    }


    /**
     * getIsDown picks the display mode. Count-up makes diff the elapsed time and diff2 the time
     * remaining. Count-down makes diff the time remaining and diff2 the elapsed time. Once the end
     * has passed, diff2 becomes the time past the end in both modes, and the bar is pinned at 100.
     */
    private void timerofFast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long diff;
                long diff2;
                if (!AppPref.getIsDown(MyApp.getInstance())) {

                    diff = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                    Log.d("Diff", "" + diff);
                    diff2 = AppPref.getEndTimeofFast(MyApp.getInstance()) - System.currentTimeMillis();
                    // The end time has passed. The elapsed percentage is rounded up and is not
                    // capped, so a 16 h fast after 20 h shows 125% while the bar stays full.
                    if (diff2 < 0) {

                        diff2 = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApp.getInstance());
                        double elapsedPercent = ((100.0 * diff) / (AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance())));
                        binding.fastingprogreesbar.setProgressWithAnimation(100, 1000);
                        binding.toptextFast.setText("Elapsed Time" + " (" + Math.round(Math.ceil(elapsedPercent)) + "%" + ")");
                        binding.elapasedtex.setText("ExtraTime");
                    } else {
                        // Rounded down while the fast is still running. For example, 4 h into a 16
                        // h fast gives 25 elapsed and 75 remaining.
                        long elapsedPercent = Math.round(Math.floor(100.0 * diff / (AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance()))));
                        binding.fastingprogreesbar.setProgressWithAnimation((int) elapsedPercent, 1000);
                        binding.toptextFast.setText("Elapsed Time" + " (" + elapsedPercent + "%" + ")");
                        binding.elapasedtex.setText("Remaining" + " (" + (100 - elapsedPercent) + "%" + ")");

                    }

                } else {
                    diff = AppPref.getEndTimeofFast(MyApp.getInstance()) - System.currentTimeMillis();
                    // Count-down after the end: the main timer switches to the total elapsed time,
                    // and the second timer shows the time past the end.
                    if (diff < 0) {
                        diff2 = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApp.getInstance());
                        diff = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                        long elapsedPercent = Math.round(Math.floor((100.0 * diff) / (AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance()))));
                        binding.fastingprogreesbar.setProgressWithAnimation(100, 1000);
                        binding.toptextFast.setText("Elapsed Time" + " (" + elapsedPercent + "%" + ")");
                        binding.elapasedtex.setText("ExtraTime");
                    } else {
                        diff2 = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                        // The remaining share is rounded up and the bar shows its complement, so
                        // the bar still fills as time passes. Example: in a 16 h fast with 12 h
                        // left, remainingPercent = 75, and the bar and elapsed text show 25.
                        long remainingPercent = Math.round(Math.ceil(100.0 * diff / (AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance()))));
                        long elapsedPercent = 100 - remainingPercent;
                        binding.fastingprogreesbar.setProgressWithAnimation((int) elapsedPercent, 1000);
                        binding.toptextFast.setText("Remaining" + " (" + remainingPercent + "%" + ")");
                        binding.elapasedtex.setText("Elapsed Time" + " (" + elapsedPercent + "%" + ")");

                    }

                }

                // Hours are not wrapped at 24, so a 36 h fast can read 36 : 00 : 00.
                long s = (diff / 1000) % 60;
                long h = (diff / (1000 * 60 * 60));
                long m = (diff / (1000 * 60)) % 60;
                binding.timeroffasttext.setText(AppConstants.setFormattedTime(h) + " : " + AppConstants.setFormattedTime(m) + " : " + AppConstants.setFormattedTime(s));

                // The second timer uses the same breakdown on diff2, whose meaning depends on the
                // branch taken above.
                long s2 = (diff2 / 1000) % 60;
                long h2 = (diff2 / (1000 * 60 * 60));
                long m2 = (diff2 / (1000 * 60)) % 60;
                binding.timerofElapsed.setText(AppConstants.setFormattedTime(h2) + " : " + AppConstants.setFormattedTime(m2) + " : " + AppConstants.setFormattedTime(s2));
            }
        });

    }

    /**
     * Each known selector leaves exactly one of the three layouts visible. Any other value leaves
     * the visibility unchanged.
     */
    public void setupfastTimerVisiblity(int selector) {
        if (selector == AppConstants.BEFORE_FAST) {
            binding.beforeFastsLayout.setVisibility(View.VISIBLE);
            binding.fastlayout.setVisibility(View.GONE);
            binding.notfastingLayout.setVisibility(View.GONE);
        }

        if (selector == AppConstants.FAST_START) {
            binding.beforeFastsLayout.setVisibility(View.GONE);
            binding.fastlayout.setVisibility(View.VISIBLE);
            binding.notfastingLayout.setVisibility(View.GONE);
        }
        if (selector == AppConstants.CANCEL_FAST) {
            binding.beforeFastsLayout.setVisibility(View.GONE);
            binding.fastlayout.setVisibility(View.GONE);
            binding.notfastingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picker opens on the shared calendar value. A chosen time is accepted only if it is
     * before now; the end is then recomputed from the stored duration. The running tick reads the
     * prefs again each second, so it uses the new start on its next tick.
     */
    private void pickStartTimeDialog() {
        DialogTimingBinding dialogTimingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_timing, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(dialogTimingBinding.getRoot());
        dialog.setCancelable(true);
        dialogTimingBinding.timepick.setDefaultDate(new Date(calendar.getTimeInMillis()));
        dialog.show();

        dialogTimingBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogTimingBinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("pickStart", "onClick: " + System.currentTimeMillis());
                Date selectedate = dialogTimingBinding.timepick.getDate();
                Log.d("pickStart", "onClick: " + System.currentTimeMillis());
                long millis = selectedate.getTime();
                Log.d("pickStart", "onClick: " + System.currentTimeMillis());
                Log.e("CustomNotification", "selected Date ;- " + millis);
                if (millis < System.currentTimeMillis()) {
                    AppPref.setStartTimeofFast(MyApp.getInstance(), millis);
                    long millisendtime = (AppPref.getTotalMillesecondofFast(MyApp.getInstance()) + millis);
                    AppPref.setEndTimeofFast(MyApp.getInstance(), millisendtime);
                    // false keeps the fast-type title, since only the times changed.
                    setBottumDate(false);
                } else
                    Toast.makeText(context, "select valid time", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }


    public void setBottumDate(boolean isChangetext) {
        binding.starttime.setText(AppConstants.getDate(AppPref.getStartTimeofFast(MyApp.getInstance())));
        binding.endtime.setText(AppConstants.getDate(AppPref.getEndTimeofFast(MyApp.getInstance())));
        if (isChangetext)
            binding.typeTitleTxt.setText(AppConstants.getFastTimeFormat(AppPref.getFastType(MyApp.getInstance())));
    }

    /**
     * The stored weight is shown in kg, or passed through kgToLbs when the unit is pounds, with
     * two decimals. For example, 72.5 shows as "72.50". Without a record it shows "--".
     * String.format uses the default locale, so the decimal separator follows the device.
     */
    private void setWeightView() {
        WeightModel weightModel = demoDB.getCurrentWeight();
        if (weightModel != null) {
            double latestWeight = weightModel.getWeight();

            String formate;
            if (AppPref.IsInKG(context))
                formate = String.format("%.2f", latestWeight);
            else
                formate = String.format("%.2f", AppConstants.kgToLbs(latestWeight));

            binding.txtLatestWeight.setText(formate);
        } else {
            binding.txtLatestWeight.setText("--");
        }
        binding.txtWeightUnit.setText(AppConstants.getWeightSuffix(context));
    }


    /**
     * Uses the BMI-screen preferences. In imperial mode the height in feet is converted to inches
     * and the extra inches are added; in metric mode the height in centimetres is converted to
     * metres. Bands are: below 18.5 underweight, 18.5 to under 25 normal, 25 to under 30
     * overweight, 30 to under 40 obese, 40 and above morbidly obese. For example, 22.9 falls in
     * Normal.
     */
    public void setBmi() {
        double weight = AppPref.getWeight_calculation(MyApp.getInstance());
        int height = AppPref.getheight_calculation(MyApp.getInstance());
        double bmi;
        if (!AppPref.isKglb_calculation(context)) {
            int hight_inc = AppPref.getheight_inch_calculation(context);

            bmi = Formula.BmiCalculation_LB(weight, Formula.convertFootToInch(height) + hight_inc);

        } else {
            bmi = Formula.BmiCalculation_KG(weight, Formula.convertCmtoMeter(height));
        }

        binding.txtBmi.setText(Formula.format(bmi));

        if (bmi > 18.5 || bmi == 18.5) {
            if (bmi >= 18.5 && bmi < 25.0) {
                binding.txtBmiValue.setText("Normal");
                binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_range_green));
            } else if (bmi >= 25.0 && bmi < 30.0) {
                binding.txtBmiValue.setText("Over Weight");
                binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_range_yellow));
            } else if (bmi >= 30.0 && bmi < 40.0) {
                binding.txtBmiValue.setText("Obese");
                binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_range_orange));
            } else if (bmi >= 40.0) {
                binding.txtBmiValue.setText("Morbidly Obese");
                binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_range_pink));
            } else {
                binding.txtBmiValue.setText("");
                binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            binding.txtBmiValue.setText("Under Weight");
            binding.cardBmiValue.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_range_blue));
        }

    }

    /**
     * If the history DAO finds a master for today, the goal from the master DAO's row for today is
     * copied into prefs. Otherwise the unit default is stored. The label itself always shows
     * currentGoal.
     */
    private void setWaterGoal() {
        WaterMaster existingMaster = database.waterHistoryDAO().getMasterByDate(System.currentTimeMillis());
        if (existingMaster != null) {
            WaterMaster master = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
            AppPref.setWaterGoal(context, master.getWaterGoal());
        } else {
            if (AppPref.IsMl(context)) {
                AppPref.setWaterGoal(context, 2000);
            } else {
                AppPref.setWaterGoal(context, 60);
            }
        }
        binding.goalTxt.setText("/" + currentGoal + (AppPref.IsMl(context) ? " ml" : " fl oz"));
    }

    /**
     * Progress is the integer percentage of today's total against currentGoal, capped at 100 for
     * the wave. For example, 1500 of 2000 gives 75, and 2500 gives 125, which is shown as 100.
     * With no entry today, everything shows 0.
     */
    public void setWaterProgress() {
        WaterHistory history = database.waterHistoryDAO().getLastHistoryByDate(System.currentTimeMillis());
        if (history != null) {
            if (currentGoal != 0) {
                int progress = (database.waterHistoryDAO().getTodayTotalMl(System.currentTimeMillis()) * 100) / (currentGoal);
                if (progress >= 100) {
                    binding.waterWaveView.setProgress(100);
                } else {
                    binding.waterWaveView.setProgress(progress);
                }
            } else binding.waterWaveView.setProgress(0);
            binding.currentMl.setText("" + database.waterHistoryDAO().getTodayTotalMl(System.currentTimeMillis()));
        } else {
            binding.currentMl.setText("0");
            binding.waterWaveView.setProgress(0);
        }
        binding.currentUnit.setText(AppPref.IsMl(context) ? " ml" : " fl oz");
        binding.txtCompleted.setText(AppConstants.getWaterPercentage(currentGoal, database.waterHistoryDAO().getTodayTotalMl(System.currentTimeMillis())));
    }

    /**
     * Each tap records one entry of the current cup size under today's master. When no master
     * exists yet, one is created first with the unit's default goal. It is inserted before the
     * history row, so the history's master id already refers to a stored master.
     */
    private void addWaterToDb() {
        int cupSize = AppPref.getWaterCupSize(context);
        waterMaster = database.waterHistoryDAO().getMasterByDate(System.currentTimeMillis());
        if (waterMaster != null) {
            WaterHistory history = new WaterHistory();
            history.setWaterHistoryId(UUID.randomUUID().toString());
            history.setWaterMasterId(waterMaster.getWaterMasterId());
            history.setWaterMl(cupSize);
            history.setWaterDate(System.currentTimeMillis());
            database.waterHistoryDAO().insert(history);
        } else {
            String masterId = UUID.randomUUID().toString();

            WaterMaster master = new WaterMaster();
            master.setWaterMasterId(masterId);
            master.setWaterDate(System.currentTimeMillis());
            if (AppPref.IsMl(context)) {
                master.setWaterGoal(2000);
                AppPref.setWaterGoal(context, 2000);
                master.setMlUnit(true);
            } else {
                master.setWaterGoal(60);
                AppPref.setWaterGoal(context, 60);
                master.setMlUnit(false);
            }
            database.waterMasterDAO().insert(master);

            WaterHistory history = new WaterHistory();
            history.setWaterHistoryId(UUID.randomUUID().toString());
            history.setWaterMasterId(masterId);
            history.setWaterMl(cupSize);
            history.setWaterDate(System.currentTimeMillis());
            database.waterHistoryDAO().insert(history);

        }
    }

    /* request notification permission, then check permission for schedule exact alarm*/
    private void methodRequiresNotificationPermission() {
        // Runs only on Android 13 and above. On older versions neither the request nor the alarm
        // dialog is shown from here. If the permission is already held, it goes straight to the
        // exact-alarm check; otherwise the check waits for onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
            if (EasyPermissions.hasPermissions(this, perms)) {
                openAlarmPermissionDialog();


            } else {
                EasyPermissions.requestPermissions(this, "Require notification permission", RC_NOTIFICATION, perms);
            }
        }


    }

    /*Open Dialog if permission is not granted*/
    private void openAlarmPermissionDialog() {
        // The strict greater-than means only API levels above 33 reach the exact-alarm check. A
        // negative answer in the dialog does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {

                AppConstants.openPermissionDialog(MainActivity.this, new EditRecordDialogListner() {
                    @Override
                    public void setPositiveClick() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void setNegativeClick() {

                    }
                });
            }
        }

    }

    /*after click on setting button from dialog will redirect to setting page to enable schedule alarm*/
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        // The package URI points the system screen at this app's own exact-alarm setting.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    /*Schedule all alarms once exact alarms are allowed*/
    @Override
    protected void onResume() {
        // The check runs on every resume, so returning from the settings screen with access now
        // granted schedules the alarms straight away. On API 33 and below nothing is scheduled
        // here.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && alarmManager.canScheduleExactAlarms()) {
            AlarmUtil.setAllAlarm(MainActivity.this);

        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into the onPermissionsGranted or
        // onPermissionsDenied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Only the notification request leads on to the exact-alarm step.
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
            Log.d("{TAG}", "onPermissionsGranted: Permission Granted");
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial, only the app settings dialog can change the permission. A
        // plain denial is left alone.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    /**
     * Both fields are static, so the loaded ad and the pending action are shared by every instance
     * of the screen. The listener keeps the caller's action until BackScreen runs it and clears
     * it.
     */
    private static InterstitialAd admob_interstitial;
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Does nothing when ad-free. Once loaded, the ad gets a callback: a dismissed or failed show
     * resumes the pending action through BackScreen, and a successful show clears the reference so
     * the same ad is not shown twice. Exceptions are printed and ignored.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) return;
            Log.d("Loadad", "called");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }

            };

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(MyApp.getmContext(), AdConstant.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ad is shown only when one is loaded and adCount is below adLimit. The count goes up after
     * the show attempt even if show throws. For example, with adLimit 2, the third start tap
     * continues with no ad.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener backScreenListener) {
        mAdBackScreenListener = backScreenListener;

        if (admob_interstitial != null && AdConstant.adCount < AdConstant.adLimit) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }

            AdConstant.adCount++;
        } else {
            BackScreen();
        }
    }

    /**
     * Hands control back to the waiting screen once, then preloads the next interstitial only while
     * the limit has not been reached.
     */
    private static void BackScreen() {
        // The listener is cleared after its call, so a second callback for the same ad cannot run
        // the action again.
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
            mAdBackScreenListener = null;
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            LoadAd();
        }

    }

    /**
     * Counts failed native-ad loads for this instance: one initial load plus up to two retries,
     * after which the card is hidden.
     */
    private int adLoadAttempts = 0;
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;

    /**
     * When ad-free, the native card is hidden and nothing is requested. Otherwise a medium native
     * ad is requested with muted video and AdChoices in the top-right corner. Any exception thrown
     * while building or starting the request is ignored.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdfree()) {
                binding.cardNative.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

                    // An ad that arrives after the activity is destroyed is released at once
                    // instead of being attached to dead views.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // The previous ad is destroyed before the new one takes its place, so only one
                    // ad is held.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    MainActivity.this.nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            NativeAdView admob_add_view = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstant.populateMedium(nativeAd, admob_add_view);
                            binding.cardNative.removeAllViews();
                            binding.cardNative.addView(admob_add_view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adLoadAttempts++;
                    if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                        // Retry loading the ad after a 2 second delay
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            refreshAd();
                        }, 2000);
                    } else {
                        // Hide the native ad view after max attempts exceeded
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }

            }).build();

            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from posting updates to this activity's views,
        // and the native ad is released.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * The first back press ever shows the rating dialog and marks it as shown. A later press shows
     * it again only when no rating action is recorded and SplashActivity.isRateUs is true. Every
     * showing clears that flag, so the next press reaches finishAffinity and closes this activity
     * and those below it in the task.
     */
    public void getOnBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!AppPref.IsRateUs(context)) {
                    SplashActivity.isRateUs = false;
                    RatingDialog.show(MainActivity.this);
                    AppPref.setRateUs(context, true);
                } else if (!AppPref.IsRateUsAction(context) && SplashActivity.isRateUs) {
                    SplashActivity.isRateUs = false;
                    RatingDialog.show(MainActivity.this);
                } else {
                    finishAffinity();
                }
            }
        });
    }
}
