/*
 * Shows one of three panels, picked from stored preferences: a counter of time since the last
 * fast, a running fast with a progress ring and two clocks, or a not-fasting panel. setupView
 * reads the preference flags and switches panels with setupfastTimerVisiblity. The two counting
 * states each drive a java.util.Timer that ticks every second on a background thread and posts its
 * label updates through runOnUiThread. The fragment keeps one timer in a single field and cancels
 * it before replacing it and when the view is destroyed. Starting, editing and ending a fast write
 * start time, end time, total length and fast type to AppPref, and the labels are then redrawn
 * from those stored values.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.AddFast;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.activities.Splash_Activity;
import com.ixrevel.fastinghours.tracker.adapters.FastsAdapter;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.helper.WheelPickerDialogClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BetterActivityResult;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * The fragment is the single click listener for its six action views, and onClick tells them apart
 * by reference.
 */
@SuppressLint("Range")
public class TimerFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; init finds every child view through it, so it must be assigned
     * before init runs.
     */
    View fragmentView;
    DatePickerDialog datePickerDialog;
    /**
     * Filled from calendar just before the date and time pickers are built, so the pickers open on
     * the stored start of the fast.
     */
    int mYear, mMonth, mDay, mMinute, mHour;
    TextView toptext, text, timertext, toptext_fast, timeroffasttext, fasttext, startDate, starttime, endtime, enddate, timerofElapsed, elapasedtex;
    LinearLayout startfast, endfast, seefast, cancelfast, fastlayout, beforeFastsLayout, starttimelayout;
    RelativeLayout editfast, notfastingLayout;
    CircularSeekBar progressbar, fastingprogreesbar;
    AlertDialog editFastDialog;
    /**
     * Instant the since-last-fast counter counts from; it stays 0 until setupSinceLastFastMille
     * assigns it.
     */
    long beforefastmille = 0;
    /**
     * Shared by the two pickers: the date listener writes year, month and day, then the time
     * listener adds hour and minute, so the final value combines both choices.
     */
    Calendar calendar;
    /**
     * Options for the custom-length wheel picker; the getMille values of the chosen day and hour
     * entries are added to give the fast length.
     */
    ArrayList<LoopViewModel> daylist, hourlist;
    BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Replaced from AppConstants.getFastData each time the edit dialog opens; the positions the
     * adapter reports index into this list in fastingDialog and callWheelPicker.
     */
    ArrayList<FastingModel> fastingModelArrayList;
    public CardView linMain;
    public FrameLayout flPlaceHolder;
    public View shimmerLayout;
    DemoDB demoDB;
    /**
     * Only one live timer is kept here. A cancelled Timer cannot be scheduled again, so each start
     * method cancels the old one and creates a new one.
     */
    Timer timer;

    public TimerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_timer, container, false);
        init();
        setupView();
        // Ad-free users get the native ad card hidden; everyone else gets the shared ad inflated
        // into it when one is loaded.
        if (AppPref.getIsAdfree()) {
            hideNativeLayout();
        } else {
            setNativeLayout();
        }
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // The ticks write to this view, so they stop with it; onCreateView starts them again.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void hideNativeLayout() {
        linMain.setVisibility(View.GONE);
    }

    /**
     * When MainActivity already holds a loaded native ad, a medium ad view is inflated, filled and
     * swapped into the placeholder, and the shimmer is hidden. With no ad and isTimerAdShow false,
     * the card is hidden. With no ad and isTimerAdShow true, the card keeps its current
     * visibility. If populating throws, the trace is printed and the card stays as it was.
     */
    public void setNativeLayout() {
        if (MainActivity.nativeAd != null) {
            try {
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                AdConstant.populateMedium(MainActivity.nativeAd, adView);
                linMain.setVisibility(View.VISIBLE);
                flPlaceHolder.removeAllViews();
                flPlaceHolder.addView(adView);
                shimmerLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!MainActivity.isTimerAdShow) {
                linMain.setVisibility(View.GONE);
            }
        }
    }


    private void setupView() {
        // The cancel flag is checked first, so a cancelled fast shows the not-fasting panel even
        // when the timer-start flag is also set.
        if (AppPref.getIsCancelFast(MyApp.getInstance())) {
            setupfastTimerVisiblity(AppConstants.CANCEL_FAST);
        } else if (AppPref.getIsFastTimerStart(MyApp.getInstance())) {
            fastTimer();
        } else {
            setuptimerBeforeLastFast();
        }
        // The timer's first tick is posted to the UI thread, which is busy running onCreateView,
        // so that update runs only after this line has set beforefastmille.
        setupSinceLastFastMille();
        startfast.setOnClickListener(this);
        starttimelayout.setOnClickListener(this);
        endfast.setOnClickListener(this);
        seefast.setOnClickListener(this);
        cancelfast.setOnClickListener(this);
        editfast.setOnClickListener(this);
    }

    /**
     * The counter's start comes from one of three places. The database's last fast time is used
     * when it is nonzero. Otherwise, the first call in the process stores the current time in
     * static AppConstants fields and sets the flag. Later calls reuse that stored time. Because
     * those fields are static, a fragment rebuilt later in the same process still counts from the
     * first opening. With no recorded fasts and a first open at 10:00, the counter still counts
     * from 10:00 an hour later.
     */
    private void setupSinceLastFastMille() {
        if (demoDB.getLastFastMilliSecond() != 0) {
            beforefastmille = demoDB.getLastFastMilliSecond();
        } else if (!AppConstants.IS_BEFORE_FAST_SELECT) {
            AppConstants.IS_BEFORE_FAST_SELECT = true;
            AppConstants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
            beforefastmille = AppConstants.CURRENT_BEFORE_FAST_MILLESECOND;
        } else {
            beforefastmille = AppConstants.CURRENT_BEFORE_FAST_MILLESECOND;
        }

    }

    /**
     * Switches to the running-fast panel and fills the date labels. It shows a 100% label until
     * the first tick overwrites it, then restarts the timer with no delay and a one-second period.
     */
    private void fastTimer() {
        setupfastTimerVisiblity(AppConstants.FAST_START);
        setBottumDate(true);
        toptext_fast.setText(getResources().getString(R.string.Remaining) + "100%");
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerofFast();
            }
        }, 0, 1000);
    }

    /**
     * Start and end are read from AppPref and formatted with the user's date format and the app's
     * time format. istxt controls whether the fast title is refreshed; the time picker passes
     * false because changing the start does not change the fast type.
     */
    @SuppressLint("SetTextI18n")
    public void setBottumDate(boolean istxt) {
        startDate.setText(AppConstants.getFormattedDate(AppPref.getStartTimeofFast(MyApp.getInstance()), AppPref.getDateFormat(MyApp.getInstance())));
        starttime.setText(AppConstants.getFormattedDate(AppPref.getStartTimeofFast(MyApp.getInstance()), AppConstants.getTimeFormat()));
        enddate.setText(AppConstants.getFormattedDate(AppPref.getEndTimeofFast(MyApp.getInstance()), AppPref.getDateFormat(MyApp.getInstance())));
        endtime.setText(" ( " + AppConstants.getFormattedDate(AppPref.getEndTimeofFast(MyApp.getInstance()), AppConstants.getTimeFormat()) + " )");
        if (istxt) {
            text.setText(AppConstants.getFastFromTime(AppPref.getFastType(MyApp.getInstance())));
        }
    }

    /**
     * Shows the before-fast panel, sets the start button text for the stored fast type, and
     * replaces any running timer with one that runs timer() every second.
     */
    public void setuptimerBeforeLastFast() {
        setupfastTimerVisiblity(AppConstants.BEFORE_FAST);
        toptext.setText(getResources().getString(R.string.lastfastTopText));
        fasttext.setText(getButtonMessage(AppPref.getFastType(MyApp.getInstance())));
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timer();
            }
        }, 0, 1000);
    }

    private void init() {
        // The database helper and the result launcher are created first because
        // setupSinceLastFastMille and endFastView depend on them.
        demoDB = new DemoDB(getActivity());
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        calendar = Calendar.getInstance();
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        fastingModelArrayList = new ArrayList<>();
        // These lists replace the empty ones created just above.
        daylist = AppConstants.getDayList();
        hourlist = AppConstants.getHoursList();
        progressbar = fragmentView.findViewById(R.id.progressbar);
        fastingprogreesbar = fragmentView.findViewById(R.id.fastingprogreesbar);
        // A maximum of 100 lets timerofFast pass whole percentages straight into setProgress.
        fastingprogreesbar.setMax(100);
        toptext = fragmentView.findViewById(R.id.toptext);
        timertext = fragmentView.findViewById(R.id.timer);
        toptext_fast = fragmentView.findViewById(R.id.toptext_fast);
        timeroffasttext = fragmentView.findViewById(R.id.timeroffasttext);
        fasttext = fragmentView.findViewById(R.id.fasttext);
        starttime = fragmentView.findViewById(R.id.starttime);
        startDate = fragmentView.findViewById(R.id.startDate);
        endtime = fragmentView.findViewById(R.id.endtime);
        enddate = fragmentView.findViewById(R.id.endDate);
        timerofElapsed = fragmentView.findViewById(R.id.timerofElapsed);
        text = fragmentView.findViewById(R.id.text);
        elapasedtex = fragmentView.findViewById(R.id.elapasedtex);
        startfast = fragmentView.findViewById(R.id.startfast);
        endfast = fragmentView.findViewById(R.id.endfast);
        seefast = fragmentView.findViewById(R.id.seefast);
        cancelfast = fragmentView.findViewById(R.id.cancelfast);
        fastlayout = fragmentView.findViewById(R.id.fastlayout);
        beforeFastsLayout = fragmentView.findViewById(R.id.beforeFastsLayout);
        starttimelayout = fragmentView.findViewById(R.id.starttimelayout);
        notfastingLayout = fragmentView.findViewById(R.id.notfastingLayout);
        editfast = fragmentView.findViewById(R.id.editfast);
        linMain = fragmentView.findViewById(R.id.cardNative);
        flPlaceHolder = fragmentView.findViewById(R.id.flPlaceHolder);
        shimmerLayout = fragmentView.findViewById(R.id.shimmerLayout);

        //for the Fasting Progress not touch and click functionality
        fastingprogreesbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // As with the fasting ring, returning true consumes every touch, so this ring only
        // displays progress and cannot be dragged.
        progressbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void timer() {
        // A tick already under way can come after the fragment detaches from its activity. With
        // no activity there is no UI thread to post to, so the tick is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long difference;
                // Elapsed time is split into fields. For example, 7,384,000 ms gives h=2, min=3,
                // sec=4. For 93,784,000 ms, day is 1 and the days branch is used, so hours,
                // minutes and seconds are not shown.
                difference = System.currentTimeMillis() - beforefastmille;
                long sec = (difference / 1000) % 60;
                long h = (difference / (1000 * 60 * 60)) % 24;
                long min = (difference / (1000 * 60)) % 60;
                long day = difference / (1000 * 60 * 60 * 24);
                if (day > 0) {
                    timertext.setText(AppConstants.setFormattedTime(day) + " days");
                } else {
                    timertext.setText(AppConstants.setFormattedTime(h) + " : " + AppConstants.setFormattedTime(min) + " : " + AppConstants.setFormattedTime(sec));
                }
            }
        });

    }

    /**
     * Runs every second while a fast is active and redraws its labels on the UI thread. The stored
     * start and end times are re-read from AppPref on each tick, so edits made in the dialogs show
     * up on the next tick without restarting the timer.
     */
    private void timerofFast() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long diff, diff2;
                // Count-up mode. The main clock shows time since the start and the second clock
                // shows time left. The percentage is elapsed×100/(end−start). For a 16 h fast
                // (57,600,000 ms) 4 h in, diff=14,400,000 gives 25, so the ring is at 25, the
                // label reads Elapsed 25% and the other reads Remaining 75%. The second clock
                // shows 12:00:00.
                if (!AppPref.getIsDown(MyApp.getInstance())) {
                    diff = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                    Log.d("Diff", diff + "");
                    diff2 = AppPref.getEndTimeofFast(MyApp.getInstance()) - System.currentTimeMillis();
                    // Past the end time, the second clock switches to time over the end. Ceil lets
                    // the label go above 100%, for example 17 h into a 16 h fast gives 106.25,
                    // shown as 107, while the ring stays at 100.
                    if (diff2 < 0) {
                        diff2 = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApp.getInstance());
                        double Diff = (double) diff * 100;
                        long Diffrenece = AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double progre = Diff / Diffrenece;
                        long Convertdiff = Math.round(Math.ceil(progre));
                        fastingprogreesbar.setProgress(100);
                        toptext_fast.setText("Elapsed Time (" + Convertdiff + "%)");
                        elapasedtex.setText("ExtraTime");
                    } else {
                        double Diff = (double) diff * 100;
                        long Diffrenece = AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double progre = Diff / Diffrenece;
                        long Convertdiff = Math.round(Math.floor(progre));
                        fastingprogreesbar.setProgress((int) Convertdiff);
                        toptext_fast.setText("Elapsed Time (" + Convertdiff + "%)");
                        elapasedtex.setText("Remaining (" + (100 - Convertdiff) + "%)");
                    }

                } else {
                    // Count-down mode. The main clock shows time left and the second clock shows
                    // time since the start.
                    diff = AppPref.getEndTimeofFast(MyApp.getInstance()) - System.currentTimeMillis();
                    // After the end time, the main clock is recomputed as time since the start and
                    // the second clock as time over the end. The floored percentage then goes
                    // above 100 while the ring stays full.
                    if (diff < 0) {
                        diff2 = System.currentTimeMillis() - AppPref.getEndTimeofFast(MyApp.getInstance());
                        diff = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double Diff = (double) diff * 100;
                        long Diffrenece = AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double progress = Diff / Diffrenece;
                        long convertProgress = Math.round(Math.floor(progress));
                        fastingprogreesbar.setProgress(100);
                        toptext_fast.setText("Remaining (" + convertProgress + "%)");
                        elapasedtex.setText("ExtraTime");
                    } else {
                        diff2 = System.currentTimeMillis() - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double Diff = (double) diff * 100;
                        long Diffrenece = AppPref.getEndTimeofFast(MyApp.getInstance()) - AppPref.getStartTimeofFast(MyApp.getInstance());
                        double progress = Diff / Diffrenece;
                        // The remaining percentage is rounded up and the ring shows its
                        // complement. For a 16 h fast 4 h in, 75% remains, so the ring is set to
                        // 25.
                        long convertProgress = Math.round(Math.ceil(progress));
                        long Diffrences = 100 - convertProgress;
                        fastingprogreesbar.setProgress((int) Diffrences);
                        toptext_fast.setText("Remaining (" + convertProgress + "%)");
                        elapasedtex.setText("Elapsed Time (" + Diffrences + "%)");
                    }
                }
                long sec = (diff / 1000) % 60;
                // Hours are not reduced modulo 24, so a 36 h fast shows 36 in the hours field
                // instead of rolling into days.
                long h = diff / (1000 * 60 * 60);

                long min = (diff / (1000 * 60)) % 60;

                timeroffasttext.setText(AppConstants.setFormattedTime(h) + " : " + AppConstants.setFormattedTime(min) + " : " + AppConstants.setFormattedTime(sec));
                long sec2 = (diff2 / 1000) % 60;
                long h2 = diff2 / (1000 * 60 * 60);
                long min2 = (diff2 / (1000 * 60)) % 60;
                timerofElapsed.setText(AppConstants.setFormattedTime(h2) + " : " + AppConstants.setFormattedTime(min2) + " : " + AppConstants.setFormattedTime(sec2));
            }
        });
    }

    /**
     * Maps each known fast type to its start button text; an unmatched type returns an empty
     * string.
     */
    public String getButtonMessage(String fasttype) {
        String message = "";
        if (fasttype.equals(AppConstants.FAST_12HOURS)) {
            message = "Start your 12h fast";
        } else if (fasttype.equals(AppConstants.FAST_16HOURS)) {
            message = "Start your 16h fast";
        } else if (fasttype.equals(AppConstants.FAST_18HOURS)) {
            message = "Start your 18h fast";
        } else if (fasttype.equals(AppConstants.FAST_24HOURS)) {
            message = "Start your 24h fast";
        } else if (fasttype.equals(AppConstants.FAST_36HOURS)) {
            message = "Start your 36h fast";
        } else if (fasttype.equals(AppConstants.FAST_48HOURS)) {
            message = "Start your 48h fast";
        } else if (fasttype.equals(AppConstants.FAST_72HOURS)) {
            message = "Start your 72h fast";
        } else if (fasttype.equals(AppConstants.FAST_CUSTOME)) {
            message = "Start your custom fast";
        }
        return message;

    }

    /**
     * The three checks are independent. Each known state leaves exactly one panel visible, and any
     * other value leaves all three panels as they were.
     */
    public void setupfastTimerVisiblity(int fastState) {
        if (fastState == AppConstants.BEFORE_FAST) {
            beforeFastsLayout.setVisibility(View.VISIBLE);
            fastlayout.setVisibility(View.GONE);
            notfastingLayout.setVisibility(View.GONE);
        }
        if (fastState == AppConstants.FAST_START) {
            beforeFastsLayout.setVisibility(View.GONE);
            fastlayout.setVisibility(View.VISIBLE);
            notfastingLayout.setVisibility(View.GONE);
        }
        if (fastState == AppConstants.CANCEL_FAST) {
            beforeFastsLayout.setVisibility(View.GONE);
            fastlayout.setVisibility(View.GONE);
            notfastingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == startfast) {
            // The fast starts only when the back-screen ad flow calls BackScreen, so
            // setupFastingView runs after the ad, not when the button is tapped.
            Splash_Activity.isRateUs = true;
            MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    setupFastingView();
                }
            });

        }
        if (v == starttimelayout) {
            // The picker starts from the stored start of the fast, and the rejected choices from
            // an earlier attempt are reset here.
            calendar.setTimeInMillis(AppPref.getStartTimeofFast(MyApp.getInstance()));
            startDateDialog();
        }
        if (v == endfast) {
            endFastView();
        }
        // This cast assumes the host activity is MainActivity.
        if (v == seefast) {
            ((MainActivity) getActivity()).makeFragmentVisible(new FastsFragment(), false, 1);
        }
        if (v == cancelfast) {
            cancelfast();
        }
        if (v == editfast) {
            editfastDialog();
        }

    }

    /**
     * Shows the preset fasts in a horizontal list. Tapping an entry opens a confirm dialog, and
     * custom entries then go on to the wheel picker. The dialog is kept in editFastDialog so the
     * save paths can close it after storing the new length.
     */
    private void editfastDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View dialogview = getLayoutInflater().inflate(R.layout.dialog_fastchange, null);
        RecyclerView view = dialogview.findViewById(R.id.viewfast);
        fastingModelArrayList = AppConstants.getFastData();
        if (fastingModelArrayList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            view.setLayoutManager(linearLayoutManager);
            view.setAdapter(new FastsAdapter(getActivity(), fastingModelArrayList, new RecyclerItemClick() {
                @Override
                public void onClick(int pos) {
                    if (fastingModelArrayList.get(pos).getTime().equals(AppConstants.FAST_CUSTOME)) {
                        fastingDialog(pos, true);
                    } else {
                        fastingDialog(pos, false);
                    }
                }

                @Override
                public void onInfoClick(int pos) {
                    AppConstants.setupInfodialog(fastingModelArrayList.get(pos).getTime(), getActivity());
                }

                @Override
                public void onDelete(int pos) {

                }
            }, true));
        }
        builder.setView(dialogview);
        editFastDialog = builder.create();
        editFastDialog.show();
        // The window exists only once the dialog is shown, so the transparent background is set
        // after show().
        editFastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Asks for confirmation before the fast type changes. Saving a preset sets the total length,
     * the type and end = stored start + length, so the start of a running fast is kept. A fast
     * started at 08:00 and switched to 16 h then ends at 00:00 the next day. A custom entry hands
     * off to the wheel picker and closes only this confirm dialog.
     */
    private void fastingDialog(int pos, boolean iscustom) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View dialogview = getLayoutInflater().inflate(R.layout.dialog_faststart, null);
        builder.setView(dialogview);
        TextView fastmessage = dialogview.findViewById(R.id.fastmessage);
        CardView cancel = dialogview.findViewById(R.id.cancel);
        CardView save = dialogview.findViewById(R.id.save);
        String message = getResources().getString(R.string.fasttopmessage) + fastingModelArrayList.get(pos).getTime() + getResources().getString(R.string.fastdownmessage);
        fastmessage.setText(message);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!iscustom) {
                    AppPref.setTotalMilliesecondOfFast(MyApp.getInstance(), fastingModelArrayList.get(pos).getHourMille());
                    AppPref.setFastType(MyApp.getInstance(), fastingModelArrayList.get(pos).getTime());
                    AppPref.setEndTimeofFast(MyApp.getInstance(), fastingModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(MyApp.getInstance()));
                    if (editFastDialog != null) {
                        editFastDialog.dismiss();
                    }
                    setBottumDate(true);
                    dialog.dismiss();
                } else {
                    callWheelPicker(pos);
                    dialog.dismiss();

                }

            }
        });

    }

    private void callWheelPicker(int position) {
        AppConstants.customWheelPickerDialog(getActivity(), position, daylist, hourlist, new WheelPickerDialogClick() {
            @Override
            public void getWheelSelectedItem(int dayIndex, int hourIndex, boolean isFastTimerStart, int pos) {
                // The custom length is the sum of the hour and day selections, for example 1 day
                // plus 6 hours gives 30 hours. The end time is the stored start plus that sum.
                AppPref.setTotalMilliesecondOfFast(MyApp.getInstance(), hourlist.get(hourIndex).getMille() + daylist.get(dayIndex).getMille());
                AppPref.setEndTimeofFast(MyApp.getInstance(), hourlist.get(hourIndex).getMille() + daylist.get(dayIndex).getMille() + AppPref.getStartTimeofFast(MyApp.getInstance()));
                // The type comes from the entry at the position the picker reports, so it is the
                // custom entry that opened the picker.
                AppPref.setFastType(MyApp.getInstance(), fastingModelArrayList.get(pos).getTime());
                if (editFastDialog != null) {
                    editFastDialog.dismiss();
                }
                setBottumDate(true);
            }
        });
    }

    private void cancelfast() {
        // The flag is stored, so setupView opens the not-fasting panel again the next time the
        // view is created.
        AppPref.setIsCancelFast(MyApp.getInstance(), true);
        setupfastTimerVisiblity(AppConstants.CANCEL_FAST);
    }

    /**
     * Builds a history record from the stored start to now and opens AddFast for it. The screen
     * switches back to the since-last-fast counter only when AddFast returns OK with data and its
     * FinishFast extra is true.
     */
    private void endFastView() {
        Intent intent = new Intent(getActivity(), AddFast.class);
        HistoryData history = new HistoryData();
        history.setStartTime(AppPref.getStartTimeofFast(MyApp.getInstance()));
        history.setEndTime(System.currentTimeMillis());
        history.setTitleOfFast(AppConstants.getFastFromTime(AppPref.getFastType(MyApp.getInstance())));
        String fasthour;
        if (AppPref.getFastType(MyApp.getInstance()).equalsIgnoreCase(AppConstants.FAST_CUSTOME)) {
            // Custom lengths are turned into whole hours by integer division: 108,000,000 ms gives
            // "30 HOURS", and 5,400,000 ms (1.5 h) gives "1 HOURS".
            fasthour = AppPref.getTotalMillesecondofFast(MyApp.getInstance()) / (1000 * 60 * 60) + " HOURS";
            Log.e("FastHour", AppPref.getTotalMillesecondofFast(MyApp.getInstance()) + "");
        } else {
            fasthour = AppPref.getFastType(MyApp.getInstance());
        }
        history.setFastHour(fasthour);
        history.setIsforInssert(true);
        intent.putExtra(getResources().getString(R.string.HistoryModel), history);
        activityLauncher.launch(intent, result -> {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    boolean isFinishFast = intent1.getBooleanExtra(getResources().getString(R.string.FinishFast), false);
                    long maxmilli = intent1.getLongExtra(getResources().getString(R.string.maxmilli), 0);
                    if (isFinishFast) {
                        // Clearing the running flag before the counter restarts makes the next
                        // setupView also open the before-fast panel.
                        AppPref.setIsFastTimerStart(MyApp.getInstance(), false);
                        if (maxmilli > beforefastmille) {
                            beforefastmille = maxmilli;
                        }
                        setupSinceLastFastMille();
                        setuptimerBeforeLastFast();
                    }
                }
            }
        });

    }

    /**
     * The first step of editing the start time. setMaxDate blocks future days, and choosing a date
     * writes it into calendar and then opens the time picker.
     */
    void startDateDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
                startTimeDialog();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }


    /**
     * The second step. The chosen hour and minute are combined with the date already in calendar,
     * and seconds and milliseconds are zeroed. The result is accepted only if it is strictly
     * earlier than now. Then the end is reset to the new start plus the stored length, so a 16 h
     * fast moved to start at 07:30 ends at 23:30. A rejected time shows a toast and stores
     * nothing.
     */
    void startTimeDialog() {
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                            AppPref.setStartTimeofFast(MyApp.getInstance(), calendar.getTimeInMillis());
                            long endmille = calendar.getTimeInMillis() + AppPref.getTotalMillesecondofFast(MyApp.getInstance());
                            AppPref.setEndTimeofFast(MyApp.getInstance(), endmille);
                            setBottumDate(false);
                        } else {
                            Toast.makeText(getActivity(), "Select time before current time", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, mHour, mMinute, AppPref.getIs24Hour(MyApp.getInstance()));
        timePickerDialog.show();
    }


    /**
     * Starts a fast now, using the stored length. With a stored length of 57,600,000 ms and a
     * start at 08:00, the end is 00:00 the next day. The running flag is stored before fastTimer
     * so the next setupView shows the running-fast panel.
     */
    private void setupFastingView() {
        long stratmille = System.currentTimeMillis();
        long endmille = AppPref.getTotalMillesecondofFast(MyApp.getInstance()) + stratmille;
        AppPref.setStartTimeofFast(MyApp.getInstance(), stratmille);
        AppPref.setEndTimeofFast(MyApp.getInstance(), endmille);
        AppPref.setIsFastTimerStart(MyApp.getInstance(), true);
        fastTimer();
    }

}
