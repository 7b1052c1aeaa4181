/*
 * Exposes the seven id-bearing views of activity_fasting_info as final fields set once in the
 * constructor. These include a ShimmerFrameLayout from the com.facebook.shimmer library and two
 * separate FrameLayouts. The static inflate and bind methods go through ViewDataBinding to build
 * the concrete subclass. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityFastingInfoBinding extends ViewDataBinding {
    /**
     * A different view from frmMainBannerView: the Impl maps the two ids to slots 5 and 3.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final CardView cardBack;

    @NonNull
    public final FrameLayout frmMainBannerView;

    /**
     * Typed as ShimmerFrameLayout, so its own methods are callable without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout frmShimmer;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView infomessage;

    /**
     * The layout root, taken from slot 0.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Arguments follow alphabetical field order. header and infomessage are both TextViews, so
     * swapping them compiles but puts each reference on the other view.
     */
    protected ActivityFastingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerView, CardView cardBack, FrameLayout frmMainBannerView,
            ShimmerFrameLayout frmShimmer, TextView header, TextView infomessage,
            LinearLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cardBack = cardBack;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.header = header;
        this.infomessage = infomessage;
        this.main = main;
    }

    /**
     * Without attaching, root only supplies layout params. Forwards the default component.
     */
    @NonNull
    public static ActivityFastingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFastingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class DataBindingUtil builds.
        return ViewDataBinding.<ActivityFastingInfoBinding>inflateInternal(inflater, R.layout.activity_fasting_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFastingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFastingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFastingInfoBinding>inflateInternal(inflater, R.layout.activity_fasting_info, null, false, component);
    }

    /**
     * The view must have been inflated from activity_fasting_info.
     */
    public static ActivityFastingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned by the base bind.
        return (ActivityFastingInfoBinding)bind(component, view, R.layout.activity_fasting_info);
    }
}
