/*
 * Shows a form for one fasting record, either a new one or an existing one. The form holds start
 * and end date/time pickers, a 1–5 emoji rating, a note, and save and delete actions. The record
 * comes from the launching Intent as a HistoryData parcelable, and its isIsforInssert flag picks
 * insert or update. Two Calendars hold the times being edited. insertStartTimeValue and
 * insertEndTimeValue hold the last accepted pair: saves write them, and rejected picker choices
 * roll back to them. Save and delete both end the activity with RESULT_OK and extras that tell the
 * caller what changed.
 */
package com.ixrevel.fastinghours.tracker.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastAddBinding;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.Calendar;

/**
 * One listener handles every tappable view. onClick matches the view by reference, so each view
 * must be assigned in init before setupView registers it.
 */
public class AddFast extends AppCompatActivity implements View.OnClickListener {

    /**
     * These seed the pickers with the date currently held by the calendar being edited. They are
     * overwritten each time a dialog opens.
     */
    int mYear;
    int mMonth;
    int mDay;

    TextView totalfastingTime, timeoffast, enddate, starttime, endtime;
    /**
     * 0 means no emoji is chosen, and 1–5 match layout_rate1–layout_rate5. In update mode it
     * starts from the stored emojipos.
     */
    int rate = 0;
    LinearLayout savefast, deletefast, startdatelayout, starttimelayout, enddatelayout, endtimelayout;
    TextView historydate, startdate, fasttitle;
    /**
     * Filled by getFastTime, which setupView always calls, so it is set before any save.
     */
    String totalTimeofFast = "";
    /**
     * The seconds and milliseconds are zeroed, so durations and comparisons work in whole minutes.
     */
    Calendar calendarstartTime, calendarEndTime;
    DatePickerDialog datePickerDialog;
    int mHour;
    int mMinute;
    HistoryData historyData;
    LinearLayout layout_rate1, layout_rate2, layout_rate3, layout_rate4, layout_rate5;
    ImageView rate1, rate2, rate3, rate4, rate5;
    DemoDB demoDB;
    /**
     * Read from the Intent only in update mode, with -1 when the extra is absent. In insert mode
     * it keeps its default of 0.
     */
    int pos;
    EditText addnote;
    ActivityFastAddBinding binding;
    /**
     * This pair is the last accepted start/end. saveFastData persists it, and the picker callbacks
     * restore a calendar from it when a choice is refused.
     */
    long insertStartTimeValue = 0;
    long insertEndTimeValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: init must create the calendars, DB and views and read historyData
        // before setupView uses them.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_add);
        AdConstant.loadBanner(AddFast.this, binding.adView, (ShimmerFrameLayout) binding.frmShimmer, binding.bannerView);
        init();
        setupView();
        setToolbar();


    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView close = findViewById(R.id.close);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        close.setOnClickListener(view -> finish());

    }

    private void setupView() {

        // Insert mode shows today as the record date and leaves the rating at 0 and the note
        // empty. Update mode loads the saved date, rating and note.
        if (historyData.isIsforInssert()) {


            historydate.setText(AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(MyApp.getInstance())));

        } else {

            Log.d("IDddd", historyData.getId() + "");
            historydate.setText(AppConstants.getFormattedDate(historyData.getHistoryDate(), AppPref.getDateFormat(MyApp.getInstance())));
            // The list position is only passed back in the result so the caller can find the row.
            // It is never used for lookup here.
            pos = getIntent().getIntExtra(getResources().getString(R.string.updatepos), -1);
            rate = historyData.getEmojipos();
            // updateRateUp only highlights and never clears, which is enough here because no emoji
            // is highlighted yet.
            if (rate != 0) {

                updateRateUp(rate);
            }
            addnote.setText(historyData.getNote());
        }

        calendarstartTime.setTimeInMillis(historyData.getStartTime());
        // Truncating to the minute matches what the time pickers produce, so a later comparison
        // against an unchanged side is not skewed by leftover seconds.
        calendarstartTime.set(Calendar.SECOND, 0);
        calendarstartTime.set(Calendar.MILLISECOND, 0);


        calendarEndTime.setTimeInMillis(historyData.getEndTime());
        calendarEndTime.set(Calendar.SECOND, 0);
        calendarEndTime.set(Calendar.MILLISECOND, 0);


        // Snapshots the truncated times so that an immediate save, with no picker used, still
        // writes minute-aligned values.
        setInsertTimeofCalander();
        // The labels are formatted from historyData's raw times, while the duration below uses the
        // truncated calendars.
        startdate.setText(AppConstants.getFormattedDate(historyData.getStartTime(), AppPref.getDateFormat(MyApp.getInstance())));
        starttime.setText(AppConstants.getFormattedDate(historyData.getStartTime(), AppConstants.getTimeFormat()));
        enddate.setText(AppConstants.getFormattedDate(historyData.getEndTime(), AppPref.getDateFormat(MyApp.getInstance())));
        endtime.setText(AppConstants.getFormattedDate(historyData.getEndTime(), AppConstants.getTimeFormat()));


        fasttitle.setText(historyData.getTitleOfFast());
        timeoffast.setText(historyData.getFastHour());


        // Fills both totalTimeofFast and the total label before the user can press save.
        getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());

        startdatelayout.setOnClickListener(this);
        enddatelayout.setOnClickListener(this);
        starttimelayout.setOnClickListener(this);
        endtimelayout.setOnClickListener(this);
        layout_rate1.setOnClickListener(this);
        layout_rate2.setOnClickListener(this);
        layout_rate3.setOnClickListener(this);
        layout_rate4.setOnClickListener(this);
        layout_rate5.setOnClickListener(this);
        savefast.setOnClickListener(this);
        deletefast.setOnClickListener(this);

    }

    private void setInsertTimeofCalander() {
        // Called only after a change passes its checks, so the two values always reflect an
        // accepted pair.
        insertStartTimeValue = calendarstartTime.getTimeInMillis();
        insertEndTimeValue = calendarEndTime.getTimeInMillis();
    }

    private void init() {
        demoDB = new DemoDB(this);
        calendarstartTime = Calendar.getInstance();
        calendarEndTime = Calendar.getInstance();

        // The launching Intent must carry a HistoryData under the HistoryModel key. The log call
        // on the next line dereferences it right away.
        historyData = getIntent().getParcelableExtra(getResources().getString(R.string.HistoryModel));
        Log.d("HistoryData", historyData.getId()+"");
        totalfastingTime = findViewById(R.id.totalfastingTime);
        timeoffast = findViewById(R.id.timeoffast);

        starttime = findViewById(R.id.startTime);
        endtime = findViewById(R.id.endtime);

        startdate = findViewById(R.id.startdate);
        enddate = findViewById(R.id.enddate);
        historydate = findViewById(R.id.historydate);
        fasttitle = findViewById(R.id.fasttitle);
        rate1 = findViewById(R.id.rate1);
        rate2 = findViewById(R.id.rate2);
        rate3 = findViewById(R.id.rate3);
        rate4 = findViewById(R.id.rate4);
        rate5 = findViewById(R.id.rate5);

        startdatelayout = findViewById(R.id.startdatelayout);
        starttimelayout = findViewById(R.id.starttimelayout);
        enddatelayout = findViewById(R.id.enddatelayout);
        endtimelayout = findViewById(R.id.endtimelayout);
        savefast = findViewById(R.id.savefast);
        deletefast = findViewById(R.id.deletefast);
        addnote = findViewById(R.id.addnote);
        layout_rate1 = findViewById(R.id.layout_rate1);
        layout_rate2 = findViewById(R.id.layout_rate2);
        layout_rate3 = findViewById(R.id.layout_rate3);
        layout_rate4 = findViewById(R.id.layout_rate4);
        layout_rate5 = findViewById(R.id.layout_rate5);


    }

    /**
     * Clears the background of every rating layout except the tapped one, then highlights the
     * tapped one. Tapping layout_rate3 after layout_rate1, for example, leaves only layout_rate3
     * highlighted.
     */
    private void rateUp(LinearLayout rateup) {
        if (rateup != layout_rate1) {
            layout_rate1.setBackgroundResource(android.R.color.transparent);
        }
        if (rateup != layout_rate2) {
            layout_rate2.setBackgroundResource(android.R.color.transparent);
        }
        if (rateup != layout_rate3) {
            layout_rate3.setBackgroundResource(android.R.color.transparent);
        }
        if (rateup != layout_rate4) {
            layout_rate4.setBackgroundResource(android.R.color.transparent);
        }

        if (rateup != layout_rate5) {
            layout_rate5.setBackgroundResource(android.R.color.transparent);
        }


        rateup.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));
    }


    /**
     * Any pos outside 1–5, including 0, leaves every layout unchanged.
     */
    private void updateRateUp(int pos) {

        if (pos == 1) {
            layout_rate1.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));


        } else if (pos == 2) {
            layout_rate2.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));


        } else if (pos == 3) {
            layout_rate3.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));


        } else if (pos == 4) {
            layout_rate4.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));


        } else if (pos == 5) {
            layout_rate5.setBackground(ContextCompat.getDrawable(this, R.drawable.emojiselected));


        }

    }


    @Override
    public void onClick(View v) {


        // The checks are separate ifs, not else-ifs, but each compares against a distinct view, so
        // at most one branch runs per tap. The rating branches set rate to match the highlighted
        // layout.
        if (v == layout_rate1) {

            rateUp(layout_rate1);
            rate = 1;

        }
        if (v == layout_rate2) {

            rateUp(layout_rate2);
            rate = 2;

        }
        if (v == layout_rate3) {

            rateUp(layout_rate3);
            rate = 3;

        }
        if (v == layout_rate4) {

            rateUp(layout_rate4);
            rate = 4;

        }

        if (v == layout_rate5) {

            rateUp(layout_rate5);
            rate = 5;

        }

        if (v == startdatelayout) {

            startDateDialog();

        }

        if (v == starttimelayout) {

            starttimeDialog();

        }
        if (v == enddatelayout) {

            endDateDialog();

        }
        if (v == endtimelayout) {

            endtimeDialog();

        }


        if (v == savefast) {

            saveFastData();
        }
        // Delete goes through a confirmation dialog first. deleteFastData runs only from that
        // dialog's buttons.
        if (v == deletefast) {

            fastingDialog();
        }


    }

    private void deleteFastData() {

        // A record not yet inserted has no row, so nothing is deleted. The caller just gets
        // FinishFast=true.
        if (historyData.isIsforInssert()) {
            Intent i = new Intent();
            i.putExtra(getResources().getString(R.string.FinishFast), true);
            setResult(RESULT_OK, i);
            finish();
        } else {


            // Only when at least one row is removed does the activity return isUpdate=false with
            // the position. With no row removed it stays open and shows no message.
            if (demoDB.deleteFastHistory(historyData.getId()) > 0) {
                Intent i = new Intent();
                i.putExtra(getResources().getString(R.string.isUpdate), false
                );
                i.putExtra(getResources().getString(R.string.updatepos), pos);
                setResult(RESULT_OK, i);
                finish();
            }

        }
    }

    private void saveFastData() {

        // This flag is set before the database call, so it becomes true even when the insert or
        // update affects no rows.
        Splash_Activity.isRateUs = true;
        if (historyData.isIsforInssert()) {

            // The record date stored for a new fast is the moment of saving, not the fast's start
            // or end.
            if (demoDB.addFastingHistory(historyData.getFastHour(), historyData.getTitleOfFast(),
                    insertStartTimeValue, insertEndTimeValue,
                    rate, addnote.getText().toString(), System.currentTimeMillis(), totalTimeofFast) > 0) {

                // The result is sent and the activity finished only inside the ad callback, after
                // the row has been written.
                MainActivity.BackPressedAd(this, () -> {
                    // This reuses the launching Intent as the result, so the original extras
                    // travel back together with FinishFast and the end time under maxmilli.
                    Intent intent = getIntent();
                    intent.putExtra(getResources().getString(R.string.FinishFast), true);
                    intent.putExtra(getResources().getString(R.string.maxmilli), insertEndTimeValue);
                    setResult(RESULT_OK, intent);
                    finish();
                });

            }

        } else {
            if (demoDB.updateFastingHistory(insertStartTimeValue, insertEndTimeValue,
                    rate, addnote.getText().toString(), totalTimeofFast, historyData.getId()) > 0) {

                MainActivity.BackPressedAd(this, () -> {
                    // The calendars equal the insert values at this point, because every rejected
                    // pick rolls the calendar back. The copy sent back therefore matches the
                    // updated row.
                    historyData.setStartTime(calendarstartTime.getTimeInMillis());
                    historyData.setEndTime(calendarEndTime.getTimeInMillis());
                    historyData.setEmojipos(rate);
                    Log.d("rate",rate+"");
                    historyData.setNote(addnote.getText().toString());
                    historyData.setTotaltimeofFast(totalTimeofFast);


                    Intent i = new Intent();
                    i.putExtra(getResources().getString(R.string.updatepos), pos);
                    i.putExtra(getResources().getString(R.string.isUpdate), true);
                    i.putExtra(getResources().getString(R.string.HistoryModel), historyData);
                    setResult(RESULT_OK, i);
                    finish();
                });
            }
        }


    }

    // Formats the span between the two times as "HHh MMm"
    private void getFastTime(long startTime, long EndTime) {
        // For example, 08:00 to 00:30 the next day is 59,400,000 ms. That gives hour = 16 and min
        // = 990 % 60 = 30.
        long milis = EndTime - startTime;
        long hour = milis / (60 * 60 * 1000);
        long min = (milis / (60 * 1000)) % 60;


        // Only single digits are zero-padded, so the example gives "16h 30m" and 5 minutes gives
        // "00h 05m". A span of 100 hours or more prints three hour digits.
        totalTimeofFast = (String.valueOf(hour).length() == 1 ? "0" + hour : hour) + "h " + (String.valueOf(min).length() == 1 ? "0" + min : min) + "m";
        totalfastingTime.setText(totalTimeofFast);

    }

    void startDateDialog() {

        // The picker opens on the start's current date, so cancelling leaves everything as it was.
        mYear = calendarstartTime.get(Calendar.YEAR);
        mMonth = calendarstartTime.get(Calendar.MONTH);
        mDay = calendarstartTime.get(Calendar.DAY_OF_MONTH);


        datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {


            // Only the date fields change, and the start's hour and minute are kept. The
            // comparison uses <=, so a start equal to the end is accepted.
            calendarstartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarstartTime.set(Calendar.MONTH, month);
            calendarstartTime.set(Calendar.YEAR, year);
            // A date that puts the start after the end is refused, as in endtimeDialog.
            if (calendarstartTime.getTimeInMillis() <= calendarEndTime.getTimeInMillis()) {
                startdate.setText(AppConstants.getFormattedDate(calendarstartTime.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
                getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                setInsertTimeofCalander();
            } else {
                // The rollback restores the whole start timestamp, including its time, from the
                // last accepted value.
                calendarstartTime.setTimeInMillis(insertStartTimeValue);
                Toast.makeText(getApplicationContext(), "Select date before end date", Toast.LENGTH_SHORT).show();
            }

        }, mYear, mMonth, mDay);


        // The start date can't be in the future, nor after the end. Whether the time of day is
        // before now is checked only in starttimeDialog.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());


        datePickerDialog.show();
    }

    private void starttimeDialog() {

        // The picker opens on the start's current hour and minute.
        mHour = calendarstartTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarstartTime.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {

            // Only the time of day changes, on the start's current date.
            calendarstartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarstartTime.set(Calendar.MINUTE, minute);
            calendarstartTime.set(Calendar.SECOND, 0);
            calendarstartTime.set(Calendar.MILLISECOND, 0);
            // Only start times strictly before now, and not after the end, are accepted. A
            // rejected pick is undone from insertStartTimeValue, so the calendar and the label
            // stay in step.
            if (calendarstartTime.getTimeInMillis() > calendarEndTime.getTimeInMillis()) {
                calendarstartTime.setTimeInMillis(insertStartTimeValue);
                Toast.makeText(getApplicationContext(), "Select time before end time", Toast.LENGTH_SHORT).show();
            } else if (calendarstartTime.getTimeInMillis() < System.currentTimeMillis()) {

                starttime.setText(AppConstants.getFormattedDate(calendarstartTime.getTimeInMillis(), AppConstants.getTimeFormat()));
                getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                setInsertTimeofCalander();


            } else {
                calendarstartTime.setTimeInMillis(insertStartTimeValue);
                Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();
            }
        }, mHour, mMinute, AppPref.getIs24Hour(MyApp.getInstance()));
        dialog.show();
    }


    void endDateDialog() {

        // The picker opens on the end's current date.
        mYear = calendarEndTime.get(Calendar.YEAR);
        mMonth = calendarEndTime.get(Calendar.MONTH);
        mDay = calendarEndTime.get(Calendar.DAY_OF_MONTH);


        datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {


            // Only the date fields change, and the end's hour and minute are kept. The comparison
            // uses >=, so an end equal to the start is accepted.
            calendarEndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarEndTime.set(Calendar.MONTH, month);
            calendarEndTime.set(Calendar.YEAR, year);
            // On the start's day the end's time of day can fall before the start's; that date is
            // refused, as in endtimeDialog.
            if (calendarEndTime.getTimeInMillis() >= calendarstartTime.getTimeInMillis()) {
                enddate.setText(AppConstants.getFormattedDate(calendarEndTime.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
                getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                setInsertTimeofCalander();
            } else {
                // The rollback restores the full end timestamp, time included, from the last
                // accepted value.
                calendarEndTime.setTimeInMillis(insertEndTimeValue);
                Toast.makeText(getApplicationContext(), "Select date after start date", Toast.LENGTH_SHORT).show();
            }

        }, mYear, mMonth, mDay);


        // The end date can only be from the start date up to today. Whether its time of day is
        // before now is checked only by endtimeDialog.
        datePickerDialog.getDatePicker().setMinDate(calendarstartTime.getTimeInMillis());

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    private void endtimeDialog() {
        // The picker opens on the end's current hour and minute.
        mHour = calendarEndTime.get(Calendar.HOUR_OF_DAY);
        mMinute = calendarEndTime.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {

            calendarEndTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarEndTime.set(Calendar.MINUTE, minute);
            calendarEndTime.set(Calendar.SECOND, 0);
            calendarEndTime.set(Calendar.MILLISECOND, 0);
            // The end must be no earlier than the start, and then strictly before now. For
            // example, with a start of 20:00 today, picking 19:00 is refused by the outer check,
            // and picking a minute later than now is refused by the inner one.
            if (calendarEndTime.getTimeInMillis() >= calendarstartTime.getTimeInMillis()) {
                if (calendarEndTime.getTimeInMillis() < System.currentTimeMillis()) {
                    endtime.setText(AppConstants.getFormattedDate(calendarEndTime.getTimeInMillis(), AppConstants.getTimeFormat()));
                    getFastTime(calendarstartTime.getTimeInMillis(), calendarEndTime.getTimeInMillis());
                    setInsertTimeofCalander();
                } else {

                    // Either refusal restores the last accepted end, so the label and stored value
                    // stay consistent.
                    calendarEndTime.setTimeInMillis(insertEndTimeValue);
                    Toast.makeText(getApplicationContext(), "Select time before current time", Toast.LENGTH_SHORT).show();
                }
            } else {
                calendarEndTime.setTimeInMillis(insertEndTimeValue);
                Toast.makeText(getApplicationContext(), "Select time before start time", Toast.LENGTH_SHORT).show();
            }


        }, mHour, mMinute, AppPref.getIs24Hour(MyApp.getInstance()));
        dialog.show();
    }

    private void fastingDialog() {

        // This reuses the dialog_faststart layout and turns it into a delete confirmation.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_faststart, null);
        builder.setView(dialogView);
        TextView fastmessage = dialogView.findViewById(R.id.fastmessage);
        TextView savetext = dialogView.findViewById(R.id.savetext);
        TextView toptext = dialogView.findViewById(R.id.toptext);
        // This local is the dialog's label and hides the activity's deletefast field of the same
        // name inside this method.
        TextView deletefast = dialogView.findViewById(R.id.deleteFast);
        CardView cancel = dialogView.findViewById(R.id.cancel);
        CardView save = dialogView.findViewById(R.id.save);
        CardView delete = dialogView.findViewById(R.id.delete);

        // The save card is hidden, so only the delete card and cancel are shown.
        save.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        fastmessage.setText(getResources().getString(R.string.deletemesage));
        AlertDialog dialog = builder.create();
        dialog.show();
        toptext.setText(getResources().getString(R.string.toptextdelete));
        savetext.setText("Delete Fast");
        deletefast.setText("Delete Fast");

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // This is wired to delete as well, but the card is GONE, so it cannot be tapped as this
        // method sets it up.
        save.setOnClickListener(v -> {

            deleteFastData();

            dialog.dismiss();
        });


        // Deletes and then dismisses. deleteFastData may have already called finish, and the
        // dialog is still dismissed afterwards.
        delete.setOnClickListener(v -> {

            deleteFastData();

            dialog.dismiss();
        });


    }
}
