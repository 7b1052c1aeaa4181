/*
 * Exposes the five id-bearing views of the activity_fasting_hours_disclosure layout as final
 * fields, so callers reach them without lookups. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding to the concrete subclass and this class's protected
 * constructor. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

/**
 * The root RelativeLayout has no field here; only ActivityFastingHoursDisclosureBindingImpl keeps
 * it.
 */
public abstract class ActivityFastingHoursDisclosureBinding extends ViewDataBinding {
    @NonNull
    public final CardView agreeAndContinue;

    @NonNull
    public final CardView privacyPolicy;

    @NonNull
    public final CardView termsOfService;

    /**
     * The only exposed view that is not a CardView.
     */
    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final CardView userAgreement;

    /**
     * Arguments follow alphabetical field order. Four of them are CardViews, so passing two in
     * swapped positions compiles and runs but binds the wrong card.
     */
    protected ActivityFastingHoursDisclosureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView agreeAndContinue, CardView privacyPolicy,
            CardView termsOfService, LinearLayout topPanel, CardView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeAndContinue = agreeAndContinue;
        this.privacyPolicy = privacyPolicy;
        this.termsOfService = termsOfService;
        this.topPanel = topPanel;
        this.userAgreement = userAgreement;
    }

    /**
     * When attachToRoot is false, root only supplies layout params. Forwards the default
     * component.
     */
    @NonNull
    public static ActivityFastingHoursDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFastingHoursDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class DataBindingUtil builds.
        return ViewDataBinding.<ActivityFastingHoursDisclosureBinding>inflateInternal(inflater, R.layout.activity_fasting_hours_disclosure, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view.
     */
    @NonNull
    public static ActivityFastingHoursDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFastingHoursDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFastingHoursDisclosureBinding>inflateInternal(inflater, R.layout.activity_fasting_hours_disclosure, null, false, component);
    }

    /**
     * The view must have been inflated from activity_fasting_hours_disclosure.
     */
    public static ActivityFastingHoursDisclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastingHoursDisclosureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the ViewDataBinding returned by the base bind.
        return (ActivityFastingHoursDisclosureBinding)bind(component, view, R.layout.activity_fasting_hours_disclosure);
    }
}
