/*
 * Abstract binding for the activity_fast_add layout that exposes each view with an id as a final,
 * non-null field. Its static factories either inflate the layout or wrap an existing view, always
 * through ViewDataBinding. ViewDataBinding returns the concrete binding, whose constructor looks
 * up the views and passes them into the protected constructor here. Callers then read the fields
 * directly, since the layout has no binding variables.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

/**
 * Each field is set once in the constructor to the view whose id matches its name in
 * activity_fast_add.
 */
public abstract class ActivityFastAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final EditText addnote;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout deletefast;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final LinearLayout enddatelayout;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final LinearLayout endtimelayout;

  @NonNull
  public final TextView fasttitle;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView historydate;

  /**
   * The five rating rows match by number with rate1 to rate5, so layoutRate3 goes with rate3.
   */
  @NonNull
  public final LinearLayout layoutRate1;

  @NonNull
  public final LinearLayout layoutRate2;

  @NonNull
  public final LinearLayout layoutRate3;

  @NonNull
  public final LinearLayout layoutRate4;

  @NonNull
  public final LinearLayout layoutRate5;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final LinearLayout savefast;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final LinearLayout startdatelayout;

  @NonNull
  public final LinearLayout starttimelayout;

  @NonNull
  public final TextView timeoffast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView totalfastingTime;

  /**
   * Parameters are positional, so many neighbours share a type. Swapping two TextView arguments
   * here or in the concrete class would still compile but fill the wrong fields.
   */
  protected ActivityFastAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, EditText addnote, FrameLayout bannerView, ImageView close,
      LinearLayout deletefast, TextView enddate, LinearLayout enddatelayout, TextView endtime,
      LinearLayout endtimelayout, TextView fasttitle, FrameLayout frmShimmer, TextView historydate,
      LinearLayout layoutRate1, LinearLayout layoutRate2, LinearLayout layoutRate3,
      LinearLayout layoutRate4, LinearLayout layoutRate5, ImageView rate1, ImageView rate2,
      ImageView rate3, ImageView rate4, ImageView rate5, LinearLayout savefast,
      TextView startTime, TextView startdate, LinearLayout startdatelayout,
      LinearLayout starttimelayout, TextView timeoffast, Toolbar toolbar, TextView toolbarText,
      TextView totalfastingTime) {
    // _localFieldCount is the number of observable objects the binding watches, and the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addnote = addnote;
    this.bannerView = bannerView;
    this.close = close;
    this.deletefast = deletefast;
    this.enddate = enddate;
    this.enddatelayout = enddatelayout;
    this.endtime = endtime;
    this.endtimelayout = endtimelayout;
    this.fasttitle = fasttitle;
    this.frmShimmer = frmShimmer;
    this.historydate = historydate;
    this.layoutRate1 = layoutRate1;
    this.layoutRate2 = layoutRate2;
    this.layoutRate3 = layoutRate3;
    this.layoutRate4 = layoutRate4;
    this.layoutRate5 = layoutRate5;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.savefast = savefast;
    this.startTime = startTime;
    this.startdate = startdate;
    this.startdatelayout = startdatelayout;
    this.starttimelayout = starttimelayout;
    this.timeoffast = timeoffast;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.totalfastingTime = totalfastingTime;
  }

  @NonNull
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityFastAddBinding>inflateInternal(inflater, R.layout.activity_fast_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached, so
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityFastAddBinding>inflateInternal(inflater, R.layout.activity_fast_add, null, false, component);
  }

  public static ActivityFastAddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fast_add, and the cast below assumes the view
    // came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastAddBinding)bind(component, view, R.layout.activity_fast_add);
  }
}
