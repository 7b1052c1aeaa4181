/*
 * Lists the fasting plans and records the one the user picks, then finishes with RESULT_OK. A tap
 * on a plan stores it at once, or first asks for confirmation in a bottom sheet while a fast timer
 * is running. The custom plan goes through a day and hour wheel picker, whose choice comes back
 * through getWheelSelectedItem. Every path that completes ends in fastingPrefrenceStore, which
 * writes the duration, the plan name and, for a running fast, the end time into AppPref. It then
 * returns the position, the custom flag and the edit flag in the result intent.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.adapter.FastsAdapter;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAllFastingBinding;
import com.ixrevel.fastinghours.tracker.databinding.DialogFaststartBinding;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.helper.WheelPickerDialogClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.weigan.loopview.LoopViewModel;

import java.util.ArrayList;

public class AllFastingActivity extends BaseActivityBinding implements RecyclerItemClick, WheelPickerDialogClick {
    ActivityAllFastingBinding binding;
    ArrayList<FastingModel> fastingModelArrayList;
    FastsAdapter fastsAdapter;
    /**
     * Read from the launching intent and passed back unchanged in the result.
     */
    boolean isFromEdit = false;
    /**
     * Entries for the custom-plan wheels; the indices the picker returns point into these lists.
     */
    ArrayList<LoopViewModel> daylist;
    ArrayList<LoopViewModel> hourlist;

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_fasting);


        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        daylist = new ArrayList<>();
        hourlist = new ArrayList<>();
        daylist = AppConstants.getDayList();
        hourlist = AppConstants.getHoursList();
    }

    @Override
    protected void setOnClicks() {


    }

    @Override
    protected void initVariable() {
        isFromEdit = getIntent().getBooleanExtra("isFromEdit", false);
    }

    @Override
    protected void setToolbar() {
        binding.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

    }

    @Override
    protected void setAdapter() {
        // The adapter shares this list, so the positions passed to onClick and onInfoClick index
        // straight into it.
        fastingModelArrayList = AppConstants.getFastData();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fastview.setLayoutManager(manager);
        binding.fastview.setHasFixedSize(true);
        fastsAdapter = new FastsAdapter(context, fastingModelArrayList, this);
        binding.fastview.setAdapter(fastsAdapter);
    }


    @Override
    public void onClick(int pos) {
        // A custom plan has no fixed duration, so it needs the picker. A running timer needs
        // confirmation before its plan is replaced.
        if (fastingModelArrayList.get(pos).getTime().equals(AppConstants.FAST_CUSTOME)) {
            if (AppPref.getIsFastTimerStart(MyApp.getInstance())) {
                fastingDialog(pos, true);
            } else {
                callWheelPicker(pos);
            }
        } else {
            if (AppPref.getIsFastTimerStart(context)) {

                fastingDialog(pos, false);
            } else {
                // With no timer running, isFastingstarted is false, so only the duration and the
                // plan name are stored and no end time is computed.
                fastingPrefrenceStore(false, pos, false, -1, -1);
            }
        }
    }

    @Override
    public void onDelete(int pos) {

    }

    /*
     this is use for show Information of Fasting type*/
    @Override
    public void onInfoClick(int pos) {
        activityLauncher.launch(new Intent(context, FastingInfo.class).putExtra("time", fastingModelArrayList.get(pos).getTime()));
    }

    private void fastingDialog(int pos, boolean iscustom) {
        DialogFaststartBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_faststart, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The plan name is wrapped in bold tags, so the message is parsed as HTML below.
        String message = getResources().getString(R.string.fasttopmessage) + "<b>" + fastingModelArrayList.get(pos).getTime() + "</b>" + getResources().getString(R.string.fastdownmessage);
        binding.fastmessage.setText(Html.fromHtml(message, 0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // On confirm, a fixed plan is stored as started, so its end time is recomputed. A custom
        // plan first opens the picker. The sheet is dismissed in both cases.
        binding.save.setOnClickListener(v -> {
            if (!iscustom) {
                fastingPrefrenceStore(true, pos, iscustom, -1, -1);
                dialog.dismiss();
            } else {
                callWheelPicker(pos);
                dialog.dismiss();
            }

        });
    }

    /**
     * For fixed plans daypos and hourpos are -1. For custom plans the two wheel durations are
     * added in milliseconds. For example, an hour entry of 28,800,000 and a day entry of
     * 86,400,000 give 115,200,000.
     */
    void fastingPrefrenceStore(boolean isFastingstarted, int pos, boolean iscustom, int daypos, int hourpos) {
        if (!iscustom) {
            AppPref.setTotalMilliesecondOfFast(context, fastingModelArrayList.get(pos).getHourMille());
        } else {
            // If either index is -1, no total is written and the previously stored duration
            // remains.
            if (hourlist != null && daylist != null && daypos != -1 && hourpos != -1) {
                AppPref.setTotalMilliesecondOfFast(context, hourlist.get(hourpos).getMille() + daylist.get(daypos).getMille());

            }
        }
        AppPref.setFastType(context, fastingModelArrayList.get(pos).getTime());
        if (isFastingstarted) {
            if (!iscustom) {
                // The end time is the plan length added to the stored start time, so the fast
                // keeps its start and only its length changes.
                AppPref.setEndTimeofFast(context, fastingModelArrayList.get(pos).getHourMille() + AppPref.getStartTimeofFast(context));
            } else {
                if (daypos != -1 && hourpos != -1) {
                    AppPref.setEndTimeofFast(context, hourlist.get(hourpos).getMille() + daylist.get(daypos).getMille() + AppPref.getStartTimeofFast(context));
                }
            }
        }
        // Any stored cancel flag is reset whenever a plan is saved.
        if (AppPref.getIsCancelFast(context)) {
            AppPref.setIsCancelFast(context, false);
        }
        // The launching intent is reused as the result, so the caller also gets back its original
        // extras.
        Intent intent = getIntent();
        intent.putExtra("isFromEdit", isFromEdit);
        intent.putExtra("iscustom", iscustom);
        intent.putExtra("pos", pos);
        setResult(RESULT_OK, intent);
        finish();

    }


    private void callWheelPicker(int pos) {
        // The picker reports back through getWheelSelectedItem with this same pos.
        AppConstants.customWheelPickerDialog(context, pos, daylist, hourlist, this);
    }

    @Override
    public void getWheelSelectedItem(int dayselecteditem, int hourselecteditem, boolean isfastStart, int pos) {
        // The picker's isfastStart flag decides whether an end time is also written.
        fastingPrefrenceStore(isfastStart, pos, true, dayselecteditem, hourselecteditem);
    }

    @Override
    public void onClick(View view) {

    }
}
