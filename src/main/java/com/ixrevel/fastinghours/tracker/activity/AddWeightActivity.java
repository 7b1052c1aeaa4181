/*
 * Shows the stored weight history from DemoDB as a list and lets the user add, edit, delete and
 * sort its entries. setAdapter loads the rows and sorts them newest first. One reused bottom
 * sheet, built from weightBinding inside dialog, handles both insert and update. The shared
 * calendar field carries the chosen date between that sheet, the date picker and the save handler.
 * Weights are saved in kilograms and converted for entry and display when the AppPref unit is
 * pounds. A long press starts an action mode for multi-delete, and any save or delete sets
 * isChange, which the back handler returns to the caller.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.WeightAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAddWeightBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogDeleteBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogWeightBinding;
import com.ixrevel.fastinghours.tracker.helper.ItemClick;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Serves as the ItemClick listener given to WeightAdapter, so every row callback below receives a
 * position into weightModelArrayList.
 */
public class AddWeightActivity extends BaseActivityBinding implements ItemClick {
    ActivityAddWeightBinding binding;
    DialogWeightBinding weightBinding;
    DemoDB demoDB;
    /**
     * Backs the adapter and is kept sorted by dateAsc or weightAsc; the reload steps clear and
     * refill it from demoDB.getWeightHistory() rather than reassigning it.
     */
    ArrayList<WeightModel> weightModelArrayList;
    WeightAdapter weightAdapter;
    /**
     * Holds the date being edited in the weight sheet. dialogWeight seeds it, startDateDialog
     * changes its day, month and year, and save reads its millis as the entry time.
     */
    Calendar calendar;
    /**
     * mYear, mMonth and mDay copy calendar's current date so the picker opens on it; mMonth is
     * zero-based, as Calendar.MONTH is.
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    DatePickerDialog datePickerDialog;
    /**
     * Rows picked during action mode, toggled by multiSelectList and cleared when the mode ends or
     * after a bulk delete; the same list is handed to the adapter's constructor.
     */
    public ArrayList<WeightModel> MultiSelectList = new ArrayList<>();
    public ActionMode actionMode;
    /**
     * True only while the action mode is active; it makes onClick toggle selection instead of
     * opening the edit sheet.
     */
    boolean isMultiSelect = false;
    /**
     * Set by any save or delete and sent back as the "isChange" result extra when the screen
     * closes.
     */
    boolean isChange = false;
    /**
     * Created once here and reused by every dialogWeight call, which resets its content view and
     * listeners each time.
     */
    BottomSheetDialog dialog;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_weight);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Inflated once with no parent so the same view tree can be attached to dialog on each
        // opening.
        weightBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_weight, null, false);

        dialog = new BottomSheetDialog(context);
    }

    @Override
    protected void initVariable() {
        demoDB = new DemoDB(context);
        weightModelArrayList = new ArrayList<>();
        calendar = Calendar.getInstance();
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {

        // Every back action goes through MainActivity.BackPressedAd, and the result is set and the
        // activity finished only when that helper calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(AddWeightActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The launching intent is returned with isChange added, so the caller can
                        // tell whether the history was modified on this screen.
                        Intent intent = getIntent();
                        intent.putExtra("isChange", isChange);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });

        // Routing the back card through the dispatcher makes it follow the same ad-and-result path
        // as the system back button.
        binding.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        binding.cardSort.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.shorting, popup.getMenu());
            popup.show();
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Sorting(item);
                    // Sorting already applies the chosen order, so its return value is not passed
                    // on here.
                    return false;
                }
            });
        });
    }

    @Override
    protected void setOnClicks() {
        binding.cardAddWeight.setOnClickListener(this::onClick);
    }

    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // This flag is also set in onLongClick before startActionMode. Setting it here as well
            // keeps it true for as long as the mode exists.
            isMultiSelect = true;
            View view = mode.getCustomView();
            if (view != null) {
                view.setBackgroundResource(R.drawable.bg_action_mode);
            }
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            // The mode is stored so multiSelectList can update its title and the save handler can
            // finish it.
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu was not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // Delete with nothing selected only shows a toast and ends the mode, which clears
                // selection state through onDestroyActionMode.
                if (MultiSelectList.isEmpty()) {
                    Toast.makeText(context, "Select any one record for delete", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    DialogDeleteBinding dialogDeleteBinding;
                    dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                    bottomSheetDialog.setContentView(dialogDeleteBinding.getRoot());
                    Window window = bottomSheetDialog.getWindow();
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    bottomSheetDialog.show();
                    dialogDeleteBinding.cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });
                    dialogDeleteBinding.delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                            // Each selected id is deleted, and the list is then reloaded from the
                            // database and handed to the adapter. With three rows selected, the
                            // table is therefore read three times.
                            for (int i = 0; i < MultiSelectList.size(); i++) {
                                demoDB.deleteWeightHistory(MultiSelectList.get(i).getId());
                                weightModelArrayList.clear();
                                weightModelArrayList.addAll(demoDB.getWeightHistory());
                                weightAdapter.setList(weightModelArrayList);
                            }
                            // Reloaded rows come back in database order, so they are re-sorted
                            // newest first to match the list's default order.
                            dateAsc(false);
                            MultiSelectList.clear();
                            isChange = true;
                            // Finishing the mode runs onDestroyActionMode, which resets
                            // isMultiSelect and refreshes the rows.
                            mode.finish();

                            ListIsEmpty();
                        }
                    });
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs on every exit from the mode, including back or the close button, so selection
            // state never outlives the mode.
            isMultiSelect = false;
            MultiSelectList.clear();
            weightAdapter.notifyDataSetChanged();
        }
    };

    private void multiSelectList(WeightModel weightModel) {
        // Outside multi-select mode nothing is toggled and only the adapter refresh below runs.
        if (isMultiSelect) {
            // contains and remove use WeightModel equality on the instance taken from
            // weightModelArrayList, so a second tap on the same row removes it.
            if (MultiSelectList.contains(weightModel)) {
                MultiSelectList.remove(weightModel);
            } else {
                MultiSelectList.add(weightModel);
            }
            // For example, selecting two rows sets the title to "2 Selected".
            actionMode.setTitle(MultiSelectList.size() + " Selected");
        }
        weightAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvWeightHistory.setLayoutManager(layoutManager);

        // A null result from getWeightHistory is replaced by an empty list so the adapter and
        // ListIsEmpty never see null.
        weightModelArrayList = demoDB.getWeightHistory();
        if (weightModelArrayList == null) {
            weightModelArrayList = new ArrayList<>();
        }
        weightAdapter = new WeightAdapter(context, weightModelArrayList, MultiSelectList, this);
        binding.rvWeightHistory.setAdapter(weightAdapter);
        // Sets the default order, newest entry first; dateAsc also notifies the adapter.
        dateAsc(false);
        ListIsEmpty();
    }

    private void ListIsEmpty() {
        // Shows the empty-state layout only when no rows remain.
        binding.llNoData.setVisibility(weightModelArrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardAddWeight) {
            // The add card opens the sheet in insert mode; the position argument 0 is not read on
            // that path.
            dialogWeight(true, 0);
        }
    }

    /**
     * isforinsert chooses between adding a new entry and updating the row at pos. Because the
     * sheet and its views are reused, each call re-registers its listeners so they capture the
     * current isforinsert and pos.
     */
    private void dialogWeight(boolean isforinsert, int pos) {

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Setting the content view again on the reused dialog reattaches the same weightBinding
        // root each time the sheet opens.
        dialog.setContentView(weightBinding.getRoot());
        dialog.show();


        // The radio buttons and their text colours reflect the saved unit, white for the checked
        // one and font1 for the other.
        if (AppPref.IsInKG(context)) {
            weightBinding.rbKG.setChecked(true);
            weightBinding.rbKG.setTextColor(Color.WHITE);
            weightBinding.rbLB.setTextColor(ContextCompat.getColor(context, R.color.font1));
        } else {
            weightBinding.rbLB.setChecked(true);
            weightBinding.rbLB.setTextColor(Color.WHITE);
            weightBinding.rbKG.setTextColor(ContextCompat.getColor(context, R.color.font1));
        }


        weightBinding.toptext.setText(!isforinsert ? "Update Weight" : "Add Weight");
        // Switching units converts the number already typed so the shown weight keeps its meaning.
        weightBinding.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Text that is not a number converts as 0.0 instead of throwing.
                double editValue;
                try {
                    editValue = Double.parseDouble(weightBinding.goal.getText().toString());
                } catch (NumberFormatException e) {
                    editValue = 0.0;
                }

                if (radioGroup.getCheckedRadioButtonId() == R.id.rbKG) {
                    weightBinding.rbKG.setTextColor(Color.WHITE);
                    weightBinding.rbLB.setTextColor(ContextCompat.getColor(context, R.color.font1));
                    // Switching to kilograms treats the current text as pounds, shows one decimal
                    // place, and saves kilograms as the new preference.
                    weightBinding.goal.setText(String.format(Locale.US, "%.1f", AppConstants.lbtoKg(editValue)));
                    weightBinding.rbKG.setChecked(true);
                    weightBinding.rbLB.setChecked(false);
                    AppPref.setIsInKG(context, true);
                } else {
                    weightBinding.rbLB.setTextColor(Color.WHITE);
                    weightBinding.rbKG.setTextColor(ContextCompat.getColor(context, R.color.font1));
                    // Switching to pounds treats the current text as kilograms, shows two decimal
                    // places, and saves pounds as the preference.
                    weightBinding.goal.setText(String.format(Locale.US, "%.2f", AppConstants.kgToLbs(editValue)));
                    weightBinding.rbKG.setChecked(false);
                    weightBinding.rbLB.setChecked(true);
                    AppPref.setIsInKG(context, false);
                }
            }
        });

        if (isforinsert) {
            // A new entry starts at "0.0" with today's date. calendar is reset to now, so a date
            // picked in an earlier session is discarded.
            weightBinding.goal.setText("0.0");
            String date = AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(MyApp.getInstance()));
            weightBinding.date.setText(date);
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {

            // Stored weights are in kilograms and are converted with kgtoLb for display when the
            // preference is pounds.
            double weightValue = weightModelArrayList.get(pos).getWeight();

            boolean showInKG = AppPref.IsInKG(MyApp.getInstance());
            if (!showInKG) {
                weightValue = AppConstants.kgtoLb(weightValue);
            }
            weightBinding.goal.setText(AppConstants.formateDouble(weightValue));
            String date = AppConstants.getFormattedDate(weightModelArrayList.get(pos).getStartTime(), AppPref.getDateFormat(MyApp.getInstance()));
            weightBinding.date.setText(date);
            // calendar takes the row's saved time so the picker opens on that date and an
            // untouched save keeps it.
            calendar.setTimeInMillis(weightModelArrayList.get(pos).getStartTime());
        }
        // setOnClickListener replaces the listener from the previous opening, so only one handler
        // per button is active.
        weightBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        weightBinding.datelayout.setOnClickListener(v -> startDateDialog());

        weightBinding.date.setOnClickListener(v -> startDateDialog());

        weightBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank and non-numeric text are rejected.
                if (!weightBinding.goal.getText().toString().trim().isEmpty()) {

                    isChange = true;
                    double editValue = 0;

                    if (isforinsert) {
                        try {
                            try {
                                editValue = Double.parseDouble(weightBinding.goal.getText().toString());
                            } catch (NumberFormatException e) {
                                editValue = 0.0;
                            }
                            // Zero, whether typed or produced by a failed parse, is rejected with
                            // a toast and nothing is written.
                            if (editValue != 0) {
                                boolean showInKG = AppPref.IsInKG(MyApp.getInstance());
                                // Entered values are always saved in kilograms; a pound entry goes
                                // through lbtoKg first.
                                if (!showInKG) {
                                    editValue = AppConstants.lbtoKg(editValue);
                                }
                                double differense = 0;
                                // The first entry keeps a difference of 0. Later entries subtract
                                // the value getLatestWeight returns for the chosen time, so
                                // entering 70 when it returns 72 gives -2.
                                if (!weightModelArrayList.isEmpty()) {
                                    differense = editValue - demoDB.getLatestWeight(String.valueOf(calendar.getTimeInMillis()));
                                }

                                long succes = demoDB.addWeight(editValue, calendar.getTimeInMillis());
                                // A positive id from addWeight means the insert succeeded; the
                                // list is then reloaded from the database instead of inserting the
                                // local model.
                                if (succes > 0) {
                                    try {
                                        WeightModel model = new WeightModel();
                                        model.setId((int) succes);
                                        model.setWeight(editValue);
                                        model.setDifference(differense);
                                        model.setStartTime(calendar.getTimeInMillis());
                                        model.setDeletable(true);

                                        long last_date = demoDB.getLatestDate();
                                        weightModelArrayList.clear();
                                        weightModelArrayList.addAll(demoDB.getWeightHistory());
                                        weightAdapter.setList(weightModelArrayList);
                                        weightAdapter.notifyDataSetChanged();
                                        dialog.dismiss();

                                    } catch (Exception e) {
                                        Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                    }
                                }
                                // Runs even when the insert returned no id, so order and the
                                // empty-state view are refreshed either way.
                                dateAsc(false);
                                ListIsEmpty();
                            } else {
                                Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        // On update, unparseable text shows a toast and returns before anything is
                        // written, and the action mode is left open.
                        try {
                            editValue = Double.parseDouble(weightBinding.goal.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            boolean showInKG = AppPref.IsInKG(MyApp.getInstance());
                            if (!showInKG) {
                                editValue = AppConstants.lbtoKg(editValue);
                            }

                            // The row keeps its id while its weight, in kilograms, and its time
                            // are overwritten.
                            long succes = demoDB.updateWeight(editValue, calendar.getTimeInMillis(), weightModelArrayList.get(pos).getId());
                            if (succes > 0) {
                                try {

                                    SplashActivity.isRateUs = true;
                                    WeightModel model = new WeightModel();
                                    model.setId(weightModelArrayList.get(pos).getId());
                                    model.setWeight(editValue);
                                    model.setStartTime(calendar.getTimeInMillis());
                                    model.setDeletable(true);

                                    long last_date = demoDB.getLatestDate();
                                    // If the chosen time is not after the newest stored date, the
                                    // full list is reloaded from the database. Otherwise only this
                                    // row is replaced with the new model, whose difference is left
                                    // unset.
                                    if (calendar.getTimeInMillis() <= last_date) {
                                        weightModelArrayList.clear();
                                        weightModelArrayList.addAll(demoDB.getWeightHistory());
                                    } else {
                                        weightModelArrayList.set(pos, model);
                                    }

                                    weightAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                    // Re-sorts newest first, since a changed date can move the
                                    // row.
                                    dateAsc(false);
                                } catch (Exception e) {
                                    Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            }

                        } catch (NumberFormatException nfe) {
                            Toast.makeText(context, "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            nfe.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(context, "Enter your Valid Weight", Toast.LENGTH_SHORT).show();
                }

                // Any open multi-select mode is closed after a save attempt so selection and
                // editing do not overlap.
                if (actionMode != null) {
                    actionMode.finish();
                }

            }
        });

    }

    /**
     * Opens a picker on calendar's date. A chosen date changes only day, month and year, so the
     * time of day already in calendar is kept.
     */
    void startDateDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(context, R.style.CustomTimePickerDialog, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // For example, if calendar is 10 March 08:30 and 2 February is picked, it becomes
                // 2 February 08:30.
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);

                String date = AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
                weightBinding.date.setText(date);
            }
        }, mYear, mMonth, mDay);
        // Capping the picker at the current time prevents choosing a future date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Deletes the row at pos after confirmation. isForWarning switches to the warning text for the
     * entry marked as the starting point.
     */
    private void deleteDialog(final int pos, boolean isForWarning) {

        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);

        BottomSheetDialog dialog1 = new BottomSheetDialog(context);
        dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog1.setContentView(deleteBinding.getRoot());
        dialog1.show();

        if (isForWarning) {
            deleteBinding.toptext.setText("Warning!");
            deleteBinding.fastmessage.setText("This weight is your starting point.\nDo you really want to delete it?");
        } else {
            deleteBinding.toptext.setText(getResources().getString(R.string.toptextdeleteWeight));
            deleteBinding.fastmessage.setText(getResources().getString(R.string.deletemesageweight));
        }

        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

        deleteBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row is removed from the list only if the database delete reports a positive
                // count. The sheet closes either way.
                long succes = demoDB.deleteWeightHistory(weightModelArrayList.get(pos).getId());

                if (succes > 0) {
                    weightModelArrayList.remove(pos);
                    // After a warning delete the list is reloaded from the database and re-sorted
                    // newest first, rather than relying only on the local removal.
                    if (isForWarning) {
                        weightModelArrayList.clear();
                        weightModelArrayList.addAll(demoDB.getWeightHistory());
                        weightAdapter.setList(weightModelArrayList);
                        dateAsc(false);
                    }
                    weightAdapter.notifyDataSetChanged();
                    ListIsEmpty();
                    isChange = true;

                }
                dialog1.dismiss();
            }
        });
    }

    @Override
    public void onClick(int pos) {
        // In multi-select mode a tap toggles the row; otherwise it opens the sheet in update mode
        // for that position.
        if (isMultiSelect) {
            multiSelectList(weightModelArrayList.get(pos));
        } else {
            dialogWeight(false, pos);
        }
    }

    @Override
    public void onDelete(int pos) {
        deleteDialog(pos, false);
    }

    @Override
    public void onLongClick(int pos) {
        // startActionMode runs onCreateActionMode, which stores actionMode before multiSelectList
        // sets its title. The pressed row becomes the first selection.
        isMultiSelect = true;
        startActionMode(mActionModeCallback);
        multiSelectList(weightModelArrayList.get(pos));
    }

    @Override
    public void onWarningClick(int pos) {
        deleteDialog(pos, true);
    }

    /**
     * Applies the popup choice. The weight orders notify the adapter here, while dateAsc notifies
     * by itself; an unknown id returns false and leaves the list unchanged.
     */
    public boolean Sorting(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.ascending) {
            weightAsc(true);
            weightAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.descending) {
            weightAsc(false);
            weightAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.date_ascending) {
            dateAsc(true);
            return true;
        } else if (id == R.id.date_descending) {
            dateAsc(false);
            return true;
        }
        return false;
    }

    private void weightAsc(final boolean asc) {
        Collections.sort(weightModelArrayList, new Comparator<WeightModel>() {
            @Override
            public int compare(WeightModel c1, WeightModel c2) {
                // The argument order is swapped for descending. With weights 70 and 65, ascending
                // gives compare(70, 65) > 0 so 65 comes first, while descending compares 65 with
                // 70 so 70 comes first.
                return Double.compare(asc ? c1.getWeight() : c2.getWeight(),
                        asc ? c2.getWeight() : c1.getWeight());
            }
        });
    }


    private void dateAsc(final boolean isInAscOrder) {
        Collections.sort(weightModelArrayList, new Comparator<WeightModel>() {
            @Override
            public int compare(WeightModel o1, WeightModel o2) {
                // Each startTime is wrapped in a Calendar and compared through compareTo, which
                // orders by millisecond instant.
                Calendar lsDate = Calendar.getInstance();
                lsDate.setTimeInMillis(o1.getStartTime());

                Calendar rsDate = Calendar.getInstance();
                rsDate.setTimeInMillis(o2.getStartTime());

                // The false branch swaps the operands, so dateAsc(false) puts the newest entry
                // first; every reload in this class uses that order.
                if (isInAscOrder)
                    return lsDate.compareTo(rsDate);
                else
                    return rsDate.compareTo(lsDate);

            }
        });
        // Notifying here means callers of dateAsc do not need to refresh the adapter themselves.
        weightAdapter.notifyDataSetChanged();
    }
}
