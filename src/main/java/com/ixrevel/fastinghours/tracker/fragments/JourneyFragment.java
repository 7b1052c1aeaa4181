/*
 * Lists saved fasting history entries vertically and opens the AddFast activity for a tapped
 * entry. onCreateView runs init, which sets up the views, an empty list and the database helper,
 * and then setupView, which loads every row from the database, binds the adapter and toggles the
 * empty-state view. When AddFast returns, the result is applied to the in-memory list: the entry
 * at the echoed position is replaced when the update flag is set and removed otherwise, and
 * StatsFragment's static change flag is raised.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.AddFast;
import com.ixrevel.fastinghours.tracker.adapters.FastHistoryAdapter;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BetterActivityResult;

import java.util.ArrayList;

/**
 * Of the click callbacks, only onClick acts; onInfoClick and onDelete are empty.
 */
public class JourneyFragment extends Fragment implements RecyclerItemClick {
    View fragmentView;
    RecyclerView historyView;
    FastHistoryAdapter fastHistoryAdapter;
    RelativeLayout empatylayout;
    DemoDB demoDB;
    /**
     * Indexes passed to onClick and returned by AddFast point into this list.
     */
    ArrayList<HistoryData> historyDataArrayList;

    /**
     * Created when the fragment object is constructed, so the launcher already exists before
     * onClick can use it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void setupView() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager historymanager = new LinearLayoutManager(getActivity());
        historymanager.setOrientation(RecyclerView.VERTICAL);
        historyView.setLayoutManager(historymanager);
        // Replaces the placeholder list from init with the database rows, in the order
        // getAllHisroyList returns them.
        historyDataArrayList = demoDB.getAllHisroyList();

        fastHistoryAdapter = new FastHistoryAdapter(getActivity(), historyDataArrayList, this);
        historyView.setAdapter(fastHistoryAdapter);
        // Must follow loading, because the empty-state check reads the list size.
        ListIsEmpty();

    }


    private void init() {
        historyView = fragmentView.findViewById(R.id.historyView);
        historyDataArrayList = new ArrayList<>();
        demoDB = new DemoDB(getActivity());
        empatylayout = fragmentView.findViewById(R.id.empatylayout);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_journey, container, false);
        // init must run first, because setAdapter uses historyView and demoDB, which are assigned
        // there.
        init();
        setupView();
        return fragmentView;
    }


    @Override
    public void onClick(int position) {
        // Marks the entry as an edit rather than a new insert before it is passed to AddFast.
        historyDataArrayList.get(position).setIsforInssert(false);
        Intent intent = new Intent(getActivity(), AddFast.class);
        intent.putExtra(getResources().getString(R.string.HistoryModel), historyDataArrayList.get(position));
        // The position is read back from the result as updatepos so the right row can be changed.
        intent.putExtra(getResources().getString(R.string.updatepos), position);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            // A result with no data intent leaves the list untouched.
            if (data != null) {
                boolean isupdate = data.getBooleanExtra(getResources().getString(R.string.isUpdate), false);
                // Falls back to -1 if AddFast does not echo the position back.
                int updatepos = data.getIntExtra(getResources().getString(R.string.updatepos), -1);
                if (isupdate) {
                    HistoryData historyData = data.getParcelableExtra(getResources().getString(R.string.HistoryModel));
                    // For example, tapping row 3 and saving replaces index 3 with the returned
                    // object.
                    historyDataArrayList.set(updatepos, historyData);
                    fastHistoryAdapter.notifyDataSetChanged();
                } else {
                    // a result without the update flag means the entry was deleted
                    historyDataArrayList.remove(updatepos);
                    fastHistoryAdapter.notifyDataSetChanged();
                    // Only a removal can empty the list, so the empty-state view is rechecked only
                    // here.
                    ListIsEmpty();
                }
                // Set after both an update and a delete so the Stats page knows the data changed.
                StatsFragment.isChangeInData = true;
            }
        });
    }

    @Override
    public void onInfoClick(int pos) {

    }

    @Override
    public void onDelete(int pos) {

    }

    /**
     * A non-empty list hides the empty-state view. An empty list shows it and records the current
     * time in AppConstants.CURRENT_BEFORE_FAST_MILLESECOND.
     */
    private void ListIsEmpty() {
        if (historyDataArrayList.size() > 0) {
            empatylayout.setVisibility(View.GONE);
        } else {
            empatylayout.setVisibility(View.VISIBLE);
            AppConstants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
        }
    }

    /**
     * Called through HistoryFragment.updateChildeFragement; it redraws from the current list
     * without reloading the database, and it needs setAdapter to have run.
     */
    public void noifyDataSet() {
        fastHistoryAdapter.notifyDataSetChanged();
    }
}
