/*
 * Lists the fast history read from DemoDB in a vertical RecyclerView under a banner ad, showing an
 * empty-state layout when there are no entries. Tapping an entry opens AddFast for it, and the
 * result either replaces or removes that entry in the list. setAdapter uses demoDB, so
 * initVariable must run before it.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.FastHistoryAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityTimelineBinding;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

import java.util.ArrayList;

public class TimelineActivity extends BaseActivityBinding implements RecyclerItemClick {

    ActivityTimelineBinding binding;

    DemoDB demoDB;

    FastHistoryAdapter fastHistoryAdapter;
    ArrayList<HistoryData> historyDataArrayList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline);
        // Banner loading starts as soon as the layout is set, passing the banner container, its
        // shimmer placeholder and the ad view.
        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    protected void initVariable() {
        historyDataArrayList = new ArrayList<>();
        demoDB = new DemoDB(context);
    }

    @Override
    protected void setToolbar() {
        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.historyView.setLayoutManager(linearLayoutManager);
        // The placeholder list from initVariable is replaced here by the rows from the database;
        // later edits in onClick change this list and then notify the adapter.
        historyDataArrayList = demoDB.getAllHisroyList();
        fastHistoryAdapter = new FastHistoryAdapter(context, historyDataArrayList,this);
        binding.historyView.setAdapter(fastHistoryAdapter);

        ListIsEmpty();
    }

    @Override
    protected void setOnClicks() {

    }

    private void ListIsEmpty() {
        // When the list is empty, besides showing the empty-state layout, the current time is
        // stored in AppConstants.CURRENT_BEFORE_FAST_MILLESECOND.
        if (historyDataArrayList.size() > 0) {
            binding.empatylayout.setVisibility(View.GONE);
        } else {
            binding.empatylayout.setVisibility(View.VISIBLE);
            AppConstants.CURRENT_BEFORE_FAST_MILLESECOND = System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(int pos) {
        // The tapped entry is marked with setIsforInssert(false) and sent as a parcelable extra
        // together with its position under the updatepos key.
        historyDataArrayList.get(pos).setIsforInssert(false);
        Intent intent = new Intent(context, AddFast.class);
        intent.putExtra(getResources().getString(R.string.HistoryModel), historyDataArrayList.get(pos));
        intent.putExtra(getResources().getString(R.string.updatepos), pos);
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                // A result without data leaves the list unchanged. isUpdate true puts the returned
                // model at updatePos; false removes the entry at updatePos and rechecks the empty
                // state, so deleting the last entry, for example position 0 of a one-item list,
                // shows the empty layout.
                boolean isUpdateandDelete = data.getBooleanExtra(getResources().getString(R.string.isUpdate), false);
                int updatePos = data.getIntExtra(getResources().getString(R.string.updatepos), -1);
                if (isUpdateandDelete) {
                    HistoryData model = data.getParcelableExtra(getResources().getString(R.string.HistoryModel));
                    historyDataArrayList.set(updatePos, model);
                    fastHistoryAdapter.notifyDataSetChanged();
                } else {
                    historyDataArrayList.remove(updatePos);
                    fastHistoryAdapter.notifyDataSetChanged();
                    ListIsEmpty();
                }

            }
        });
    }

    @Override
    public void onDelete(int pos) {

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onInfoClick(int pos) {

    }
}
