/*
 * Shows the result of one finished fast and lets it be shared as an image. The HistoryData passed
 * as the "duration" extra supplies start and end times in milliseconds, which are split into whole
 * hours and leftover minutes, along with its target fast hours. The database opened in setBinding
 * is queried in initVariable for the total number of fasts and for a longest-fast record on this
 * entry's date. Sharing captures shareViewDemo through AppConstants.shareFile, with the back and
 * share cards hidden only during that call.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.databinding.ActivityRewardBinding;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RewardActivity extends BaseActivityBinding {

    ActivityRewardBinding binding;
    HistoryData fastingHistory;
    DemoDB demoDB;
    boolean IsLongestFasting=false;

    Long diff;
    int totalFasting=0;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward);
        // Created here so initVariable can query it.
        demoDB = new DemoDB(context);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {
        binding.cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the buttons so they don't appear in the shared image
                binding.cardBack.setVisibility(View.GONE);
                binding.cardShare.setVisibility(View.GONE);
                share(binding.shareViewDemo);
                // Restored as soon as share returns, whether or not sharing succeeded.
                binding.cardShare.setVisibility(View.VISIBLE);
                binding.cardBack.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initVariable() {
        // The activity expects this extra; its start and end times are read just below.
        fastingHistory = getIntent().getParcelableExtra("duration");


        totalFasting = demoDB.getTotalFasts();

        diff = fastingHistory.getEndTime() - fastingHistory.getStartTime();
        // Example: a diff of 59,400,000 ms is 16 h and 990 min, and 990 − 16 × 60 = 30, so 16
        // hours and 30 minutes are shown.
        long minute = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
        long hour = TimeUnit.MILLISECONDS.toHours(diff);

        // IsLongestFasting is true when getLongestFast returns a non-null value for this entry's
        // historyDate.
        if (demoDB.getLongestFast(fastingHistory.historyDate) != null) {
            IsLongestFasting = true;
        }else
        {
            IsLongestFasting = false;
        }

        binding.noOfHrTarget.setText(fastingHistory.getFastHour());
        binding.noOfHr.setText(hour + "");
        // The minutes go into the view named noOfSec.
        binding.noOfSec.setText("" + minute);

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }

    private void share(View view) {
        try {
            AppConstants.shareFile(view, this);
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is caught here, so the click handler still restores both cards after
            // a failed share.
            Toast.makeText(context, "Unable to share, please try again", Toast.LENGTH_SHORT).show();
        }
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
}
