/*
 * Lets the user add a new fasting record or edit or delete an existing one, based on the
 * HistoryData passed in the launching intent and its insert flag. setupView fills the screen from
 * that record, and the start and end are kept in two Calendars whose last accepted values are
 * mirrored into insertStartTimeValue and insertEndTimeValue. Each date picker chains into a time
 * picker: accepted picks update the calendars, the duration text and the record, and rejected
 * picks restore the mirrored values. Saving writes an insert or an update to DemoDB and, once that
 * succeeds and the ad step completes, returns a result intent to the caller. Deleting works the
 * same way after a bottom-sheet confirmation.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAddFastBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogFaststartBinding;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.Calendar;

public class AddFast extends BaseActivityBinding {

    ActivityAddFastBinding binding;
    /**
     * Working start of the fast. The pickers write into it directly, and it is rolled back to
     * insertStartTimeValue when a pick is rejected.
     */
    Calendar calendarstartTime;
    Calendar calendarEndTime;
    DatePickerDialog datePickerDialog;
    int mYear, mMonth, mDay, mHour, mMinute;
    DemoDB demoDB;
    HistoryData historyData;
    /**
     * Duration text such as "16h 05m", rebuilt by getFastTime on every accepted change and stored
     * on save.
     */
    String totalTimeofFast = "";
    /**
     * Last accepted start and end in epoch milliseconds. saveFastData writes these, not the
     * calendars, to the database.
     */
    long insertStartTimeValue = 0;
    long insertEndTimeValue = 0;
    /**
     * Mood rating from 1 to 5 taken from the selected card; 0 means no rating was chosen.
     */
    int rate = 0;
    /**
     * List position of the edited record. It is read only in edit mode and sent back so the caller
     * knows which row changed.
     */
    int pos;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fast);
        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void initVariable() {
        demoDB = new DemoDB(this);
        calendarstartTime = Calendar.getInstance();
        calendarEndTime = Calendar.getInstance();
        // setupView reads this record at once, so the launching intent has to carry it under this
        // key.
        historyData = getIntent().getParcelableExtra(getResources().getString(R.string.HistoryModel));
        setupView();


    }


    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {
        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher so registered back callbacks get the first chance to
                // handle the press.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


    private void setupView() {

        // The insert flag picks the mode. A new fast shows today as its history date; an existing
        // one restores its stored date, rating, note and list position.
        if (historyData.isIsforInssert()) {


            binding.historydate.setText(AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(MyApp.getInstance())));
        } else {
            Log.d("IDddd", historyData.getId() + "");

            binding.historydate.setText(AppConstants.getFormattedDate(historyData.getHistoryDate(), AppPref.getDateFormat(MyApp.getInstance())));
            // -1 is used when the caller sent no position.
            pos = getIntent().getIntExtra(getResources().getString(R.string.updatepos), -1);
            rate = historyData.getEmojipos();
            // A stored rating of 0 leaves every rating card unhighlighted.
            if (rate != 0) {
                updateRateUp(rate);
            }

            binding.addnote.setText(historyData.getNote());

        }

        // Seconds and milliseconds are cleared so durations come out in whole minutes and match
        // the values the time pickers produce, since those also zero these fields.
        calendarstartTime.setTimeInMillis(historyData.getStartTime());
        calendarstartTime.set(Calendar.SECOND, 0);
        calendarstartTime.set(Calendar.MILLISECOND, 0);

        calendarEndTime.setTimeInMillis(historyData.getEndTime());
        calendarEndTime.set(Calendar.SECOND, 0);
        calendarEndTime.set(Calendar.MILLISECOND, 0);
        // Seeds the rollback values before any picker can run.
        setInsertTimeofCalander();
        binding.startdate.setText(AppConstants.getFormattedDate(historyData.getStartTime(), AppPref.getDateFormat(MyApp.getInstance())));
        binding.startTime.setText(AppConstants.getFormattedDate(historyData.getStartTime(), AppConstants.getTimeFormat()));
        binding.enddate.setText(AppConstants.getFormattedDate(historyData.getEndTime(), AppPref.getDateFormat(MyApp.getInstance())));
        binding.endtime.setText(AppConstants.getFormattedDate(historyData.getEndTime(), AppConstants.getTimeFormat()));
        binding.fasttitle.setText(historyData.getTitleOfFast());
        binding.timeoffast.setText(historyData.getFastHour());
        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
    }

    private void getFastTime(long start, long end) {

        // Hours are the whole hours in the span, and minutes are the remainder. For example,
        // 57,900,000 ms gives 16 hours and 965 % 60 = 5 minutes, shown as "16h 05m".
        long millis = end - start;
        long hr = millis / (60 * 60 * 1000);
        long min = (millis / (60 * 1000)) % 60;

        // Single-digit values get a leading zero. Longer hour counts, such as 125, are shown as
        // they are.
        totalTimeofFast = ((String.valueOf(hr).length() == 1 ? "0" + hr : hr) + "h " + (String.valueOf(min).length() == 1 ? "0" + min : min) + "m");
        binding.totalfastingTime.setText(totalTimeofFast);
        binding.totalfastingTime1.setText(totalTimeofFast);
    }

    // Remembers the last accepted times so invalid picks can be rolled back
    private void setInsertTimeofCalander() {
        insertStartTimeValue = calendarstartTime.getTimeInMillis();
        insertEndTimeValue = calendarEndTime.getTimeInMillis();
    }


    private void rateUp(CardView card) {

        // All five cards are cleared first so only the tapped one stays highlighted; the caller
        // stores the matching rate afterwards.
        binding.layoutRate1.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.layoutRate2.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.layoutRate3.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.layoutRate4.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.layoutRate5.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected));
    }

    @Override
    protected void setOnClicks() {
        binding.startdatelayout.setOnClickListener(this);
        binding.enddatelayout.setOnClickListener(this);
        binding.layoutRate1.setOnClickListener(this);
        binding.layoutRate2.setOnClickListener(this);
        binding.layoutRate3.setOnClickListener(this);
        binding.layoutRate4.setOnClickListener(this);
        binding.layoutRate5.setOnClickListener(this);
        binding.savefast.setOnClickListener(this);
        binding.deletefast.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // One handler serves every view registered in setOnClicks, and it tells them apart by id.
        switch (view.getId()) {

            case R.id.startdatelayout:
                startDateDialog();
                break;
            case R.id.enddatelayout:
                endDateDialog();
                break;

            // Rating taps change only the in-memory rate and the highlight. Nothing is written
            // until save is pressed.
            case R.id.layout_rate1:
                rateUp(binding.layoutRate1);
                rate = 1;
                break;
            case R.id.layout_rate2:
                rateUp(binding.layoutRate2);
                rate = 2;
                break;
            case R.id.layout_rate3:
                rateUp(binding.layoutRate3);
                rate = 3;
                break;
            case R.id.layout_rate4:
                rateUp(binding.layoutRate4);
                rate = 4;
                break;
            case R.id.layout_rate5:
                rateUp(binding.layoutRate5);
                rate = 5;
                break;

            case R.id.savefast:
                saveFastData();
                break;

            case R.id.deletefast:

                // Delete asks for confirmation in a bottom sheet before anything is removed.
                fastingDialog();
                break;


        }
    }

    /**
     * Highlights the card for a loaded rating without clearing the others. Values outside 1 to 5
     * highlight nothing.
     */
    private void updateRateUp(int rating) {


        if (rating == 1) {
            binding.layoutRate1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selected));
        } else if (rating == 2) {
            binding.layoutRate2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selected));
        } else if (rating == 3) {
            binding.layoutRate3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selected));
        } else if (rating == 4) {
            binding.layoutRate4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selected));
        } else if (rating == 5) {
            binding.layoutRate5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.selected));
        }
    }


    void startDateDialog() {

        mYear = calendarstartTime.get(Calendar.YEAR);
        mMonth = calendarstartTime.get(Calendar.MONTH);
        mDay = calendarstartTime.get(Calendar.DAY_OF_MONTH);
        // Accepting a date records it as the last accepted start right away, before a time is
        // chosen. A later rejected time therefore rolls back to the new day with the previous hour
        // and minute.
        datePickerDialog = new DatePickerDialog(this, R.style.CustomTimePickerDialog, (datePicker, year, month, dayOfMonth) -> {
            calendarstartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarstartTime.set(Calendar.MONTH, month);
            calendarstartTime.set(Calendar.YEAR, year);
            binding.startdate.setText(AppConstants.getFormattedDate(calendarstartTime.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
            getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
            setInsertTimeofCalander();
            historyData.setStartTime(calendarstartTime.getTimeInMillis());
            // The date pick always chains straight into the time pick for the same calendar.
            starttimeDialog();

        }, mYear, mMonth, mDay);
        // Future days are disabled here. Later times on today are caught by the check in the time
        // callback.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    private void starttimeDialog() {

        mHour = calendarstartTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarstartTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            calendarstartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarstartTime.set(Calendar.MINUTE, minute);
            calendarstartTime.set(Calendar.SECOND, 0);
            calendarstartTime.set(Calendar.MILLISECOND, 0);

            // A start must be strictly before now. Otherwise the calendar is restored from
            // insertStartTimeValue and the time text on screen stays as it was.
            if (calendarstartTime.getTimeInMillis() < System.currentTimeMillis()) {
                binding.startTime.setText(AppConstants.getFormattedDate(calendarstartTime.getTimeInMillis(), AppConstants.getTimeFormat()));
                getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                setInsertTimeofCalander();
                historyData.setStartTime(calendarstartTime.getTimeInMillis());
            } else {
                calendarstartTime.setTimeInMillis(insertStartTimeValue);
                Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();
            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApp.getInstance()));
        timePickerDialog.show();
    }


    void endDateDialog() {

        mYear = calendarEndTime.get(Calendar.YEAR);
        mMonth = calendarEndTime.get(Calendar.MONTH);
        mDay = calendarEndTime.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, R.style.CustomTimePickerDialog, (datePicker, year, month, dayOfMonth) -> {
            calendarEndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarEndTime.set(Calendar.MONTH, month);
            calendarEndTime.set(Calendar.YEAR, year);
            // The picked day is shown and kept only once its time is accepted.
            endtimeDialog();

        }, mYear, mMonth, mDay);
        // Days before the start's day are disabled. An end on the same day can still fall before
        // the start, and the time callback rejects that case.
        datePickerDialog.getDatePicker().setMinDate(calendarstartTime.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    private void endtimeDialog() {

        mHour = calendarEndTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarEndTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            calendarEndTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarEndTime.set(Calendar.MINUTE, minute);
            calendarEndTime.set(Calendar.SECOND, 0);
            calendarEndTime.set(Calendar.MILLISECOND, 0);
            // The end is checked twice, in this order: first that it is not before the start, then
            // that it is before now. For example, with a start at 08:00, picking 07:30 on the same
            // day fails the first check and restores the last accepted end.
            if (calendarEndTime.getTimeInMillis() >= calendarstartTime.getTimeInMillis()) {
                if (calendarEndTime.getTimeInMillis() < System.currentTimeMillis()) {
                    binding.enddate.setText(AppConstants.getFormattedDate(calendarEndTime.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
                    binding.endtime.setText(AppConstants.getFormattedDate(calendarEndTime.getTimeInMillis(), AppConstants.getTimeFormat()));
                    getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                    setInsertTimeofCalander();
                    insertEndTimeValue = calendarEndTime.getTimeInMillis();
                    // The record is updated too, so on an insert the reward screen receives the
                    // new end.
                    historyData.setEndTime(calendarEndTime.getTimeInMillis());
                } else {
                    calendarEndTime.setTimeInMillis(insertEndTimeValue);
                    Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();

                }
            } else {
                calendarEndTime.setTimeInMillis(insertEndTimeValue);
                Toast.makeText(getApplicationContext(), "Select time before start time", Toast.LENGTH_SHORT).show();

            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApp.getInstance()));
        // A cancelled time keeps the last accepted end too.
        timePickerDialog.setOnCancelListener(dialog -> calendarEndTime.setTimeInMillis(insertEndTimeValue));
        timePickerDialog.show();
    }


    private void saveFastData() {
        if (historyData.isIsforInssert()) {
            // An insert stores the last accepted times, the chosen rate, the note text, the
            // current time and the duration text. A positive return counts as success.
            long insertvalue = demoDB.addFastingHistory(historyData.getFastHour(),
                    historyData.getTitleOfFast(),
                    insertStartTimeValue,
                    insertEndTimeValue,
                    rate,
                    binding.addnote.getText().toString(),
                    System.currentTimeMillis(),
                    totalTimeofFast);

            if (insertvalue > 0) {
                // After the ad step finishes, the reward screen opens with the record. This screen
                // finishes only once the reward screen returns, handing back the launching intent
                // flagged with FinishFast and the saved end time.
                MainActivity.BackPressedAd(AddFast.this, () -> {
                    final Intent rewardIntent = new Intent(context, RewardActivity.class);
                    rewardIntent.putExtra("duration", historyData);
                    activityLauncher.launch(rewardIntent, (result) -> {
                        Intent intent = getIntent();
                        intent.putExtra(getResources().getString(R.string.FinishFast), true);
                        intent.putExtra(getResources().getString(R.string.maxmilli), insertEndTimeValue);
                        setResult(RESULT_OK, intent);
                        finish();
                    });
                });
            }
        } else {
            // Updates the row with this record's id. Title and fast hour are not part of the
            // update.
            long updatevalue = demoDB.updateFastingHistory(insertStartTimeValue,
                    insertEndTimeValue,
                    rate,
                    binding.addnote.getText().toString(),
                    totalTimeofFast, historyData.getId());

            if (updatevalue > 0) {
                MainActivity.BackPressedAd(AddFast.this, () -> {
                    // The in-memory record is brought up to date so the caller receives the edited
                    // values together with pos and isUpdate set to true.
                    historyData.setStartTime(calendarstartTime.getTimeInMillis());
                    historyData.setEndTime(calendarEndTime.getTimeInMillis());
                    historyData.setEmojipos(rate);
                    Log.d("rate", rate + "");
                    historyData.setNote(binding.addnote.getText().toString());
                    historyData.setTotaltimeofFast(totalTimeofFast);
                    Intent databackintent = new Intent();
                    databackintent.putExtra(getResources().getString(R.string.updatepos), pos);
                    databackintent.putExtra(getResources().getString(R.string.isUpdate), true);
                    databackintent.putExtra(getResources().getString(R.string.HistoryModel), historyData);
                    setResult(RESULT_OK, databackintent);
                    finish();
                });


            }
        }

    }


    private void fastingDialog() {
        // Reuses the fast-start dialog layout, hiding its save button and showing delete with the
        // delete texts. This local binding shadows the activity's binding field.
        DialogFaststartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_faststart, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.save.setVisibility(View.GONE);
        binding.delete.setVisibility(View.VISIBLE);
        binding.fastmessage.setText(getResources().getString(R.string.deletemesage));
        binding.toptext.setText(getResources().getString(R.string.toptextdelete));

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.delete.setOnClickListener(view -> {
            // The sheet is dismissed after deleteFastData runs, which may already have finished
            // the activity.
            deleteFastData();
            dialog.dismiss();
        });

    }

    private void deleteFastData() {
        // A record that was never inserted has no row to remove, so the screen just finishes with
        // FinishFast set.
        if (historyData.isIsforInssert()) {

            Intent intent = new Intent();
            intent.putExtra(getResources().getString(R.string.FinishFast), true);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            // An existing row is deleted by id. Only on a positive count does the caller get
            // isUpdate false with pos, which marks a removal rather than an update.
            long deletefast = demoDB.deleteFastHistory(historyData.getId());
            if (deletefast > 0) {

                Intent intent = new Intent();
                intent.putExtra(getResources().getString(R.string.isUpdate), false);
                intent.putExtra(getResources().getString(R.string.updatepos), pos);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


}
