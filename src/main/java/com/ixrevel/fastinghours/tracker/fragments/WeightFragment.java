/*
 * Shows the weight history as a list and lets the user add, edit, sort and delete entries, keeping
 * that list in step with the database. onCreateView runs init to find views and open DemoDB, then
 * setupView loads the history into a WeightAdapter and wires the add and sort buttons. Weights are
 * saved in kilograms, and the add/edit dialog converts to and from pounds when the kilogram
 * preference is off. The dialog and the date picker share the calendar and date fields: the dialog
 * seeds them, the picker changes them, and save reads the calendar's time. After each successful
 * database write the same change is applied to the in-memory list, the adapter is notified and the
 * empty state is rechecked.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.activities.Splash_Activity;
import com.ixrevel.fastinghours.tracker.adapters.WeightAdapter;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

/**
 * Passes itself to its own adapter as the RecyclerItemClick, so tapping a row opens the edit
 * dialog and a delete action opens the confirmation dialog.
 */
public class WeightFragment extends Fragment implements RecyclerItemClick {

    View fragmentView;
    RecyclerView weightView;
    WeightAdapter weightAdapter;
    DemoDB demoDB;
    RelativeLayout addWeight;
    ArrayList<WeightModel> weightModelArrayList;
    RelativeLayout empatylayout;
    ImageView sorting;
    /**
     * Holds the timestamp of the entry being added or edited; dialogWeigth seeds it,
     * startDateDialog changes its date, and save stores its millis.
     */
    Calendar calendar;
    /**
     * Points at the date text of the most recently opened weight dialog, so the date picker
     * callback can update what that dialog shows.
     */
    TextView date;
    DatePickerDialog datePickerDialog;
    /**
     * Year, month and day used to preset the date picker, copied from calendar each time the
     * picker opens.
     */
    int mYear = 0, mMonth = 0, mDay = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_weight, container, false);
        // init must run first because setupView and setAdapter use the views and the DemoDB it
        // creates.
        init();
        setupView();
        return fragmentView;
    }

    private void init() {
        demoDB = new DemoDB(getActivity());
        weightModelArrayList = new ArrayList<>();
        addWeight = fragmentView.findViewById(R.id.addWeight);
        weightView = fragmentView.findViewById(R.id.weightView);
        empatylayout = fragmentView.findViewById(R.id.empatylayout);
        sorting = fragmentView.findViewById(R.id.sorting);
        calendar = Calendar.getInstance();
    }

    private void setupView() {
        setAdapter();
        addWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogWeigth(true, 0);
            }
        });
        // The sort button opens a popup menu whose choice is handled by Sorting.
        sorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu menu = new PopupMenu(getActivity(), view);
                MenuInflater inflater = menu.getMenuInflater();
                inflater.inflate(R.menu.shorting, menu.getMenu());
                menu.show();
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Sorting(item);
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Sorts the list that was passed to the adapter in setAdapter, in place, then notifies the
     * adapter; returns false for any menu id it does not handle.
     */
    public boolean Sorting(@NonNull MenuItem item) {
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
            weightAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.date_descending) {
            dateAsc(false);
            weightAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Orders by weight with Double.compare, swapping the arguments for descending order. Example:
     * weights 70.5 and 68.0 sort as 68.0, 70.5 when asc is true, and as 70.5, 68.0 when it is
     * false.
     */
    private void weightAsc(final boolean asc) {
        Collections.sort(weightModelArrayList, new Comparator<WeightModel>() {
            @Override
            public int compare(WeightModel o, WeightModel t1) {
                if (asc) {
                    return Double.compare(o.getWeight(), t1.getWeight());
                } else {
                    return Double.compare(t1.getWeight(), o.getWeight());
                }
            }
        });
    }

    /**
     * Orders by each entry's start time. Building a Calendar from each millis value and comparing
     * the two gives the same order as comparing the millis directly. Example: start times 1000 and
     * 2000 compare as negative in ascending order, so 1000 comes first.
     */
    private void dateAsc(final boolean isInAscOrder) {

        Collections.sort(weightModelArrayList, new Comparator<WeightModel>() {
            @Override
            public int compare(WeightModel o1, WeightModel o2) {

                Calendar calendarOne = Calendar.getInstance();
                calendarOne.setTimeInMillis(o1.getStartTime());

                Calendar calendarTwo = Calendar.getInstance();
                calendarTwo.setTimeInMillis(o2.getStartTime());

                if (isInAscOrder) {
                    //Ascending order
                    return calendarOne.compareTo(calendarTwo);
                } else {
                    //Descending order
                    return calendarTwo.compareTo(calendarOne);
                }
            }
        });
    }

    /**
     * Reloads the whole history from the database and replaces the adapter, so any earlier sort
     * order is lost.
     */
    public void setAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        weightView.setLayoutManager(mLayoutManager);
        weightModelArrayList = demoDB.getWeightHistory();
        // Falls back to an empty list because ListIsEmpty and the add path both call methods on
        // the list.
        if (weightModelArrayList == null) {
            weightModelArrayList = new ArrayList<>();
        }
        weightAdapter = new WeightAdapter(getActivity(), weightModelArrayList, this);
        weightView.setAdapter(weightAdapter);
        ListIsEmpty();
    }

    /**
     * Opens the add dialog when isforinsert is true and the edit dialog for row pos otherwise; pos
     * indexes the list as it is currently sorted.
     */
    private void dialogWeigth(final boolean isforinsert, final int pos) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_weight, null);
        builder.setView(sheetView);
        final EditText goal = sheetView.findViewById(R.id.goal);
        date = sheetView.findViewById(R.id.date);
        final TextView unit = sheetView.findViewById(R.id.unit);
        CardView datelayout = sheetView.findViewById(R.id.datelayout);
        CardView cancel = sheetView.findViewById(R.id.cancel);
        CardView save = sheetView.findViewById(R.id.save);
        // The unit label and every conversion below follow the same kilogram preference.
        if (AppPref.IsInKG(MyApp.getInstance())) {
            unit.setText("Kg");
        } else {
            unit.setText("Lb");
        }
        // A new entry starts at the current time. An edit prefills the stored kilograms, converted
        // to pounds if needed for display, together with the entry's own date.
        if (isforinsert) {
            date.setText(AppConstants.getFormattedDate(System.currentTimeMillis(), AppPref.getDateFormat(MyApp.getInstance())));
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            double weightInKg = weightModelArrayList.get(pos).getWeight();
            if (!AppPref.IsInKG(MyApp.getInstance())) {
                weightInKg = AppConstants.kgtoLb(weightInKg);
            }
            goal.setText(AppConstants.formateDouble(weightInKg));
            date.setText(AppConstants.getFormattedDate(weightModelArrayList.get(pos).getStartTime(), AppPref.getDateFormat(MyApp.getInstance())));
            calendar.setTimeInMillis(weightModelArrayList.get(pos).getStartTime());
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The window background is set after show, once the dialog's window is in use.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The date card and the date text both open the same picker.
        datelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateDialog();
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateDialog();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goal.getText().toString().trim().isEmpty()) {
                    if (isforinsert) {
                        try {
                            // A parse failure leaves the value at 0, which the check below
                            // rejects. Example: typing "abc" or "0" both end in the same
                            // invalid-weight toast.
                            double weightinkg = 0;
                            try {
                                weightinkg = Double.parseDouble(goal.getText().toString());
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                            if (weightinkg != 0) {
                                // Input in pounds is converted so the database always receives
                                // kilograms.
                                if (!AppPref.IsInKG(MyApp.getInstance())) {
                                    weightinkg = AppConstants.lbtoKg(weightinkg);
                                }
                                long res = demoDB.addWeight(weightinkg, calendar.getTimeInMillis());
                                // Only a positive result from addWeight, used as the new row's id,
                                // makes the entry appear in the list. The row is added at the end,
                                // whatever sort order is showing.
                                if (res > 0) {
                                    try {
                                        WeightModel weightModel = new WeightModel();
                                        weightModel.setId((int) res);
                                        weightModel.setWeight(weightinkg);
                                        weightModel.setStartTime(calendar.getTimeInMillis());
                                        weightModelArrayList.add(weightModel);
                                        weightAdapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                        Splash_Activity.isRateUs = true;
                                        // The listener passed here is empty, so nothing in this
                                        // fragment runs when it calls back.
                                        MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                                            @Override
                                            public void BackScreen() {

                                            }
                                        });
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                    }
                                }
                                // Runs whether or not the insert succeeded, so the first saved
                                // entry hides the empty layout and shows the sort button.
                                ListIsEmpty();
                            } else {
                                Toast.makeText(getActivity(), "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        // Unlike the add path, a parse failure here is caught directly and shown
                        // as a toast, and the dialog stays open.
                        try {
                            double kg = Double.parseDouble(goal.getText().toString());
                            if (!AppPref.IsInKG(MyApp.getInstance())) {
                                kg = AppConstants.lbtoKg(kg);
                            }
                            // The entry's id is kept, so the database row is updated in place
                            // rather than replaced.
                            long res = demoDB.updateWeight(kg, calendar.getTimeInMillis(), weightModelArrayList.get(pos).getId());
                            if (res > 0) {
                                try {
                                    WeightModel weightModel = new WeightModel();
                                    weightModel.setId(weightModelArrayList.get(pos).getId());
                                    weightModel.setWeight(kg);
                                    weightModel.setStartTime(calendar.getTimeInMillis());
                                    // Replaces the item at the same position, so the list keeps
                                    // its order but the edited entry may no longer fit the current
                                    // sort.
                                    weightModelArrayList.set(pos, weightModel);
                                    weightAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                    Splash_Activity.isRateUs = true;
                                    MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                                        @Override
                                        public void BackScreen() {

                                        }
                                    });
                                } catch (Exception e) {
                                    Toast.makeText(getActivity(), "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            }
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Please Enter Valid Weight Value..!!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Enter your Valid Weight", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Presets the picker from the shared calendar, so editing an entry opens on that entry's date.
     */
    void startDateDialog() {
        final Calendar c = calendar;
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields change, so the calendar keeps its hour and minute. Calendar
                // and DatePicker both number months from 0.
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.YEAR, year);
                date.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
            }
        }, mYear, mMonth, mDay);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    public void onClick(int pos) {
        dialogWeigth(false, pos);
    }

    /**
     * Lets callers redraw the list without reloading it from the database.
     */
    public void noifyDataSet() {
        weightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(int pos) {
        fastingDialog(pos);
    }

    @Override
    public void onInfoClick(int pos) {

    }

    /**
     * Shows the empty-state layout and hides the sort button when there is nothing to sort, and
     * does the reverse when there are entries.
     */
    private void ListIsEmpty() {
        if (weightModelArrayList.size() > 0) {
            empatylayout.setVisibility(View.GONE);
            sorting.setVisibility(View.VISIBLE);
        } else {
            empatylayout.setVisibility(View.VISIBLE);
            sorting.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the dialog_faststart layout as a delete confirmation by hiding its save card, showing
     * its delete card and replacing the texts with the weight-deletion strings.
     */
    private void fastingDialog(final int pos) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_faststart, null);
        builder.setView(sheetView);
        TextView fastmessage = sheetView.findViewById(R.id.fastmessage);
        TextView savetext = sheetView.findViewById(R.id.savetext);
        TextView toptext = sheetView.findViewById(R.id.toptext);
        CardView cancel = sheetView.findViewById(R.id.cancel);
        CardView save = sheetView.findViewById(R.id.save);
        CardView delete = sheetView.findViewById(R.id.delete);
        save.setVisibility(View.GONE);
        delete.setVisibility(View.VISIBLE);
        fastmessage.setText(getResources().getString(R.string.deletemesageweight));
        final AlertDialog dialog = builder.create();
        dialog.show();
        toptext.setText(getResources().getString(R.string.toptextdeleteWeight));
        savetext.setText("DELETE");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Performs the same deletion as the delete card below.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row leaves the list only if the database reports a deleted row, but the
                // dialog closes either way. Example: if deleteWeightHistory returns 0, the list
                // and the empty state stay as they are.
                long res = demoDB.deleteWeightHistory(weightModelArrayList.get(pos).getId());
                if (res > 0) {
                    weightModelArrayList.remove(pos);
                    weightAdapter.notifyDataSetChanged();
                    ListIsEmpty();
                }
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing by position shifts every later row up by one, and ListIsEmpty then
                // shows the empty layout once the last entry is gone.
                long res = demoDB.deleteWeightHistory(weightModelArrayList.get(pos).getId());
                if (res > 0) {
                    weightModelArrayList.remove(pos);
                    weightAdapter.notifyDataSetChanged();
                    ListIsEmpty();
                }
                dialog.dismiss();
            }
        });
    }
}
