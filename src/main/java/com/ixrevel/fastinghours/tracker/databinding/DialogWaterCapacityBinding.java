/*
 * Makes the views of the dialog_water_capacity layout reachable through typed final fields. These
 * include an EditText, a RadioGroup with two RadioButtons, a MaterialCardView and several
 * CardViews. Static factories either inflate the layout or bind a tree already built from it,
 * always through ViewDataBinding with R.layout.dialog_water_capacity. Overloads without a
 * component use DataBindingUtil's default. DialogWaterCapacityBindingImpl finds the views and
 * passes them to the protected constructor in the order of its parameters.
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

public abstract class DialogWaterCapacityBinding extends ViewDataBinding {
  @NonNull
  public final EditText EditTxt;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final MaterialCardView cardUnit;

  @NonNull
  public final CardView delete;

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
   * Parameter order matters: the subclass passes views from a slot array by position. A mismatch
   * would fail only as a ClassCastException at the cast there, or silently when two arguments
   * share a type, for example the three CardViews cancel, delete and save.
   */
  protected DialogWaterCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EditTxt, CardView cancel, MaterialCardView cardUnit, CardView delete,
      RadioGroup rbGroup, RadioButton rbKG, RadioButton rbLB, CardView save, TextView savetext,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditTxt = EditTxt;
    this.cancel = cancel;
    this.cardUnit = cardUnit;
    this.delete = delete;
    this.rbGroup = rbGroup;
    this.rbKG = rbKG;
    this.rbLB = rbLB;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  /**
   * Follows LayoutInflater rules for attachToRoot: when false, the parent, if any, only provides
   * layout parameters for the new root.
   */
  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterCapacityBinding>inflateInternal(inflater, R.layout.dialog_water_capacity, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root is returned unattached and its XML layout parameters wait for a
   * container.
   */
  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterCapacityBinding>inflateInternal(inflater, R.layout.dialog_water_capacity, null, false, component);
  }

  /**
   * The view must be the root of a dialog_water_capacity tree, since the binding is looked up by
   * that layout id and then cast to this type.
   */
  public static DialogWaterCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterCapacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterCapacityBinding)bind(component, view, R.layout.dialog_water_capacity);
  }
}
