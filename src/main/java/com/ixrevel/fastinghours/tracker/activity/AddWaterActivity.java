/*
 * Runs the water-intake screen: for a selected calendar day it shows the total drunk against that
 * day's goal as a wave, lists the day's drinks newest first, and shows a horizontal calendar of
 * daily percentages. On start, initVariable reads the goal and then loads history on an IO thread,
 * draws the progress and builds the calendar once the percentages arrive, so the adapter and
 * calendar exist only after their callbacks run. The field currentTime holds the selected day and
 * feeds every DAO query, while historyList is shared by reference with the adapter. Adding a drink
 * writes a WaterHistory row under that day's WaterMaster, creating the master first when none
 * exists. Switching units converts stored goals and calls the DAO's deleteAllRecord. On back, the
 * caller gets an "isChange" extra.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.WaterHistoryAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAddWaterBinding;
import com.ixrevel.fastinghours.tracker.databinding.CustomWaterPopupBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogDeleteBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWarrningBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterCapacityBinding;
import com.ixrevel.fastinghours.tracker.helper.PopupItemClick;
import com.ixrevel.fastinghours.tracker.horizontalCalendar.HorizontalCalendar;
import com.ixrevel.fastinghours.tracker.horizontalCalendar.HorizontalCalendarView;
import com.ixrevel.fastinghours.tracker.horizontalCalendar.utils.HorizontalCalendarListener;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.modal.WaterPersontage;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The fields context, database, disposable and activityLauncher are used here without being
 * declared, so they come from BaseActivityBinding.
 */
public class AddWaterActivity extends BaseActivityBinding {
    ActivityAddWaterBinding binding;
    /**
     * One bottom sheet is reused by the goal editor, which sets its content each time the editor
     * opens.
     */
    BottomSheetDialog dialog;
    /**
     * Inflated once in setBinding, so each call to openGoalEditDialog replaces the click listeners
     * set by the previous call instead of adding more.
     */
    DialogWaterCapacityBinding goalBinding;
    WaterHistoryAdapter adapter;
    /**
     * The master row found for currentTime by the last addWaterToDb call; null there leads to a
     * new master being created.
     */
    WaterMaster waterMaster;
    boolean isFromMain = false;
    /**
     * isChange becomes true once a drink is added and is returned to the caller. isDisplay decides
     * whether reaching 100% shows the goal banner: setWaterProgress shows it only when the
     * previous call left this false, meaning the day was below its goal.
     */
    boolean isChange = false, isDisplay = true;
    /**
     * The goal value prefilled into the goal editor's text field.
     */
    int value;
    int code = 0;
    /**
     * The selected day's entries, kept newest first by sortWaterList. The adapter holds this same
     * list, so callers clear and refill it rather than replacing it.
     */
    List<WaterHistory> historyList;
    /**
     * Per-day percentages behind the calendar markers. Entries are found with indexOf, so
     * WaterPersontage equality decides whether a day's entry is replaced or added.
     */
    List<WaterPersontage> persontageList;
    HorizontalCalendar horizontalCalendar;
    /**
     * Millisecond time inside the selected day. It starts as now and changes on each calendar
     * selection.
     */
    long currentTime;
    /**
     * currentGoal is the stored goal for the selected day, and 0 means none is stored. The screen
     * then shows 2000 for ml or 60 for fl oz.
     */
    int newGoal, currentGoal;
    /**
     * Set true after a goal is saved and false on a date change. While true and no goal is stored,
     * the editor prefills currentGoal instead of the unit default.
     */
    boolean isFirstTimeOpen = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_water);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Inflated with a null parent because it becomes the content of the shared bottom sheet
        // later.
        goalBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_water_capacity, null, false);
        dialog = new BottomSheetDialog(this);
        // The goal-reached banner is shown only as a message, so it takes no clicks.
        binding.goalReachll.setClickable(false);
        binding.goalReachll.setEnabled(false);
    }

    @Override
    protected void initVariable() {
        historyList = new ArrayList<>();
        persontageList = new ArrayList<>();
        currentTime = System.currentTimeMillis();
        // currentGoal is read before the history load and setView, because both use it to build
        // the goal text.
        currentGoal = database.waterHistoryDAO().getGoalByDate(currentTime);
        // The call returns before the data arrives, because the history and adapter are set in an
        // RxJava callback on the main thread.
        setWaterHistory();
        setView();
        setCalendar();
    }

    private void setCalendar() {
        // Start of the calendar range: 1970-01-01 00:00 at UTC+05:30
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(-19800000);

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(System.currentTimeMillis());

        // The percentages are read on an IO thread. The calendar is built on the main thread from
        // that list, spanning from the start date to now, with now selected and five dates
        // visible.
        disposable.add(Observable.fromCallable(() -> {
            persontageList.addAll(database.waterHistoryDAO().getPersontageList());
            return persontageList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView, list)
                    .range(startDate, endDate)
                    .defaultSelectedDate(endDate)
                    .datesNumberOnScreen(5)
                    .build();

            horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
                @Override
                public void onDateSelected(Calendar date, int position) {
                    // With isDisplay true, a day already past its goal hides the banner rather
                    // than showing it again. The banner then appears only after a drink crosses
                    // the goal.
                    isDisplay = true;
                    isFirstTimeOpen = false;
                    historyList.clear();
                    currentTime = date.getTimeInMillis();
                    // The goal and entries of the new day are read directly on the main thread,
                    // then the adapter's list is replaced.
                    currentGoal = database.waterHistoryDAO().getGoalByDate(currentTime);
                    historyList.addAll(database.waterHistoryDAO().getAllHistoryByDate(currentTime));
                    adapter.setList(historyList);
                    noDataHistory();
                    // A stored goal of 0 shows the unit default, for example "60" when the unit is
                    // fl oz.
                    binding.goalTxt.setText(currentGoal == 0 ? (AppPref.IsMl(context) ? "2000" : "60") : "" + currentGoal);
                    binding.goalUnit.setText(AppPref.IsMl(context) ? " ml" : " fl oz");
                    setWaterProgress(date.getTimeInMillis());
                }

                @Override
                public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {

                }

                @Override
                public boolean onDateLongClicked(Calendar date, int position) {
                    return true;
                }
            });
        }));
    }

    @SuppressLint("SetTextI18n")
    private void setWaterHistory() {
        // The selected day's bounds in local time, from 00:00:00.000 to 23:59:59.999 inclusive.
        long startOfDay, endOfDay;
        // Calendar.getInstance uses the device's default time zone. If currentTime is 14:30 on a
        // given day, the bounds become 00:00:00.000 and 23:59:59.999 of that same local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startOfDay = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        endOfDay = calendar.getTimeInMillis();

        // Results are appended to historyList on the main thread, so callers clear the list first
        // when reloading. Each load also builds a new adapter through setAdapter.
        disposable.add(Observable.fromCallable(() -> database.waterHistoryDAO().getTodayWaterHistory(startOfDay, endOfDay))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            historyList.addAll(list);
            // setAdapter also sorts the new entries newest first before they are shown.
            setAdapter();
            noDataHistory();
        }));
    }

    private void setView() {
        // The progress is drawn for the selected day, but the preference goal below comes from
        // today's master, found with the current clock.
        setWaterProgress(currentTime);

        // When today has a master, its goal goes into the preferences. Otherwise the unit default
        // is stored: 2000 ml or 60 fl oz.
        WaterMaster todayWaterMaster = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
        if (todayWaterMaster != null)
            AppPref.setWaterGoal(context, todayWaterMaster.getWaterGoal());
        else
            AppPref.setWaterGoal(context, AppPref.IsMl(context) ? 2000 : 60);

        // Runs once, while the IsDefault flag is unset. It marks the flag, sets IsInKG and picks a
        // default cup of 300 ml or 10 fl oz.
        if (!AppPref.IsDefault(context)) {
            AppPref.setIsDefault(context, true);
            AppPref.setIsInKG(context, true);
            AppPref.setWaterCupSize(context, AppPref.IsMl(context) ? 300 : 10);
        }

        // The nested ternary groups as currentGoal == 0 ? (ml ? "2000" : "60") : currentGoal.
        binding.goalTxt.setText(currentGoal == 0 ? AppPref.IsMl(context) ? "2000" : "60" : currentGoal + "");
        binding.goalUnit.setText(AppPref.IsMl(context) ? " ml" : " fl oz");
        binding.waterGoal.setText((currentGoal == 0 ? (AppPref.IsMl(context) ? "2000" : "60") : currentGoal) + (AppPref.IsMl(context) ? " ml" : " fl oz"));

        binding.txtCupSize.setText("Drink (" + AppPref.getWaterCupSize(context) + (AppPref.IsMl(context) ? " ml" : " fl oz") + ")");

        // The unit label and cup image are refreshed from the preferences, which can change
        // between calls to setView.
        waterUnitChange();
        setCupImage();
    }

    @Override
    protected void setToolbar() {
        // Both the system back action and cardBack go through the dispatcher, so every exit runs
        // onBackResult.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackResult();
            }
        });
        binding.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * The activity finishes only in the ad helper's BackScreen callback. The result reuses the
     * launching intent with isChange added as an extra.
     */
    private void onBackResult() {
        MainActivity.BackPressedAd(AddWaterActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                getIntent().putExtra("isChange", isChange);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // All five views share the one switch in onClick.
        binding.addBtn.setOnClickListener(this::onClick);
        binding.goalEdit.setOnClickListener(this::onClick);
        binding.cardCupCapacity.setOnClickListener(this::onClick);
        binding.cardReminder.setOnClickListener(this::onClick);
        binding.llSeeAll.setOnClickListener(this::onClick);
    }

    /**
     * Each call makes a new adapter over the shared historyList. The popup click passes an index
     * into that list, which createPopup then uses for edit and delete.
     */
    @Override
    protected void setAdapter() {
        binding.rvWaterHistory.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WaterHistoryAdapter(context, historyList, new PopupItemClick() {
            @Override
            public void onClick(int position, View view) {
                createPopup(view, position);
            }
        });
        binding.rvWaterHistory.setAdapter(adapter);
        // The sort runs after the adapter is attached, because sortWaterList calls
        // notifyDataSetChanged on it.
        sortWaterList();
    }

    /**
     * Sorts the list in place with later waterDate first, because Long.compare takes the second
     * entry first. An entry at 09:00 therefore comes before one at 08:00, and the whole list is
     * redrawn.
     */
    private void sortWaterList() {
        Collections.sort(historyList, new Comparator<WaterHistory>() {
            @Override
            public int compare(WaterHistory history1, WaterHistory history2) {
                return Long.compare(history2.getWaterDate(), history1.getWaterDate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addBtn:
                // Any tap on add marks the screen as changed, even before the write.
                isChange = true;
                Animation blink_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                binding.txtCupSize.startAnimation(blink_anim);
                binding.addBtn.setCardBackgroundColor(Color.WHITE);
                binding.txtCupSize.setText("Drinking...");
                binding.txtCupSize.setTextColor(ContextCompat.getColor(context, R.color.drink));
                // The button stays disabled for the 1000 ms delay, so repeated taps cannot start a
                // second write until addWaterToDb has run.
                binding.addBtn.setEnabled(false);

                // The Handler is tied to the main looper here, because click callbacks run there.
                // The write and the restored label then happen on the UI thread.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public void run() {
                        blink_anim.cancel();
                        addWaterToDb();
                        binding.addBtn.setEnabled(true);
                        binding.addBtn.setCardBackgroundColor(ContextCompat.getColor(context, R.color.drink));
                        // The label is rebuilt from the preferences, so it shows the current cup
                        // size.
                        binding.txtCupSize.setText("Drink (" + AppPref.getWaterCupSize(context) + "" + (AppPref.IsMl(context) ? " ml" : " fl oz") + ")");
                        binding.txtCupSize.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                }, 1000);
                break;
            case R.id.goalEdit:
                openGoalEditDialog();
                break;
            case R.id.cardCupCapacity:
                openCupSizeScreen();
                break;
            case R.id.cardReminder:
                startActivity(new Intent(context, WaterNotificationActivity.class));
                break;
            case R.id.llSeeAll:
                // Reloads everything only when the history screen reports a change. The selected
                // day's entries are reloaded, and the calendar percentages are rebuilt from the
                // database.
                activityLauncher.launch(new Intent(context, WaterHistoryActivity.class), result -> {
                    Intent data = result.getData();
                    if (data != null && data.getBooleanExtra("isChange", false)) {
                        historyList.clear();
                        setWaterHistory();
                        // The calendar takes fresh percentages from the database before refresh
                        // redraws it.
                        horizontalCalendar.refreshList(database.waterHistoryDAO().getPersontageList());
                        adapter.notifyDataSetChanged();
                        setWaterProgress(currentTime);
                        horizontalCalendar.refresh();
                    }
                });
                break;
        }
    }

    private void openGoalEditDialog() {
        // SOFT_INPUT_ADJUST_RESIZE keeps the text field above the keyboard inside the sheet.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(goalBinding.getRoot());
        dialog.setCancelable(true);
        // The listener is removed before the buttons are set from the preference, so these
        // setChecked calls do not open the unit-change warning. It is attached again below.
        goalBinding.rbGroup.setOnCheckedChangeListener(null);
        if (AppPref.IsMl(context)) {
            goalBinding.rbKG.setChecked(true);
            goalBinding.rbLB.setChecked(false);
        } else {
            goalBinding.rbLB.setChecked(true);
            goalBinding.rbKG.setChecked(false);
        }

        // setBtnBack also sets the selected and unselected text colours.
        setBtnBack();
        goalBinding.toptext.setText("Daily Goal");
        int goal = database.waterHistoryDAO().getGoalByDate(currentTime);
        // A stored goal wins. If none is stored, the unit default is used until a goal has been
        // saved since the last date change, and currentGoal after that. For example, in ml with no
        // master and nothing saved, the field shows 2000.
        value = goal == 0 ? (!isFirstTimeOpen ? (AppPref.IsMl(context) ? 2000 : 60) : currentGoal) : goal;
        goalBinding.EditTxt.setText(String.valueOf(value));
        // The signed flag allows a minus sign. A negative value is then turned away by the save
        // check.
        goalBinding.EditTxt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        dialog.show();

        goalBinding.cancel.setOnClickListener(view -> dialog.dismiss());

        // Changing the radio selection is a request to switch units. The goal sheet closes, empty
        // text stops the request, the button colours follow the selection, and the warning sheet
        // does the switch only if it is confirmed.
        goalBinding.rbGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            dialog.dismiss();
            String goalText = goalBinding.EditTxt.getText().toString();
            if (TextUtils.isEmpty(goalText))
                return;

            if (goalBinding.rbGroup.getCheckedRadioButtonId() == R.id.rbKG) {
                goalBinding.rbKG.setChecked(true);
                goalBinding.rbLB.setChecked(false);
                goalBinding.rbKG.setTextColor(Color.WHITE);
                goalBinding.rbLB.setTextColor(ContextCompat.getColor(context, R.color.font1));
            } else {
                goalBinding.rbKG.setChecked(false);
                goalBinding.rbLB.setChecked(true);
                goalBinding.rbLB.setTextColor(Color.WHITE);
                goalBinding.rbKG.setTextColor(ContextCompat.getColor(context, R.color.font1));
            }
            setWarnning();
        });

        // Zero, negative or unparsable text shows a toast and returns before dismiss, so the sheet stays
        // open for another try. Empty text just closes the sheet.
        goalBinding.save.setOnClickListener(view -> {
            try {
                String goalText = goalBinding.EditTxt.getText().toString();
                if (!TextUtils.isEmpty(goalText)) {
                    int goalvalue = 0;
                    try {
                        goalvalue = Integer.parseInt(goalText);
                    } catch (NumberFormatException ignored) {
                    }
                    // If parsing fails, goalvalue stays 0, so unreadable text is turned away the
                    // same way as zero or a negative number.
                    if (goalvalue <= 0) {
                        Toast.makeText(context, "Enter valid value", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Marks that a goal was saved, so reopening the editor on this day shows
                        // currentGoal even when no master row holds it.
                        isFirstTimeOpen = true;
                        currentGoal = goalvalue;

                        // Only an existing master is updated. Without one, the goal lives only in
                        // currentGoal and goalTxt, and addWaterToDb later parses goalTxt into the
                        // new master.
                        WaterMaster master = database.waterMasterDAO().getTodayWaterMaster(currentTime);
                        if (master != null) {
                            master.setWaterGoal(goalvalue);
                            master.setMlUnit(AppPref.IsMl(context));
                            database.waterMasterDAO().update(master);
                            AppPref.setWaterGoal(context, goalvalue);
                            // Saving a goal on a day that has a master also resets the cup to the
                            // unit default of 300 ml or 10 fl oz.
                            AppPref.setWaterCupSize(context, AppPref.IsMl(context) ? 300 : 10);
                        }

                        binding.goalTxt.setText("" + goalvalue);
                        binding.goalUnit.setText(AppPref.IsMl(context) ? " ml" : " fl oz");
                        binding.waterGoal.setText(goalvalue + (AppPref.IsMl(context) ? " ml" : " fl oz"));

                        // The entries and calendar percentages are read again on the main thread,
                        // so the list and markers match the new goal.
                        historyList.clear();
                        historyList.addAll(database.waterHistoryDAO().getAllHistoryByDate(currentTime));
                        adapter.setList(historyList);
                        horizontalCalendar.refreshList(database.waterHistoryDAO().getPersontageList());
                        noDataHistory();
                        setWaterProgress(currentTime);
                        waterUnitChange();
                        // The label and image follow the cup reset above.
                        binding.txtCupSize.setText("Drink (" + AppPref.getWaterCupSize(context) + (AppPref.IsMl(context) ? " ml" : " fl oz") + ")");
                        setCupImage();
                    }
                }
            } catch (NumberFormatException nfe) {
                Toast.makeText(context, "Please enter valid amount.", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });
    }

    /**
     * Sets the buttons from the unit preference: the ml button is checked with white text when
     * IsMl is true, and the other button gets font1.
     */
    private void setBtnBack() {
        goalBinding.rbKG.setChecked(AppPref.IsMl(context));
        goalBinding.rbKG.setTextColor(AppPref.IsMl(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));

        goalBinding.rbLB.setChecked(!AppPref.IsMl(context));
        goalBinding.rbLB.setTextColor(!AppPref.IsMl(context) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.font1));
    }

    @SuppressLint("SetTextI18n")
    private void setWarnning() {
        // The local binding and dialog hide the activity fields of the same name, so inside this
        // method they refer to the warning sheet.
        DialogWarrningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_warrning, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        binding.save.setOnClickListener(view -> {
            dialog.dismiss();
            // This runs before the preference flips, so it still shows the old unit. setView in
            // the callback below sets the label again afterwards.
            waterUnitChange();

            // On an IO thread, the unit preference is flipped, stored goals and unit flags are
            // converted through the DAO, the cup is reset to 10 fl oz or 300 ml, and
            // deleteAllRecord is called.
            disposable.add(Observable.fromCallable(() -> {
                if (AppPref.IsMl(context)) {
                    AppPref.setMl(context, false);
                    database.waterMasterDAO().convertGoalToOz();
                    database.waterMasterDAO().setUnitToOz();
                    AppPref.setWaterCupSize(context, 10);
                } else {
                    AppPref.setMl(context, true);
                    database.waterMasterDAO().convertGoalToMl();
                    database.waterMasterDAO().setUnitToMl();
                    AppPref.setWaterCupSize(context, 300);
                }

                database.waterHistoryDAO().deleteAllRecord();
                // currentGoal is set on the IO thread. setView reads it in the main-thread
                // callback afterwards, so it sees the new value.
                currentGoal = database.waterHistoryDAO().getGoalByDate(currentTime);
                WaterMaster todayWaterMaster = database.waterMasterDAO().getTodayWaterMaster(System.currentTimeMillis());
                if (todayWaterMaster != null) {
                    // Today's master keeps its goal as converted above and gets the new unit
                    // flag.
                    todayWaterMaster.setMlUnit(AppPref.IsMl(context));
                    database.waterMasterDAO().update(todayWaterMaster);
                }
                // The value is unused. It only lets the observable emit so that the main-thread
                // callback runs.
                return false;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                // After the switch, the list is emptied, the calendar markers are reloaded and the
                // whole view is redrawn in the new unit.
                historyList.clear();
                adapter.notifyDataSetChanged();
                noDataHistory();
                horizontalCalendar.refreshList(database.waterHistoryDAO().getPersontageList());
                setView();
            }));
        });
        binding.cancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Sets only the unit label beside the current total. The other unit texts are set where they
     * are built.
     */
    public void waterUnitChange() {
        if (AppPref.IsMl(context)) {
            binding.mainTxtUnit.setText(" ml");
        } else {
            binding.mainTxtUnit.setText(" fl oz");
        }
    }

    private void addWaterToDb() {
        int todayMl;
        int waterGoal;
        // Each tap adds exactly one cup of the current size.
        int waterValue = AppPref.getWaterCupSize(context);

        waterMaster = database.waterHistoryDAO().getMasterByDate(currentTime);
        // The entry keeps the selected day's date but takes its hour, minute and second from the
        // clock. If yesterday is selected at 15:42:10, the entry is stamped yesterday at 15:42:10,
        // with the milliseconds of currentTime.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);

        Calendar systemCalendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, systemCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, systemCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, systemCalendar.get(Calendar.SECOND));
        long selectedDate = calendar.getTimeInMillis();

        if (waterMaster != null) {
            WaterHistory history = new WaterHistory();
            history.setWaterHistoryId(UUID.randomUUID().toString());
            history.setWaterMasterId(waterMaster.getWaterMasterId());
            history.setWaterMl(waterValue);
            history.setWaterDate(selectedDate);
            database.waterHistoryDAO().insert(history);
            historyList.add(history);
            adapter.notifyDataSetChanged();

            // The total comes from the database after the insert, so it includes the new cup.
            todayMl = database.waterHistoryDAO().getTotalWaterML(waterMaster.getWaterMasterId());
            waterGoal = waterMaster.getWaterGoal();

            // The counter animates from the total before this cup to the new total. For example,
            // with a total of 900 and a 300 cup, it runs from 600 to 900, and a negative start is
            // clamped to 0.
            int previousMl = todayMl - waterValue;
            ValueAnimator animator = ValueAnimator.ofInt(previousMl < 0 ? 0 : previousMl, todayMl);
            Log.d("TAG", "addWaterToDb: " + todayMl + " || " + AppPref.getWaterCupSize(context));
            animator.setDuration(2000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                binding.currentMl.setText(((int) animation.getAnimatedValue()) + "");
                binding.txtWaterDrink1.setText("+ " + AppPref.getWaterCupSize(context) + " " + (AppPref.IsMl(context) ? " ml" : " fl oz") + " Well Done");
            });

            // Position and alpha are reset first, so repeated adds start the floating text from
            // its origin and fully visible.
            binding.txtWaterDrink1.setTranslationY(0f);
            binding.txtWaterDrink1.setAlpha(1f);
            binding.txtWaterDrink1.setVisibility(View.VISIBLE);

            // The text rises 400 px over 1.5 s, then fades over 1 s, played one after the other.
            // The end listener hides it.
            ObjectAnimator moveUp = ObjectAnimator.ofFloat(binding.txtWaterDrink1, "translationY", 0f, -400f);
            moveUp.setDuration(1500);

            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.txtWaterDrink1, "alpha", 1f, 0f);
            fadeOut.setDuration(1000);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(moveUp, fadeOut);
            animatorSet.start();

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.txtWaterDrink1.setVisibility(View.GONE);
                }
            });

            animator.start();
            // setWaterProgress sets the total text at once. The animator's frames then rewrite
            // currentMl from the start value up to the same total.
            setWaterProgress(currentTime);
        } else {
            // No master exists for this day, so one is created. Its goal is parsed from the goal
            // on screen, which is the stored goal, the saved goal or the unit default, and 0 if
            // the text does not parse.
            String waterMasterId = UUID.randomUUID().toString();
            WaterMaster master = new WaterMaster();
            master.setWaterMasterId(waterMasterId);
            master.setWaterDate(selectedDate);

            if (AppPref.IsMl(context)) {
                try {
                    master.setWaterGoal(Integer.parseInt(binding.goalTxt.getText().toString()));
                } catch (NumberFormatException e) {
                    master.setWaterGoal(0);
                }
                // The preference goal is reset to the unit default whatever goal the new master
                // takes.
                AppPref.setWaterGoal(context, 2000);
                master.setMlUnit(true);
            } else {
                try {
                    master.setWaterGoal(Integer.parseInt(binding.goalTxt.getText().toString()));
                } catch (NumberFormatException e) {
                    master.setWaterGoal(0);
                }
                AppPref.setWaterGoal(context, 60);
                master.setMlUnit(false);
            }

            // The master is inserted before the history row that refers to its id.
            database.waterMasterDAO().insert(master);
            WaterHistory history = new WaterHistory();
            history.setWaterHistoryId(UUID.randomUUID().toString());
            history.setWaterMasterId(waterMasterId);
            history.setWaterMl(waterValue);
            history.setWaterDate(selectedDate);

            database.waterHistoryDAO().insert(history);
            historyList.add(history);
            adapter.notifyDataSetChanged();
            sortWaterList();

            waterGoal = master.getWaterGoal();
            todayMl = history.getWaterMl();
            // This is the day's first entry, so both ends equal one cup and the counter shows just
            // that amount.
            ValueAnimator animator = ValueAnimator.ofInt(waterValue, todayMl);
            animator.setDuration(2000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                binding.currentMl.setText(((int) animation.getAnimatedValue()) + "");
                binding.txtWaterDrink1.setText("+ " + AppPref.getWaterCupSize(context) + " " + (AppPref.IsMl(context) ? " ml" : " fl oz") + " Well Done");
            });

            binding.txtWaterDrink1.setTranslationY(0f);
            binding.txtWaterDrink1.setAlpha(1f);
            binding.txtWaterDrink1.setVisibility(View.VISIBLE);

            ObjectAnimator moveUp = ObjectAnimator.ofFloat(binding.txtWaterDrink1, "translationY", 0f, -400f);
            moveUp.setDuration(1500);

            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.txtWaterDrink1, "alpha", 1f, 0f);
            fadeOut.setDuration(1000);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(moveUp, fadeOut);
            animatorSet.start();

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.txtWaterDrink1.setVisibility(View.GONE);
                }
            });

            animator.start();
            setWaterProgress(currentTime);
        }

        // Integer division truncates, so 900 ml of a 2000 ml goal gives 45. waterGoal must be
        // nonzero here.
        int percentage = todayMl * 100 / waterGoal;
        long millis = AppConstants.getMillis(currentTime);
        String date = Constant.calenderDateFormat.format(new Date(millis));

        WaterPersontage waterPersontage = new WaterPersontage(date, percentage);
        // The day's marker is either replaced or added, and the calendar is told about it in both
        // cases.
        int index = persontageList.indexOf(waterPersontage);
        if (index != -1) {
            persontageList.set(index, waterPersontage);
            horizontalCalendar.updateWaterProgress(waterPersontage);
        } else {
            persontageList.add(waterPersontage);
            horizontalCalendar.updateWaterProgress(waterPersontage);
        }
        noDataHistory();
        sortWaterList();
    }

    public void setWaterProgress(long currentDate) {
        // If the day has no history or no goal, the wave and total go to 0 and isDisplay becomes
        // false.
        WaterHistory waterHistory = database.waterHistoryDAO().getLastHistoryByDate(currentDate);

        if (waterHistory != null) {
            int waterGoal = database.waterHistoryDAO().getGoalByDate(currentDate);

            if (waterGoal != 0) {
                int waterValue = database.waterHistoryDAO().getTodayTotalMl(currentDate);
                // Integer percentage: for example, 2100 ml of a 2000 ml goal gives 105. The wave
                // is capped at 100, while the text shows 2100.
                int percentage = (waterValue * 100) / waterGoal;

                if (percentage >= 100) {
                    binding.waterWaveView.setProgress(100);

                    // The banner is shown only when the day crosses its goal. With a 2000 goal, a
                    // total of 1800 leaves isDisplay false at 90%, and adding 300 reaches 105%,
                    // which shows the banner with the goal and hides it after 5 s.
                    if (isDisplay) {
                        binding.goalReachll.setVisibility(View.GONE);
                    } else {
                        isDisplay = true;
                        binding.waterGoal.setText(waterGoal + (AppPref.IsMl(context) ? " ml" : " fl oz"));
                        binding.goalReachll.setVisibility(View.VISIBLE);
                        binding.goalReachll.setClickable(false);
                        // A Handler built with no looper argument binds to the current thread's
                        // looper, which is the main thread here.
                        new Handler().postDelayed(() -> binding.goalReachll.setVisibility(View.GONE), 5000);
                    }
                } else {
                    isDisplay = false;
                    binding.waterWaveView.setProgress(percentage);
                }
                binding.currentMl.setText(String.valueOf(waterValue));
            } else {
                isDisplay = false;
                binding.waterWaveView.setProgress(0);
                binding.currentMl.setText("0");
            }
        } else {
            isDisplay = false;
            binding.waterWaveView.setProgress(0);
            binding.currentMl.setText("0");
        }
    }

    private void openCupSizeScreen() {
        // When CupSizeActivity reports a change, the day's entries, goal text, progress and
        // calendar markers are reloaded.
        activityLauncher.launch(new Intent(context, CupSizeActivity.class), result -> {
            Intent data = result.getData();
            if (data != null && data.getBooleanExtra("isChange", false)) {
                historyList.clear();
                historyList.addAll(database.waterHistoryDAO().getAllHistoryByDate(currentTime));
                adapter.setList(historyList);
                noDataHistory();
                // This local variable hides the field, so the field currentGoal keeps its old
                // value.
                int currentGoal = database.waterHistoryDAO().getGoalByDate(currentTime);
                binding.goalTxt.setText(currentGoal == 0 ? (AppPref.IsMl(context) ? "2000" : "60") : "" + currentGoal);
                binding.goalUnit.setText(AppPref.IsMl(context) ? " ml" : " fl oz");
                setWaterProgress(currentTime);
                horizontalCalendar.refreshList(database.waterHistoryDAO().getPersontageList());
            }
            // The cup label and image are refreshed even when the screen returns without a change,
            // because the cup size lives in the preferences.
            binding.txtCupSize.setText("Drink (" + AppPref.getWaterCupSize(context) + "" + (AppPref.IsMl(context) ? " ml" : " fl oz") + ")");
            setCupImage();
        });
    }

    public void setCupImage() {
        int cupSize = AppPref.getWaterCupSize(context);
        // Each fl oz size and its ml pair share one image, so 10 and 300 both load cup300. Any
        // size that is not listed loads cup100.
        switch (cupSize) {
            case 3:
            case 100:
                Glide.with(context).load(R.drawable.cup100).into(binding.imgCup);
                break;
            case 4:
            case 125:
                Glide.with(context).load(R.drawable.cup125).into(binding.imgCup);
                break;
            case 5:
            case 150:
                Glide.with(context).load(R.drawable.cup150).into(binding.imgCup);
                break;
            case 7:
            case 200:
                Glide.with(context).load(R.drawable.cup200).into(binding.imgCup);
                break;
            case 8:
            case 250:
                Glide.with(context).load(R.drawable.cup250).into(binding.imgCup);
                break;
            case 10:
            case 300:
                Glide.with(context).load(R.drawable.cup300).into(binding.imgCup);
                break;
            case 12:
            case 350:
                Glide.with(context).load(R.drawable.cup350).into(binding.imgCup);
                break;
            case 14:
            case 400:
                Glide.with(context).load(R.drawable.cup400).into(binding.imgCup);
                break;
            case 17:
            case 500:
                Glide.with(context).load(R.drawable.cup500).into(binding.imgCup);
                break;
            case 20:
            case 600:
                Glide.with(context).load(R.drawable.cup600).into(binding.imgCup);
                break;
            default:
                Glide.with(context).load(R.drawable.cup100).into(binding.imgCup);
                break;
        }
    }

    public void createPopup(View anchorView, int position) {
        // The local binding hides the activity's binding, so inside this method it refers to the
        // popup layout.
        CustomWaterPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_water_popup, null, false);
        View popupView = binding.getRoot();
        // The popup is 400 px wide and focusable, and it is placed over the row by moving it up by
        // the anchor's height.
        PopupWindow popupWindow = new PopupWindow(popupView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setElevation(10f);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before either dialog opens. The row index is carried through as
                // position.
                popupWindow.dismiss();
                openEditDialog(position);
            }
        });

        binding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                openDeleteDialog(position);
            }
        });
    }

    private void openEditDialog(int position) {
        DialogWaterBinding waterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_water, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(waterBinding.getRoot());
        dialog.show();

        // The field starts with the entry's amount and the matching cup image.
        if (position != -1) {
            waterBinding.goal.setText("" + historyList.get(position).getWaterMl());
            Glide.with(context).load(AppConstants.getCupImage(historyList.get(position).getWaterMl())).into(waterBinding.imgCup);
        }

        waterBinding.cancel.setOnClickListener(view -> dialog.dismiss());
        waterBinding.goal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The image follows the typed amount. Text that does not parse shows the image for
                // 100.
                if (charSequence.length() > 0) {
                    try {
                        Glide.with(context).load(AppConstants.getCupImage(Integer.parseInt(charSequence.toString()))).into(waterBinding.imgCup);
                    } catch (NumberFormatException e) {
                        Glide.with(context).load(AppConstants.getCupImage(100)).into(waterBinding.imgCup);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        waterBinding.save.setOnClickListener(view -> {
            String newWaterValue = waterBinding.goal.getText().toString().trim();
            // Empty input leaves the sheet open. Text that does not parse is saved as 0.
            if (!TextUtils.isEmpty(newWaterValue)) {
                dialog.dismiss();

                // The entry object is changed in place and written with update. Then the calendar
                // markers and the day's progress are rebuilt from the database.
                WaterHistory history = historyList.get(position);
                try {
                    history.setWaterMl(Integer.parseInt(newWaterValue));
                } catch (NumberFormatException e) {
                    history.setWaterMl(0);
                }
                historyList.set(position, history);
                adapter.notifyItemChanged(position);
                database.waterHistoryDAO().update(history);
                horizontalCalendar.refreshList(database.waterHistoryDAO().getPersontageList());
                setWaterProgress(currentTime);
            }
        });
    }

    private void openDeleteDialog(int position) {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.show();

        deleteBinding.fastmessage.setText("Are you sure you want to delete this water record?");
        deleteBinding.toptext.setText("Delete");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteBinding.cancel.setOnClickListener(view -> dialog.dismiss());
        deleteBinding.delete.setOnClickListener(view -> {
            dialog.dismiss();
            if (position != -1) {
                WaterHistory deletedHistory = historyList.get(position);
                int deletedMl = deletedHistory.getWaterMl();

                // The animation runs from the day's stored total down to the total without this
                // entry, clamped at 0. For example, with a total of 900, a deleted entry of 300
                // and a goal of 2000, the wave moves from 45 to 30.
                long selectedDate = currentTime;
                int totalMl = database.waterHistoryDAO().getTodayTotalMl(selectedDate);
                int newMl = totalMl - deletedMl;
                ValueAnimator animator = ValueAnimator.ofInt(totalMl, newMl < 0 ? 0 : newMl);
                animator.setDuration(700);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(animation -> {
                    int currentMl = (int) animation.getAnimatedValue();
                    binding.currentMl.setText(String.valueOf(currentMl));
                    // The goal is read again on every frame. A goal of 0 keeps the wave at 0, so
                    // there is no division by zero.
                    int waterGoal = database.waterHistoryDAO().getGoalByDate(selectedDate);
                    if (waterGoal > 0) {
                        int progress = (currentMl * 100) / waterGoal;
                        binding.waterWaveView.setProgress(Math.min(progress, 100));
                    } else {
                        binding.waterWaveView.setProgress(0);
                    }
                });

                // The row is deleted from the database and from the list only when the animation
                // ends, using the position captured when the dialog opened.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        database.waterHistoryDAO().delete(deletedHistory);
                        historyList.remove(position);
                        adapter.notifyItemRemoved(position);
                        noDataHistory();

                        // The DAO recomputes the day's percentage after the delete. The calendar
                        // is updated only if persontageList already holds an entry for this day.
                        int percentage = database.waterHistoryDAO().getPercentageByDate(selectedDate);
                        String formattedDate = Constant.calenderDateFormat.format(new Date(selectedDate));

                        WaterPersontage waterPersontage = new WaterPersontage(formattedDate, percentage);
                        int persontageIndex = persontageList.indexOf(waterPersontage);
                        if (persontageIndex != -1) {
                            horizontalCalendar.removeWaterProgress(waterPersontage, persontageIndex);
                        }

                        horizontalCalendar.refresh();
                        setWaterProgress(selectedDate);
                    }
                });

                animator.start();
            }
        });
    }

    /**
     * The empty-state view is shown whenever the list is empty and hidden otherwise.
     */
    public void noDataHistory() {
        binding.llNodata.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending RxJava subscriptions, so their main-thread callbacks do
        // not run against this screen's views after it is destroyed.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    protected void initMethods() {
    }
}
