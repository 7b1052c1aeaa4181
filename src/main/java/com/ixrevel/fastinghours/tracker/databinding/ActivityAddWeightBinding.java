/*
 * Exposes the views of the activity_add_weight layout as final fields, so screen code can reach
 * the add-weight, back and sort cards, the banner and shimmer frames, the weight history list and
 * the no-data panel without looking them up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands the view references to the
 * protected constructor, which stores each one once.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityAddWeightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardAddWeight;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardSort;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped views, not from the id
   * table.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvWeightHistory;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and nothing here checks the views for null.
   * Several parameters share a type (three CardViews, two FrameLayouts, two LinearLayouts), so a
   * caller that swaps two of them still compiles but wires the wrong view.
   */
  protected ActivityAddWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardAddWeight, CardView cardBack, CardView cardSort,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, LinearLayout llNoData,
      LinearLayout main, RecyclerView rvWeightHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardAddWeight = cardAddWeight;
    this.cardBack = cardBack;
    this.cardSort = cardSort;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llNoData = llNoData;
    this.main = main;
    this.rvWeightHistory = rvWeightHistory;
  }

  /**
   * Use this form when inflating into a parent. It passes the default binding component to the
   * four-argument overload, which supplies activity_add_weight itself.
   */
  @NonNull
  public static ActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_weight, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created; the type argument only types the result.
    return ViewDataBinding.<ActivityAddWeightBinding>inflateInternal(inflater, R.layout.activity_add_weight, root, attachToRoot, component);
  }

  /**
   * Use this form for a detached view. The two-argument overload it calls passes a null root and
   * attachToRoot false, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_weight, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWeightBinding>inflateInternal(inflater, R.layout.activity_add_weight, null, false, component);
  }

  public static ActivityAddWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddWeightBinding)bind(component, view, R.layout.activity_add_weight);
  }
}
