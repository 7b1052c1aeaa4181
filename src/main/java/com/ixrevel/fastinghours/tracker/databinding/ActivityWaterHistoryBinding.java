/*
 * Exposes the views of the water history screen as typed final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The constructor
 * only stores the view references it is handed, and the concrete subclass finds those views and
 * passes them in. Each overload without a component argument calls its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). That way every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_water_history.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityWaterHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardCalender;

  @NonNull
  public final FrameLayout frmMainBannerView;

  /**
   * Typed as the shimmer library's frame layout, so callers can start and stop its shimmer
   * animation directly.
   */
  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imgRemoveFilter;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvWaterHistory;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it should
   * track. The view arguments are stored in the order given, so a subclass must pass them in
   * exactly this sequence.
   */
  protected ActivityWaterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardBack, CardView cardCalender,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, ImageView imgRemoveFilter,
      LinearLayout llNodata, LinearLayout main, ProgressBar progressbar,
      RecyclerView rvWaterHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardBack = cardBack;
    this.cardCalender = cardCalender;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgRemoveFilter = imgRemoveFilter;
    this.llNodata = llNodata;
    this.main = main;
    this.progressbar = progressbar;
    this.rvWaterHistory = rvWaterHistory;
  }

  /**
   * As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
   * true, in which case the inflated hierarchy is also added to root.
   */
  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterHistoryBinding>inflateInternal(inflater, R.layout.activity_water_history, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false), with the default binding component.
   */
  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterHistoryBinding>inflateInternal(inflater, R.layout.activity_water_history, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_water_history instead of inflating a new
   * one, and casts the library's result to this type.
   */
  public static ActivityWaterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterHistoryBinding)bind(component, view, R.layout.activity_water_history);
  }
}
