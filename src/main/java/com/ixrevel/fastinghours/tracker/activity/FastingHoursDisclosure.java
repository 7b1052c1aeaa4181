/*
 * Records that the user has accepted the terms. Of the setup hooks, only setBinding and
 * setOnClicks do any work here, and this activity serves as the click listener for all three
 * controls.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BaseActivityBinding;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastingHoursDisclosureBinding;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

/**
 * The terms screen shown until the user accepts: agreeing records it and opens the home screen.
 */
public class FastingHoursDisclosure extends BaseActivityBinding {

    ActivityFastingHoursDisclosureBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fasting_hours_disclosure);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.agreeAndContinue.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.agreeAndContinue) {
            // Acceptance is saved before the home screen opens, and finish takes this screen off
            // the back stack, so Back from the home screen does not lead here.
            AppPref.setIsTermsAccept(context, true);
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else if (id == R.id.privacyPolicy) {
            // Both links open their pages through AppConstants.uriparse and leave this screen
            // where it is.
            AppConstants.uriparse(this, AppConstants.strPrivacyUri);
        } else if (id == R.id.termsOfService) {
            AppConstants.uriparse(this, AppConstants.strTermsUri);
        }
    }
}
