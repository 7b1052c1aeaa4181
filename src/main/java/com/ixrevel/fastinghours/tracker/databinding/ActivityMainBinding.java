/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * repeated findViewById lookups. The static inflate overloads build a new view tree from
 * R.layout.activity_main and return its binding. The bind overloads instead wrap a tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Both paths end in
 * ViewDataBinding, which returns an instance of a concrete subclass whose constructor fills every
 * field exactly once. Because the fields are final, a binding keeps pointing at the views of the
 * one tree it was made for.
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

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.extra.RoundedCapRingView;
import com.ixrevel.fastinghours.tracker.utils.WaterWaveView;

/**
 * Declares no abstract methods of its own. The concrete subclass does the view lookup and the
 * rebind work, while this type fixes the set of fields and the factory methods callers use.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every field below is annotated non-null and assigned only in the constructor. That promise
   * holds only while activity_main still contains a matching view for each field, because a view
   * that cannot be found reaches the constructor as null.
   */
  @NonNull
  public final MaterialCardView addWater;

  @NonNull
  public final LinearLayout beforeFastsLayout;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final MaterialCardView cancelfast;

  @NonNull
  public final CardView cardBMI;

  @NonNull
  public final MaterialCardView cardBmiInfo;

  @NonNull
  public final CardView cardBmiValue;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final MaterialCardView cardLess;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final MaterialCardView changeType1;

  @NonNull
  public final TextView currentMl;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final MaterialCardView editfast;

  @NonNull
  public final TextView elapasedtex;

  @NonNull
  public final MaterialCardView endFasting;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final RoundedCapRingView fastingprogreesbar;

  @NonNull
  public final LinearLayout fastlayout;

  @NonNull
  public final TextView fasttext;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final TextView goalTxt;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final CardView llWater;

  @NonNull
  public final CardView llWeight;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout notfastingLayout;

  @NonNull
  public final RoundedCapRingView progressbar;

  @NonNull
  public final MaterialCardView seeAllFast;

  @NonNull
  public final MaterialCardView seeAllFast1;

  @NonNull
  public final MaterialCardView seeAllFast2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final MaterialCardView startfast;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final LinearLayout starttimelayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerofElapsed;

  @NonNull
  public final TextView timeroffasttext;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView toptextFast;

  @NonNull
  public final TextView txtBmi;

  @NonNull
  public final TextView txtBmiValue;

  @NonNull
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtLatestWeight;

  @NonNull
  public final TextView txtWeightUnit;

  @NonNull
  public final TextView typeTitleTxt;

  @NonNull
  public final LinearLayout upperCard;

  @NonNull
  public final WaterWaveView waterWaveView;

  /**
   * The view arguments come in the same order as the field declarations and are stored one to one.
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The constructor is
   * protected, so instances come only from a subclass.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addWater, LinearLayout beforeFastsLayout, TextView btnTxt,
      MaterialCardView cancelfast, CardView cardBMI, MaterialCardView cardBmiInfo,
      CardView cardBmiValue, CardView cardHistory, MaterialCardView cardLess, CardView cardMenu,
      MaterialCardView cardNative, MaterialCardView changeType1, TextView currentMl,
      TextView currentUnit, MaterialCardView editfast, TextView elapasedtex,
      MaterialCardView endFasting, TextView endtime, RoundedCapRingView fastingprogreesbar,
      LinearLayout fastlayout, TextView fasttext, FrameLayout flPlaceHolder, TextView goalTxt,
      LinearLayout llEndTime, LinearLayout llStartTime, CardView llWater, CardView llWeight,
      LinearLayout main, LinearLayout notfastingLayout, RoundedCapRingView progressbar,
      MaterialCardView seeAllFast, MaterialCardView seeAllFast1, MaterialCardView seeAllFast2,
      View shimmerLayout, MaterialCardView startfast, TextView starttime,
      LinearLayout starttimelayout, TextView text, TextView timer, TextView timerofElapsed,
      TextView timeroffasttext, TextView toptext, TextView toptextFast, TextView txtBmi,
      TextView txtBmiValue, TextView txtCompleted, TextView txtLatestWeight, TextView txtWeightUnit,
      TextView typeTitleTxt, LinearLayout upperCard, WaterWaveView waterWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWater = addWater;
    this.beforeFastsLayout = beforeFastsLayout;
    this.btnTxt = btnTxt;
    this.cancelfast = cancelfast;
    this.cardBMI = cardBMI;
    this.cardBmiInfo = cardBmiInfo;
    this.cardBmiValue = cardBmiValue;
    this.cardHistory = cardHistory;
    this.cardLess = cardLess;
    this.cardMenu = cardMenu;
    this.cardNative = cardNative;
    this.changeType1 = changeType1;
    this.currentMl = currentMl;
    this.currentUnit = currentUnit;
    this.editfast = editfast;
    this.elapasedtex = elapasedtex;
    this.endFasting = endFasting;
    this.endtime = endtime;
    this.fastingprogreesbar = fastingprogreesbar;
    this.fastlayout = fastlayout;
    this.fasttext = fasttext;
    this.flPlaceHolder = flPlaceHolder;
    this.goalTxt = goalTxt;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llWater = llWater;
    this.llWeight = llWeight;
    this.main = main;
    this.notfastingLayout = notfastingLayout;
    this.progressbar = progressbar;
    this.seeAllFast = seeAllFast;
    this.seeAllFast1 = seeAllFast1;
    this.seeAllFast2 = seeAllFast2;
    this.shimmerLayout = shimmerLayout;
    this.startfast = startfast;
    this.starttime = starttime;
    this.starttimelayout = starttimelayout;
    this.text = text;
    this.timer = timer;
    this.timerofElapsed = timerofElapsed;
    this.timeroffasttext = timeroffasttext;
    this.toptext = toptext;
    this.toptextFast = toptextFast;
    this.txtBmi = txtBmi;
    this.txtBmiValue = txtBmiValue;
    this.txtCompleted = txtCompleted;
    this.txtLatestWeight = txtLatestWeight;
    this.txtWeightUnit = txtWeightUnit;
    this.typeTitleTxt = typeTitleTxt;
    this.upperCard = upperCard;
    this.waterWaveView = waterWaveView;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the top view. A null root is allowed, and then nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as a plain Object. inflateInternal
   * inflates R.layout.activity_main and binds the result, so the returned object is the subclass
   * registered for that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent. The returned tree is detached, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wires a null root and attachToRoot false, which is why the one-argument inflate returns
    // an unattached tree whose top view has no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_main instead of inflating a new one,
   * so the views keep their current state.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the subtype registered for R.layout.activity_main. A view
    // inflated from a different layout does not yield an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
