/*
 * Each showPicker call inflates a fresh layout and dialog, resets both dates to now and wires the
 * clicks. The start and end fields, the calendar listener and the save card all work through the
 * shared fields startDate, endDate and pickingStart. setPickingStart updates the highlight, the
 * calendar position and the labels together. showPicker must run before setPickingStart or
 * showDates, since both use binding.
 */
package com.ixrevel.fastinghours.tracker.datePicker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.DatePickerDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom sheet to pick a date range. Tapping the start or end field chooses which end the next
 * calendar tap sets; after the start is picked the end comes next. Both default to today, and the
 * end never lies before the start. The save card hands both dates to the OnRangeSelect listener.
 */
public class PickerDialog {

    public interface OnRangeSelect {
        void OnSelect(Date StartDate, Date EndDate);
    }

    private final Context context;
    /**
     * A short month name, two-digit day and four-digit year, in the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    private OnRangeSelect onRangeSelect;
    private DatePickerDialogBinding binding;
    private Date startDate;
    private Date endDate;
    /**
     * True while the next calendar tap sets startDate.
     */
    private boolean pickingStart = true;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public void setOnRangeSelection(OnRangeSelect onRangeSelect) {
        this.onRangeSelect = onRangeSelect;
    }

    public void showPicker() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_picker_dialog, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());

        startDate = new Date();
        // Both fields point to the same Date object. This code only reassigns the fields and never
        // changes a Date, so they cannot affect each other.
        endDate = startDate;
        binding.textView73.setText("Select date range");
        binding.txtStartTitle.setText("Start date");
        binding.txtEndTitle.setText("End date");
        binding.savetext.setText("Save");
        // Days after today cannot be picked, so neither end of the range lies in the future.
        binding.dateRangerView.setMaxDate(System.currentTimeMillis());
        setPickingStart(true);

        binding.lyStartDate.setOnClickListener(v -> setPickingStart(true));
        binding.lyEndDate.setOnClickListener(v -> setPickingStart(false));
        binding.dateRangerView.setOnDateSelectListener(date -> {
            if (pickingStart) {
                startDate = date;
                // Pushes the end forward to keep start <= end. For example, with the end on day 3
                // and a start picked on day 7, the end also becomes day 7.
                if (endDate.before(startDate)) {
                    endDate = startDate;
                }
                // Switches editing to the end field automatically, which also moves the calendar
                // to endDate.
                setPickingStart(false);
            } else {
                endDate = date;
                // Mirrors the start case: an end earlier than the start pulls the start back to
                // it. The end field stays active, so further taps keep moving the end.
                if (endDate.before(startDate)) {
                    startDate = endDate;
                }
                showDates();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnChange.setOnClickListener(v -> {
            // The sheet is closed before the listener runs with the final range.
            dialog.dismiss();
            if (onRangeSelect != null) {
                onRangeSelect.OnSelect(startDate, endDate);
            }
        });
        dialog.show();
    }

    private void setPickingStart(boolean pickingStart) {
        this.pickingStart = pickingStart;
        // The field that is not being edited is dimmed to half alpha.
        binding.lyStartDate.setAlpha(pickingStart ? 1f : 0.5f);
        binding.lyEndDate.setAlpha(pickingStart ? 0.5f : 1f);
        // Moves the calendar to the date of the field being edited.
        binding.dateRangerView.setDate(pickingStart ? startDate : endDate);
        showDates();
    }

    private void showDates() {
        binding.txtStartDate.setText(dateFormat.format(startDate));
        binding.txtEndDate.setText(dateFormat.format(endDate));
    }
}
