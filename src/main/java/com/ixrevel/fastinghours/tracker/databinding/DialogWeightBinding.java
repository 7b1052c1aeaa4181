/*
 * Holds direct references to the twelve identified views of the dialog_weight layout and provides
 * static factories that create or attach a binding for it. Every inflate or bind call ends in a
 * ViewDataBinding helper keyed by R.layout.dialog_weight. The overloads without a component
 * argument first fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views and hands them to the protected constructor, so the final references are set once and
 * never change afterwards.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogWeightBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final MaterialCardView cardUnit;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView datelayout;

  @NonNull
  public final CardView delete;

  @NonNull
  public final EditText goal;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbKG;

  @NonNull
  public final RadioButton rbLB;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * Parameter order is a contract with the subclass, which passes array slots by position. Several
   * parameters share a type (four CardViews and three TextViews), so swapping two of them would
   * still compile and bind the wrong view.
   */
  protected DialogWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, MaterialCardView cardUnit, TextView date, CardView datelayout, CardView delete,
      EditText goal, RadioGroup rbGroup, RadioButton rbKG, RadioButton rbLB, CardView save,
      TextView savetext, TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardUnit = cardUnit;
    this.date = date;
    this.datelayout = datelayout;
    this.delete = delete;
    this.goal = goal;
    this.rbGroup = rbGroup;
    this.rbKG = rbKG;
    this.rbLB = rbLB;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeightBinding>inflateInternal(inflater, R.layout.dialog_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout root gets no parent-derived layout parameters until
    // it is added to a container.
    return ViewDataBinding.<DialogWeightBinding>inflateInternal(inflater, R.layout.dialog_weight, null, false, component);
  }

  public static DialogWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view was inflated from dialog_weight, because the result type
    // follows from the layout id passed along, not from the caller.
    return (DialogWeightBinding)bind(component, view, R.layout.dialog_weight);
  }
}
