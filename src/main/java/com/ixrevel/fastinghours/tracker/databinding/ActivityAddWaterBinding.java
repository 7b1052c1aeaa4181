/*
 * Typed holder for the views of activity_add_water, one public final field per view id, each set
 * once by the generated ActivityAddWaterBindingImpl constructor. inflate creates the layout and
 * bind wraps a root already inflated from it; both go through ViewDataBinding, which picks the
 * implementation from the layout id. The top-level view is not exposed here: main is a child
 * LinearLayout, while the root RelativeLayout is held only by the implementation.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.horizontalCalendar.HorizontalCalendarView;
import com.ixrevel.fastinghours.tracker.utils.WaterWaveView;

public abstract class ActivityAddWaterBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name and constructor parameters follow that order; names are layout ids
   * in camel case, so no_connection becomes noConnection.
   */
  @NonNull
  public final MaterialCardView addBtn;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Typed as the app's HorizontalCalendarView; the layout must use that class for this id or the
   * cast in the implementation throws.
   */
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final MaterialCardView cardCupCapacity;

  @NonNull
  public final CardView cardReminder;

  @NonNull
  public final TextView currentMl;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout goalEdit;

  @NonNull
  public final RelativeLayout goalReachll;

  @NonNull
  public final TextView goalTxt;

  @NonNull
  public final TextView goalUnit;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final LinearLayout llTotalMl;

  /**
   * A LinearLayout with its own id, filled from slot 1 in the implementation; it is not the layout
   * root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mainTxtUnit;

  /**
   * Typed as the Lottie library's LottieAnimationView, bound from the no_connection id.
   */
  @NonNull
  public final LottieAnimationView noConnection;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only holds the view.
   */
  @NonNull
  public final RecyclerView rvWaterHistory;

  @NonNull
  public final TextView txtCupSize;

  @NonNull
  public final TextView txtWaterDrink1;

  @NonNull
  public final TextView waterGoal;

  /**
   * Typed as the app's WaterWaveView from the utils package.
   */
  @NonNull
  public final WaterWaveView waterWaveView;

  /**
   * _localFieldCount is the number of observed fields, which the implementation passes as 0.
   */
  protected ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addBtn, FrameLayout bannerView, HorizontalCalendarView calendarView,
      CardView cardBack, MaterialCardView cardCupCapacity, CardView cardReminder,
      TextView currentMl, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      LinearLayout goalEdit, RelativeLayout goalReachll, TextView goalTxt, TextView goalUnit,
      ImageView imgCup, LinearLayout llCalender, LinearLayout llNodata, LinearLayout llSeeAll,
      LinearLayout llTotalMl, LinearLayout main, TextView mainTxtUnit,
      LottieAnimationView noConnection, RecyclerView rvWaterHistory, TextView txtCupSize,
      TextView txtWaterDrink1, TextView waterGoal, WaterWaveView waterWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.bannerView = bannerView;
    this.calendarView = calendarView;
    this.cardBack = cardBack;
    this.cardCupCapacity = cardCupCapacity;
    this.cardReminder = cardReminder;
    this.currentMl = currentMl;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.goalEdit = goalEdit;
    this.goalReachll = goalReachll;
    this.goalTxt = goalTxt;
    this.goalUnit = goalUnit;
    this.imgCup = imgCup;
    this.llCalender = llCalender;
    this.llNodata = llNodata;
    this.llSeeAll = llSeeAll;
    this.llTotalMl = llTotalMl;
    this.main = main;
    this.mainTxtUnit = mainTxtUnit;
    this.noConnection = noConnection;
    this.rvWaterHistory = rvWaterHistory;
    this.txtCupSize = txtCupSize;
    this.txtWaterDrink1 = txtWaterDrink1;
    this.waterGoal = waterGoal;
    this.waterWaveView = waterWaveView;
  }

  /**
   * root supplies layout params for the inflated top view; when attachToRoot is true the tree is
   * also added to root.
   */
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a caller's binding component; inflateInternal inflates
   * R.layout.activity_add_water and returns its generated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view gets no parent layout params.
   */
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, matching the one-argument form but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, null, false, component);
  }

  /**
   * Wraps an existing activity_add_water root using the default binding component.
   */
  public static ActivityAddWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the generated class; the cast narrows the result.
    return (ActivityAddWaterBinding)bind(component, view, R.layout.activity_add_water);
  }
}
