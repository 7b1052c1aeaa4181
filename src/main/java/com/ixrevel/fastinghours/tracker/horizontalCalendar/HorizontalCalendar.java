/*
 * The Builder collects the activity, view id, percentage list, range, selected day and number of
 * cells per screen. The constructor normalises the range to midnights, derives the day count and a
 * clamped selected position, and attaches the adapter and the scroll listener. Cells store no
 * dates: the adapter computes each day as startDate plus its position and looks up its percentage
 * in the shared list by yyyy-MM-dd key. The update methods edit that list and redraw every cell,
 * while taps move the selection and call the listener.
 */
package com.ixrevel.fastinghours.tracker.horizontalCalendar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.horizontalCalendar.utils.HorizontalCalendarListener;
import com.ixrevel.fastinghours.tracker.modal.WaterPersontage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A horizontal strip of days, one cell per day of the range, each showing the weekday, the day of
 * month and that day's water percentage. The percentages come from the caller's list, matched by
 * yyyy-MM-dd date, and are changed in place, so the caller's list and the strip stay the same.
 */
public class HorizontalCalendar {

    private final HorizontalCalendarView calendarView;
    /**
     * This is the caller's own list, so any change made here is visible to the caller and the
     * other way round.
     */
    private final List<WaterPersontage> percentageList;
    private final Calendar startDate;
    /**
     * Counts both ends of the range, so a range that starts and ends on the same day has one cell.
     */
    private final int dayCount;
    private final int datesOnScreen;
    private final DayAdapter adapter = new DayAdapter();
    /**
     * Must produce the same text as the entries' getDate, or percentageOf matches nothing.
     */
    private final SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    /**
     * Index of the day that shows the selector; after construction only onDayClicked changes it.
     */
    private int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.activity.findViewById(builder.viewId);
        percentageList = builder.list;
        startDate = startOfDay(builder.startDate);
        // For example, a range from the 1st to the 7th gives daysBetween 6 plus 1, which is 7
        // cells. range must be called on the Builder first, because startOfDay throws
        // NullPointerException on a null Calendar.
        dayCount = daysBetween(startDate, startOfDay(builder.endDate)) + 1;
        datesOnScreen = builder.datesOnScreen;
        Calendar selected = builder.selectedDate != null ? builder.selectedDate : builder.endDate;
        // Clamped into 0..dayCount-1, so a selected date outside the range selects the nearest
        // end. For example, a date 10 days after the start of a 7-day range gives position 6.
        selectedPosition = Math.max(0, Math.min(dayCount - 1, daysBetween(startDate, startOfDay(selected))));

        calendarView.setAdapter(adapter);
        calendarView.scrollToPosition(selectedPosition);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (calendarListener != null) {
                    calendarListener.onCalendarScroll(calendarView, dx, dy);
                }
            }
        });
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Redraws every day.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces all percentages with the given ones and redraws.
     */
    public void refreshList(List<WaterPersontage> list) {
        // Skipped when given the same list, because clearing it first would empty the source
        // before addAll copies from it.
        if (list != percentageList) {
            percentageList.clear();
            percentageList.addAll(list);
        }
        refresh();
    }

    /**
     * Sets the percentage of the entry's date, adding the date when it has none yet.
     */
    public void updateWaterProgress(WaterPersontage waterPersontage) {
        // Matched by the entry's equals, so what counts as the same date depends on
        // WaterPersontage. An unmatched entry is appended, and because percentageOf takes the
        // first entry with a given key, an older entry for the same date would still be the one
        // shown.
        int index = percentageList.indexOf(waterPersontage);
        if (index != -1) {
            percentageList.set(index, waterPersontage);
        } else {
            percentageList.add(waterPersontage);
        }
        refresh();
    }

    /**
     * Puts the recomputed percentage of a date, after an entry of it was deleted, at index of the
     * list.
     */
    public void removeWaterProgress(WaterPersontage waterPersontage, int index) {
        // An index out of range changes nothing, but the strip is still redrawn.
        if (index >= 0 && index < percentageList.size()) {
            percentageList.set(index, waterPersontage);
        }
        refresh();
    }

    private Calendar dateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DATE, position);
        return date;
    }

    private double percentageOf(Calendar date) {
        String key = keyFormat.format(date.getTime());
        // A linear scan for each bound cell; the first entry with the day's key wins, and a day
        // with no entry shows 0.
        for (WaterPersontage persontage : percentageList) {
            if (key.equals(persontage.getDate())) {
                return persontage.getPercentage();
            }
        }
        return 0;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Whole days from one midnight to another; rounding absorbs daylight-saving hours.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        // For example, 7 days that span a spring-forward night are one hour short, about 6.96
        // days, which rounds to 7.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000d);
    }

    private void onDayClicked(int position) {
        // A holder that is not yet bound, or no longer bound, reports NO_POSITION, and the tap is
        // ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // Rebinds only the old and new cells, so the selector moves without redrawing the whole
        // strip.
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        if (calendarListener != null) {
            calendarListener.onDateSelected(dateAt(position), position);
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<DayHolder> {

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hc_item_calendar, parent, false);
            // Share the strip's width among the days on screen, once the strip has been measured.
            if (parent.getWidth() > 0 && datesOnScreen > 0) {
                view.getLayoutParams().width = parent.getWidth() / datesOnScreen;
            }
            return new DayHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            Calendar date = dateAt(position);
            // The cast truncates, so 67.9 shows as 67%.
            int percentage = (int) percentageOf(date);
            holder.textTop.setText(dayNameFormat.format(date.getTime()));
            holder.textMiddle.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            holder.textBottom.setText(percentage + "%");
            // The label can show more than 100%, but the bar is capped at 100.
            holder.waterProgress.setProgress(Math.min(percentage, 100));
            // INVISIBLE rather than GONE keeps each cell the same size whether it is selected or
            // not.
            holder.selector.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return dayCount;
        }
    }

    private class DayHolder extends RecyclerView.ViewHolder {
        final TextView textTop, textMiddle, textBottom;
        final ProgressBar waterProgress;
        final View selector;

        DayHolder(@NonNull View itemView) {
            super(itemView);
            textTop = itemView.findViewById(R.id.hc_text_top);
            textMiddle = itemView.findViewById(R.id.hc_text_middle);
            textBottom = itemView.findViewById(R.id.hc_text_bottom);
            waterProgress = itemView.findViewById(R.id.waterProgress);
            selector = itemView.findViewById(R.id.hc_selector);
            // The position is read at click time rather than bind time, so it stays correct after
            // the adapter changes.
            itemView.setOnClickListener(v -> onDayClicked(getBindingAdapterPosition()));
            itemView.setOnLongClickListener(v -> {
                int position = getBindingAdapterPosition();
                // Returns false, leaving the long click unconsumed, when the position is gone or
                // no listener is set; otherwise the listener decides.
                return position != RecyclerView.NO_POSITION && calendarListener != null
                        && calendarListener.onDateLongClicked(dateAt(position), position);
            });
        }
    }

    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private final List<WaterPersontage> list;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar selectedDate;
        private int datesOnScreen = 5;

        /**
         * viewId is the id of the HorizontalCalendarView in the activity's layout; list holds the
         * days' percentages and is kept, not copied.
         */
        public Builder(Activity activity, int viewId, List<WaterPersontage> list) {
            this.activity = activity;
            this.viewId = viewId;
            this.list = list;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder defaultSelectedDate(Calendar selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder datesNumberOnScreen(int datesOnScreen) {
            this.datesOnScreen = datesOnScreen;
            return this;
        }

        /**
         * The activity's layout must already contain viewId, because the constructor finds the
         * view and sets its adapter immediately.
         */
        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }
}
