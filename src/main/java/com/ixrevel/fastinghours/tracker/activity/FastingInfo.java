/*
 * Shows the description of one fasting plan. The plan label arrives as the "time" intent extra; it
 * becomes the header with " Fasting" appended and is passed to AppConstants.getInfoFromTime for
 * the body text. A banner ad is loaded into the layout's banner views as soon as the content view
 * is set, and the back card goes through the normal back dispatcher.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastingInfoBinding;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

public class FastingInfo extends BaseActivityBinding {

    ActivityFastingInfoBinding binding;
    String time;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fasting_info);
        // Called right after binding is assigned, because it needs the banner and shimmer views
        // from this layout.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initVariable() {
        time = getIntent().getStringExtra("time");
        binding.header.setText(time + " Fasting");
        binding.infomessage.setText(AppConstants.getInfoFromTime(time));
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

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
