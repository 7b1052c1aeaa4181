/*
 * Shows stored water intake records as a list grouped under day headers, and lets the user filter
 * by a date range, edit or delete a record, and undo a delete. Records are read from the water
 * history DAO on an IO thread and copied into historyList. groupByDate then flattens them into
 * displayList, where type 0 items are headers and type 1 items wrap a record, and the adapter
 * renders that list. The filter and clear-filter buttons reload historyList and push a new
 * grouping with adapter.setList. Edit and delete act on a row position from the popup and patch
 * both lists in place. Any edit or delete sets isChange, which the back handler returns to the
 * caller as an intent extra.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.WaterAllHistoryAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityWaterHistoryBinding;
import com.ixrevel.fastinghours.tracker.databinding.CustomWaterPopupBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogDeleteBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterBinding;
import com.ixrevel.fastinghours.tracker.datePicker.PickerDialog;
import com.ixrevel.fastinghours.tracker.helper.PopupItemClick;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterHistoryItem;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WaterHistoryActivity extends BaseActivityBinding {
    ActivityWaterHistoryBinding binding;
    private WaterAllHistoryAdapter adapter;
    /**
     * Raw records currently shown: either all of them or the last date-range result. displayList
     * is always regrouped from this list.
     */
    List<WaterHistory> historyList = new ArrayList<>();
    /**
     * Flattened rows the adapter shows, and positions from the row popup index into it. Edit and
     * delete change it in place, while reloads and undo replace it with a fresh grouping.
     */
    private List<WaterHistoryItem> displayList = new ArrayList<>();
    /**
     * Turns true after any confirmed delete or saved edit and stays true even if the delete is
     * undone. The back handler reports it to the caller.
     */
    boolean isChange = false;
    /**
     * True after a date range is applied and false again once the filter is removed.
     */
    boolean isFilterApply = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water_history);
        // Banner loading needs the binding's views, so it runs only after setContentView above has
        // assigned binding.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        // The spinner stays up until the first DAO read finishes on the main thread.
        binding.progressbar.setVisibility(View.VISIBLE);

        // The callable only reads the DAO. historyList, the grouping and the adapter are then
        // changed on the main thread, so loads that overlap never touch the list at once.
        disposable.add(Observable.fromCallable(() -> database.waterHistoryDAO().getAllWaterHistory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    historyList.clear();
                    historyList.addAll(list);
                    displayList = groupByDate(historyList);
                    // The adapter is created only here, when the first load completes; the filter
                    // and clear-filter handlers call adapter.setList and rely on this having run.
                    setAdapter();
                    binding.progressbar.setVisibility(View.GONE);
                }));
        // Registers the back handler, so both the system back gesture and cardBack return
        // isChange.
        onBackPressesAction();
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void setToolbar() {
        // Sends the toolbar back button through the dispatcher so it reaches the same callback as
        // system back and returns isChange instead of simply finishing.
        binding.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        // Clearing the filter reloads every record from the DAO rather than reusing any earlier
        // list, since historyList may hold only the filtered range.
        binding.imgRemoveFilter.setOnClickListener(view -> {
            binding.progressbar.setVisibility(View.VISIBLE);
            disposable.add(Observable.fromCallable(() -> database.waterHistoryDAO().getAllWaterHistory())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        historyList.clear();
                        historyList.addAll(list);
                        displayList = groupByDate(historyList);
                        // Unlike the first load, this reuses the existing adapter and only swaps
                        // its list; setNodata then updates the empty state.
                        adapter.setList(displayList);
                        isFilterApply = false;
                        binding.imgRemoveFilter.setVisibility(View.GONE);
                        binding.progressbar.setVisibility(View.GONE);
                        setNodata();

                    }));
        });

        binding.cardCalender.setOnClickListener(view -> {

            PickerDialog dialog = new PickerDialog(context);
            dialog.setOnRangeSelection(new PickerDialog.OnRangeSelect() {
                @Override
                public void OnSelect(Date StartDate, Date EndDate) {
                    // The start date is moved to local midnight and the end date to 23:59:59.999.
                    // For example, picking the 5th to the 7th queries from the 5th at 00:00:00.000
                    // to the 7th at 23:59:59.999, so both end days are covered in full, and a
                    // one-day pick spans that whole day.
                    Calendar startCal = Calendar.getInstance();
                    startCal.setTime(StartDate);
                    startCal.set(Calendar.HOUR_OF_DAY, 0);
                    startCal.set(Calendar.MINUTE, 0);
                    startCal.set(Calendar.SECOND, 0);
                    startCal.set(Calendar.MILLISECOND, 0);
                    long startimestamp = startCal.getTimeInMillis();

                    Calendar endCal = Calendar.getInstance();
                    endCal.setTime(EndDate);
                    endCal.set(Calendar.HOUR_OF_DAY, 23);
                    endCal.set(Calendar.MINUTE, 59);
                    endCal.set(Calendar.SECOND, 59);
                    endCal.set(Calendar.MILLISECOND, 999);
                    long endTimestamp = endCal.getTimeInMillis();
                    binding.progressbar.setVisibility(View.VISIBLE);
                    // Both timestamps are effectively final locals, so the callable captures them
                    // and the query runs on an IO thread.
                    disposable.add(Observable.fromCallable(() -> database.waterHistoryDAO().getWaterHistoryFilter(startimestamp, endTimestamp))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> {
                                historyList.clear();
                                historyList.addAll(list);
                                displayList = groupByDate(historyList);
                                adapter.setList(displayList);
                                isFilterApply = true;
                                // The remove-filter icon is shown only while a range is applied,
                                // and tapping it is the way back to the full list.
                                binding.imgRemoveFilter.setVisibility(View.VISIBLE);
                                binding.progressbar.setVisibility(View.GONE);
                                setNodata();
                            }));
                }
            });
            dialog.showPicker();
        });
    }

    public void onBackPressesAction() {
        // Replaces default back handling: the launching intent is reused as the result so the
        // caller can read isChange, and then the activity finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = getIntent();
                intent.putExtra("isChange", isChange);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void setAdapter() {
        // Each call installs a new layout manager and a new adapter over the current displayList
        // object.
        binding.rvWaterHistory.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WaterAllHistoryAdapter(context, displayList, new PopupItemClick() {
            @Override
            public void onClick(int position, View view) {
                // The position indexes displayList as it stands when the row is tapped.
                createPopup(view, position);
            }
        });
        binding.rvWaterHistory.setAdapter(adapter);
        setNodata();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    private void setNodata() {
        // The empty-state view follows displayList, so a date header counts as a row and keeps it
        // hidden.
        binding.llNodata.setVisibility(displayList.isEmpty() ? View.VISIBLE : View.GONE);
    }


    public void createPopup(View view, int position) {
        CustomWaterPopupBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_water_popup, null, false);
        View popupView = popupBinding.getRoot();
        // The popup is a fixed 400 pixels wide and its height wraps the content; the last argument
        // makes it focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, 400, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setElevation(10);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // A y offset of minus the anchor's height lines the popup's top up with the anchor's top,
        // so it overlays the tapped row instead of opening below it.
        popupWindow.showAsDropDown(view, 0, -view.getHeight());

        popupBinding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action closes the popup before opening its bottom sheet, so only one of
                // them is on screen.
                popupWindow.dismiss();
                openEditDialog(position);
            }
        });

        popupBinding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                openDeleteDialog(position);
            }
        });
    }

    private void openEditDialog(int position) {
        DialogWaterBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_water, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // Resize mode lets the window shrink when the keyboard opens, keeping the amount field
        // visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        WaterHistoryItem item = displayList.get(position);
        // Only record rows (type 1) are editable. For a header position the dialog still opens,
        // but without a prefilled amount or button handlers.
        if (item.type == 1 && item.history != null) {

            dialogBinding.goal.setText(String.valueOf(item.history.getWaterMl()));
            Glide.with(context).load(AppConstants.getCupImage(item.history.getWaterMl())).into(dialogBinding.imgCup);
            dialogBinding.goal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text keeps the last cup image. Text that is not a valid int, such as a
                    // lone minus sign or a value beyond int range, falls back to the image chosen
                    // for 100.
                    if (charSequence.length() > 0) {
                        try {
                            int value = Integer.parseInt(charSequence.toString());
                            Glide.with(context).load(AppConstants.getCupImage(value)).into(dialogBinding.imgCup);
                        } catch (NumberFormatException e) {
                            Glide.with(context).load(AppConstants.getCupImage(100)).into(dialogBinding.imgCup);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            dialogBinding.cancel.setOnClickListener(v->dialog.dismiss());
            dialogBinding.save.setOnClickListener(v->{
                String water = dialogBinding.goal.getText().toString().trim();
                // Blank input is ignored and the dialog stays open. Text that does not parse, such as
                // a decimal, is stored as 0, as on the day screen.
                if (!TextUtils.isEmpty(water)) {
                    dialog.dismiss();
                    int waterMl;
                    try {
                        waterMl = Integer.parseInt(water);
                    } catch (NumberFormatException e) {
                        waterMl = 0;
                    }
                    item.history.setWaterMl(waterMl);
                    // The DAO update writes the new amount. The row is then redrawn in place
                    // without regrouping, because an amount change does not move a record to
                    // another date.
                    database.waterHistoryDAO().update(item.history);

                    int originalIndex = historyList.indexOf(item.history);
                    if (originalIndex != -1) {
                        historyList.set(originalIndex, item.history);
                    }
                    displayList.set(position, item);
                    adapter.notifyItemChanged(position);
                    // Marks that the caller must refresh once this screen closes.
                    isChange = true;
                }
            });
        }
    }

    private void openDeleteDialog(int position) {
        DialogDeleteBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        // The shared delete layout is reused here, with its title and message set for water
        // records.
        dialogBinding.fastmessage.setText("Are you sure you want to delete this water record?");
        dialogBinding.toptext.setText("Delete");

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.delete.setOnClickListener(v -> {
            dialog.dismiss();
            // isChange is set as soon as delete is confirmed, before the row type is checked.
            isChange = true;
            WaterHistoryItem item = displayList.get(position);
            if (item.type == 1 && item.history != null) {

                // The record is removed from the database first and then from both lists. The item
                // is kept so undo can insert its record again.
                database.waterHistoryDAO().delete(item.history);
                historyList.remove(item.history);
                displayList.remove(position);
                boolean isheadRemoved = false;
                // Drop the date header when the removed entry was the last one under it
                if (position - 1 >= 0 && displayList.get(position - 1).type == 0) {
                    // Example: rows [H, A, H, B, C]. Deleting B at 3 leaves [H, A, H, C]; row 2 is
                    // a header but row 3 is a record, so the header stays. Deleting A at 1 leaves
                    // [H, H, B, C]; row 1 is now a header, so the header at 0 goes. Deleting the
                    // last row also drops its header, because position then equals the size.
                    if (position < displayList.size() && displayList.get(position).type != 0) {
                        isheadRemoved = false;
                    } else {
                        displayList.remove(position - 1);
                        adapter.notifyItemRangeRemoved(position - 1, 2);
                        isheadRemoved = true;
                    }
                }
                adapter.notifyItemRemoved(position);
                // A full refresh follows the item notifications, so every row is rebound against
                // the shortened list.
                adapter.notifyDataSetChanged();
                setNodata();
                // Offers undo for the deleted record for the length of a long snackbar.
                showUndoSnackBar(item, position, isheadRemoved);
            }
        });
    }

    /**
     * Walks the records in the given order and starts a header whenever a record's local
     * yyyy-MM-dd key differs from the previous one. Only adjacent records of one day share a
     * header, so records dated the 5th, 5th and 4th give [H5, r, r, H4, r]. The input must
     * therefore be ordered by date, as undo sorts it newest first. Empty input gives an empty
     * list.
     */
    private List<WaterHistoryItem> groupByDate(List<WaterHistory> allData) {
        List<WaterHistoryItem> flatList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String lastDate = "";
        // One today calendar is shared across all headers; getHeaderText shifts it back a day to
        // test for yesterday and then restores it.
        Calendar today = Calendar.getInstance();
        for (WaterHistory h : allData) {
            String currentDate = sdf.format(new Date(h.getWaterDate()));
            if (!currentDate.equals(lastDate)) {
                String headerText = getHeaderText(h.getWaterDate(), today);
                flatList.add(new WaterHistoryItem(0, headerText, null));
                lastDate = currentDate;
            }
            flatList.add(new WaterHistoryItem(1, null, h));
        }
        return flatList;
    }

    /**
     * Labels a day as Today or Yesterday relative to the given calendar, and otherwise gives just
     * the formatted date. Moving today back one day and forward again leaves the caller's calendar
     * unchanged for the next header. Because Calendar.add rolls the year, a Dec 31 record still
     * reads as Yesterday on Jan 1.
     */
    private String getHeaderText(long timestamp, Calendar today) {
        Calendar itemCal = Calendar.getInstance();
        itemCal.setTimeInMillis(timestamp);
        if (isSameDay(itemCal, today)) return "Today, " + new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(itemCal.getTime());
        today.add(Calendar.DATE, -1);
        boolean isYesterday = isSameDay(itemCal, today);
        today.add(Calendar.DATE, 1);
        if (isYesterday) return "Yesterday, " + new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(itemCal.getTime());
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(itemCal.getTime());
    }

    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Both calendars come from Calendar.getInstance, so year and day of year are read in the
        // same default time zone. Matching both is needed, since the same day of year repeats
        // every year.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing cancels loads still in flight, so their subscribers never touch this
            // activity's views after it is destroyed.
            disposable.dispose();
        }
    }

    private void showUndoSnackBar(WaterHistoryItem deletedItem, int deletedPosition, boolean isHeaderRemove) {
        // The snackbar gets empty text, a transparent background and no padding, so the custom
        // layout added at index 0 supplies its whole look.
        Snackbar snackbar = Snackbar.make(binding.main, "", Snackbar.LENGTH_LONG);
        View customView = getLayoutInflater().inflate(R.layout.custom_snakbar, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0, 0, 0, 0);
        CardView cardUndo = customView.findViewById(R.id.cardUndo);
        // Undo inserts the record again and puts it back into the shown records, newest first, so
        // a date filter stays applied. Its place and header come from regrouping, not from the
        // saved position.
        cardUndo.setOnClickListener(v -> {
            // The insert runs right from the click. The local list is then rebuilt from
            // historyList rather than by patching rows.
            database.waterHistoryDAO().insert(deletedItem.history);
            historyList.add(deletedItem.history);
            // Comparing h2 against h1 sorts timestamps in descending order, so a 9:00 record comes
            // before an 8:00 one and groupByDate sees each day's records together.
            Collections.sort(historyList, (h1, h2) -> Long.compare(h2.getWaterDate(), h1.getWaterDate()));
            displayList = groupByDate(historyList);
            adapter.setList(displayList);
            setNodata();
            // Dismissing right after undo stops the same record from being inserted twice by a
            // second tap.
            snackbar.dismiss();
        });
        layout.addView(customView, 0);
        snackbar.show();
    }
}
