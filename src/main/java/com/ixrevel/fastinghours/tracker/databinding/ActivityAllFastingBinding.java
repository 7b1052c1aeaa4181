/*
 * Exposes the views of the activity_all_fasting layout as final fields: the back card, the banner
 * and shimmer frames, a LinearLayout named card, the fastview RecyclerView, and the main root.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind with it. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the protected constructor,
 * which stores each one once.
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

public abstract class ActivityAllFastingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Despite its name, this is a LinearLayout, not a CardView; the back button is the CardView.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final RecyclerView fastview;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * The root view, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Views arrive in alphabetical order of field name. The two FrameLayouts and the two
   * LinearLayouts can be swapped without a compile error, so the argument order must match
   * exactly.
   */
  protected ActivityAllFastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout card, CardView cardBack, RecyclerView fastview,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.card = card;
    this.cardBack = cardBack;
    this.fastview = fastview;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.main = main;
  }

  /**
   * Inflates into a parent with the default component; the four-argument overload supplies
   * activity_all_fasting.
   */
  @NonNull
  public static ActivityAllFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_fasting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; the type argument only types the
    // result.
    return ViewDataBinding.<ActivityAllFastingBinding>inflateInternal(inflater, R.layout.activity_all_fasting, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: the two-argument overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAllFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_fasting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAllFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFastingBinding>inflateInternal(inflater, R.layout.activity_all_fasting, null, false, component);
  }

  public static ActivityAllFastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAllFastingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllFastingBinding)bind(component, view, R.layout.activity_all_fasting);
  }
}
