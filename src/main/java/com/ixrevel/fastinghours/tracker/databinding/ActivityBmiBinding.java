/*
 * Exposes the BMI screen's views as final fields. These include a kg/lb radio group, weight and
 * height entry fields plus a separate inch entry, BMI value text with a seek bar indicator, and
 * three result rows for over, healthy and ideal weight. Each result row has a container, icon,
 * label and result text. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bmi, and every bind overload ends in ViewDataBinding.bind with it. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass passes all
 * 36 views to the protected constructor, which stores each one once.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityBmiBinding extends ViewDataBinding {
  /**
   * cardBack and cardInfo are plain CardViews, while cardInch, cardNative and cardUnit are
   * MaterialCardViews.
   */
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final MaterialCardView cardInch;

  @NonNull
  public final CardView cardInfo;

  /**
   * Filled from slot 1, the only slot besides the root that has no entry in the id table. Its tag
   * is cleared after mapping.
   */
  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final MaterialCardView cardUnit;

  /**
   * A FrameLayout filled from slot 23.
   */
  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final RelativeLayout frm;

  /**
   * Each result row follows the same naming pattern: icon, label, result text and container. For
   * example, healthyWeightIcon, labelHealthyWeight, resultHealthyWeightTextView and
   * linearHelthyWeight form the healthy row.
   */
  @NonNull
  public final ImageView healthyWeightIcon;

  /**
   * Primary height entry. heightInchEditTextbmi and heightInchTextbmi form a second entry next to
   * cardInch.
   */
  @NonNull
  public final EditText heightEditTextbmi;

  @NonNull
  public final EditText heightInchEditTextbmi;

  @NonNull
  public final TextView heightInchTextbmi;

  @NonNull
  public final TextView heightTextbmi;

  @NonNull
  public final ImageView idealWeightIcon;

  @NonNull
  public final TextView labelHealthyWeight;

  @NonNull
  public final TextView labelIdealWeight;

  @NonNull
  public final TextView labelOverWeight;

  /**
   * Field names follow the layout ids with underscores removed and the next letter capitalised, so
   * linearHelthy_weight becomes linearHelthyWeight. Renaming the id therefore renames this field.
   */
  @NonNull
  public final RelativeLayout linearHelthyWeight;

  @NonNull
  public final RelativeLayout linearidealWeight;

  @NonNull
  public final RelativeLayout linearoverWeight;

  @NonNull
  public final LinearLayout lltitle;

  /**
   * The root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView overWeightIcon;

  /**
   * Holds rbKG and rbLB; nothing here reads or sets which one is checked.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbKG;

  @NonNull
  public final RadioButton rbLB;

  @NonNull
  public final TextView resultHealthyWeightTextView;

  @NonNull
  public final TextView resultIdealWeightTextView;

  @NonNull
  public final TextView resultOverWeightTextView;

  /**
   * A SeekBar filled from slot 9.
   */
  @NonNull
  public final SeekBar seekBarIndicator;

  /**
   * Held only as View, so a caller needs a cast to use anything beyond View's methods.
   */
  @NonNull
  public final View shimmerLayout;

  /**
   * Comes from id txtbmi_cal, in slot 6; txtbmiValue comes from txtbmi_value, in slot 7.
   */
  @NonNull
  public final TextView txtbmiCal;

  @NonNull
  public final TextView txtbmiValue;

  @NonNull
  public final LinearLayout userHeightContainer;

  @NonNull
  public final LinearLayout userWeightContainer;

  /**
   * Weight entry in slot 15, paired with weightTextbmi in slot 16.
   */
  @NonNull
  public final EditText weightEditTextbmi;

  @NonNull
  public final TextView weightTextbmi;

  /**
   * All 36 views arrive in alphabetical order of field name. Many share a type (eight TextViews,
   * three EditTexts, three ImageViews), so a swapped argument compiles but wires the wrong view.
   */
  protected ActivityBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBack, MaterialCardView cardInch, CardView cardInfo, MaterialCardView cardNative,
      MaterialCardView cardUnit, FrameLayout flPlaceHolder, RelativeLayout frm,
      ImageView healthyWeightIcon, EditText heightEditTextbmi, EditText heightInchEditTextbmi,
      TextView heightInchTextbmi, TextView heightTextbmi, ImageView idealWeightIcon,
      TextView labelHealthyWeight, TextView labelIdealWeight, TextView labelOverWeight,
      RelativeLayout linearHelthyWeight, RelativeLayout linearidealWeight,
      RelativeLayout linearoverWeight, LinearLayout lltitle, LinearLayout main,
      ImageView overWeightIcon, RadioGroup rbGroup, RadioButton rbKG, RadioButton rbLB,
      TextView resultHealthyWeightTextView, TextView resultIdealWeightTextView,
      TextView resultOverWeightTextView, SeekBar seekBarIndicator, View shimmerLayout,
      TextView txtbmiCal, TextView txtbmiValue, LinearLayout userHeightContainer,
      LinearLayout userWeightContainer, EditText weightEditTextbmi, TextView weightTextbmi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardInch = cardInch;
    this.cardInfo = cardInfo;
    this.cardNative = cardNative;
    this.cardUnit = cardUnit;
    this.flPlaceHolder = flPlaceHolder;
    this.frm = frm;
    this.healthyWeightIcon = healthyWeightIcon;
    this.heightEditTextbmi = heightEditTextbmi;
    this.heightInchEditTextbmi = heightInchEditTextbmi;
    this.heightInchTextbmi = heightInchTextbmi;
    this.heightTextbmi = heightTextbmi;
    this.idealWeightIcon = idealWeightIcon;
    this.labelHealthyWeight = labelHealthyWeight;
    this.labelIdealWeight = labelIdealWeight;
    this.labelOverWeight = labelOverWeight;
    this.linearHelthyWeight = linearHelthyWeight;
    this.linearidealWeight = linearidealWeight;
    this.linearoverWeight = linearoverWeight;
    this.lltitle = lltitle;
    this.main = main;
    this.overWeightIcon = overWeightIcon;
    this.rbGroup = rbGroup;
    this.rbKG = rbKG;
    this.rbLB = rbLB;
    this.resultHealthyWeightTextView = resultHealthyWeightTextView;
    this.resultIdealWeightTextView = resultIdealWeightTextView;
    this.resultOverWeightTextView = resultOverWeightTextView;
    this.seekBarIndicator = seekBarIndicator;
    this.shimmerLayout = shimmerLayout;
    this.txtbmiCal = txtbmiCal;
    this.txtbmiValue = txtbmiValue;
    this.userHeightContainer = userHeightContainer;
    this.userWeightContainer = userWeightContainer;
    this.weightEditTextbmi = weightEditTextbmi;
    this.weightTextbmi = weightTextbmi;
  }

  /**
   * Inflates into a parent with the default component; the four-argument overload supplies
   * activity_bmi.
   */
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bmi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class; the type argument only types the result.
    return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: the two-argument overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bmi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, null, false, component);
  }

  public static ActivityBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBmiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBmiBinding)bind(component, view, R.layout.activity_bmi);
  }
}
