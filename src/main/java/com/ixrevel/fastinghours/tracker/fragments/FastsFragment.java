/*
 * Lists the fasting plans from AppConstants in a RecyclerView and starts the chosen plan by
 * writing its duration and type to AppPref, then switching MainActivity to a TimerFragment. The
 * adapter calls onClick with a position. When AppPref reports a running fast, a confirmation
 * dialog comes first. The custom plan goes through the day and hour wheel picker, whose choice
 * returns through getWheelSelectedItem. Each confirmed choice ends in fastingPrefrenceStore, which
 * moves the stored end time only when it is asked to keep the current start.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.adapters.FastsAdapter;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.helper.WheelPickerDialogClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;

public class FastsFragment extends Fragment implements RecyclerItemClick, WheelPickerDialogClick {
    View fragmentView;
    RecyclerView fastview;
    ArrayList<FastingModel> fastingModelArrayList;
    /**
     * Options for the custom wheel picker; the positions that the picker returns index these same
     * lists in fastingPrefrenceStore.
     */
    ArrayList<LoopViewModel> daylist, hourlist;
    FastsAdapter fastsAdapter;

    public FastsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_fasts, container, false);
        init();
        setupView();
        return fragmentView;
    }

    private void setupView() {
        setAdapter();
    }

    /**
     * Replaces the list made in init with AppConstants.getFastData(); the positions in the adapter
     * callbacks index this list.
     */
    void setAdapter() {
        fastingModelArrayList = AppConstants.getFastData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fastview.setLayoutManager(linearLayoutManager);
        fastview.setHasFixedSize(true);
        fastsAdapter = new FastsAdapter(getActivity(), fastingModelArrayList, this, false);
        fastview.setAdapter(fastsAdapter);
    }


    /**
     * The empty lists are replaced at once by the AppConstants lists. fastingModelArrayList stays
     * empty until setAdapter runs.
     */
    private void init() {
        fastview = fragmentView.findViewById(R.id.fastview);
        fastingModelArrayList = new ArrayList<>();
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        daylist = AppConstants.getDayList();
        hourlist = AppConstants.getHoursList();
    }

    /**
     * A preset with no running fast is stored at once and the end time is not touched. A preset
     * with a running fast asks first. The custom plan opens the wheel picker, after a confirmation
     * when a fast is running.
     */
    @Override
    public void onClick(int position) {
        if (fastingModelArrayList.get(position).getTime().equals(AppConstants.FAST_CUSTOME)) {
            if (AppPref.getIsFastTimerStart(MyApp.getInstance())) {
                fastingDialog(position, true);
            } else {
                callWheelPicker(position);
            }
        } else {
            if (AppPref.getIsFastTimerStart(MyApp.getInstance())) {
                fastingDialog(position, false);
            } else {
                fastingPrefrenceStore(false, position, false, -1, -1);
            }
        }
    }

    @Override
    public void onInfoClick(int position) {
        AppConstants.setupInfodialog(fastingModelArrayList.get(position).getTime(), getActivity());
    }

    @Override
    public void onDelete(int position) {

    }

    /**
     * When endTime is true, the new end is the stored start time plus the new duration. A running
     * fast therefore keeps its start and only its end moves. For a custom fast, day and hour index
     * the day and hour lists, and -1 in either means no selection, leaving the stored duration
     * unchanged. The host activity must be a MainActivity.
     */
    void fastingPrefrenceStore(boolean endTime, int pos, boolean customeCalled, int day, int hour) {

        if (!customeCalled) {
            // A preset's duration comes straight from its model.
            AppPref.setTotalMilliesecondOfFast(MyApp.getInstance(), fastingModelArrayList.get(pos).getHourMille());
        } else if (hourlist != null && daylist != null && day != -1 && hour != -1) {
            long milliesecond = hourlist.get(hour).getMille() + daylist.get(day).getMille();
            AppPref.setTotalMilliesecondOfFast(MyApp.getInstance(), milliesecond);

        }

        // The tapped row's time label is stored as the fast type whenever this method runs.
        AppPref.setFastType(MyApp.getInstance(), fastingModelArrayList.get(pos).getTime());
        if (endTime) {
            if (!customeCalled) {
                AppPref.setEndTimeofFast(MyApp.getInstance(), fastingModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(MyApp.getInstance()));
            } else if (day != -1 && hour != -1) {
                long milliesecond = hourlist.get(hour).getMille() + daylist.get(day).getMille();
                AppPref.setEndTimeofFast(MyApp.getInstance(), milliesecond + AppPref.getStartTimeofFast(MyApp.getInstance()));
            }
        }
        // A fast that was cancelled earlier is marked as not cancelled before the timer screen
        // opens.
        if (AppPref.getIsCancelFast(MyApp.getInstance())) {
            AppPref.setIsCancelFast(MyApp.getInstance(), false);
        }
        ((MainActivity) getActivity()).makeFragmentVisible(new TimerFragment(), false, 0);
    }

    /**
     * Asks before replacing a running fast. Save with a preset stores it with endTime true. Save
     * with the custom plan opens the picker, and the store happens later in getWheelSelectedItem.
     * Either way the dialog is dismissed.
     */
    private void fastingDialog(int pos, boolean isCustomeCalled) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_faststart, null);
        builder.setView(customLayout);
        final TextView message = customLayout.findViewById(R.id.fastmessage);
        final CardView cancel = customLayout.findViewById(R.id.cancel);
        final CardView save = customLayout.findViewById(R.id.save);
        // The message is the plan's time label placed between two string resources.
        message.setText(getResources().getString(R.string.fasttopmessage) + fastingModelArrayList.get(pos).getTime() + getResources().getString(R.string.fastdownmessage));
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The window background is set after show(), once the dialog has its window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCustomeCalled) {
                    fastingPrefrenceStore(true, pos, isCustomeCalled, -1, -1);
                    dialog.dismiss();
                } else {
                    callWheelPicker(pos);
                    dialog.dismiss();
                }


            }
        });
    }

    private void callWheelPicker(int pos) {
        AppConstants.customWheelPickerDialog(getActivity(), pos, daylist, hourlist, this);
    }


    /**
     * The picker's isFastTimerStart argument becomes endTime. A custom fast chosen while a fast is
     * running then keeps the stored start, and only its end moves.
     */
    @Override
    public void getWheelSelectedItem(int daypos, int hourpos, boolean isFastTimerStart, int pos) {
        fastingPrefrenceStore(isFastTimerStart, pos, true, daypos, hourpos);
    }
}
