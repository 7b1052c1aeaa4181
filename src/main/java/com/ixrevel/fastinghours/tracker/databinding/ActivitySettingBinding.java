/*
 * Base binding type for the settings layout, R.layout.activity_setting. It holds one final
 * reference per view in the layout, each set once by the protected constructor and never
 * reassigned. The static inflate and bind factories create or attach a binding by passing the
 * fixed layout id to ViewDataBinding, which returns the concrete binding for that layout; this
 * class only narrows the result to its own type. The overloads that take a component are
 * deprecated; the others pass DataBindingUtil.getDefaultComponent() through to them.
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

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Field names copy the layout's view ids exactly, so the four capitalised fields match
   * R.id.Privacy, R.id.Rate, R.id.Share and R.id.Terms.
   */
  @NonNull
  public final LinearLayout Privacy;

  @NonNull
  public final LinearLayout Rate;

  @NonNull
  public final LinearLayout Share;

  @NonNull
  public final LinearLayout Terms;

  @NonNull
  public final ImageView arrowSpinner;

  @NonNull
  public final CardView cardBack;

  /**
   * Declared as MaterialCardView, so the view with this id must be one; otherwise the subclass's
   * cast fails when the binding is built.
   */
  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final MaterialCardView cardPro;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardTerms;

  @NonNull
  public final MaterialCardView cardUpgrade;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout ll24Hours;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout llPrivacy;

  @NonNull
  public final RelativeLayout llRate;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout llTerms;

  @NonNull
  public final RelativeLayout llTimeDirection;

  @NonNull
  public final RelativeLayout llUnit;

  /**
   * Typed as a CardView, unlike the other ll fields, which are RelativeLayouts.
   */
  @NonNull
  public final CardView llWeight;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final ImageView timeclick;

  @NonNull
  public final ImageView timeformate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtPrivacyDesc;

  @NonNull
  public final TextView txtPrivacyHeader;

  @NonNull
  public final TextView txtRateDesc;

  @NonNull
  public final TextView txtRateHeader;

  @NonNull
  public final TextView txtShareDesc;

  @NonNull
  public final TextView txtShareHeader;

  @NonNull
  public final TextView txtTermsDesc;

  @NonNull
  public final TextView txtTermsHeader;

  @NonNull
  public final TextView txtTimeDirection;

  @NonNull
  public final TextView txtTimeHeader;

  @NonNull
  public final TextView txtTimeUnit;

  @NonNull
  public final TextView txtWeightHeader;

  @NonNull
  public final ImageView unitclik;

  /**
   * Takes one view per field, in field order, and the subclass must pass them in exactly this
   * order. Neighbouring parameters often share a type, so a swap would still compile but assign
   * the wrong view to a field. _localFieldCount sizes the parent's table of observed fields; the
   * subclass passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Privacy, LinearLayout Rate, LinearLayout Share, LinearLayout Terms,
      ImageView arrowSpinner, CardView cardBack, MaterialCardView cardNative, CardView cardPrivacy,
      MaterialCardView cardPro, CardView cardRate, CardView cardShare, CardView cardTerms,
      MaterialCardView cardUpgrade, FrameLayout flPlaceHolder, TextView header,
      RelativeLayout ll24Hours, RelativeLayout llDate, RelativeLayout llPrivacy,
      RelativeLayout llRate, RelativeLayout llShare, RelativeLayout llTerms,
      RelativeLayout llTimeDirection, RelativeLayout llUnit, CardView llWeight, LinearLayout main,
      View shimmerLayout, ImageView timeclick, ImageView timeformate, TextView txtDate,
      TextView txtDateHeader, TextView txtDesc, TextView txtHead, TextView txtPrivacyDesc,
      TextView txtPrivacyHeader, TextView txtRateDesc, TextView txtRateHeader, TextView txtShareDesc,
      TextView txtShareHeader, TextView txtTermsDesc, TextView txtTermsHeader,
      TextView txtTimeDirection, TextView txtTimeHeader, TextView txtTimeUnit,
      TextView txtWeightHeader, ImageView unitclik) {
    // The parent stores the root and component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Privacy = Privacy;
    this.Rate = Rate;
    this.Share = Share;
    this.Terms = Terms;
    this.arrowSpinner = arrowSpinner;
    this.cardBack = cardBack;
    this.cardNative = cardNative;
    this.cardPrivacy = cardPrivacy;
    this.cardPro = cardPro;
    this.cardRate = cardRate;
    this.cardShare = cardShare;
    this.cardTerms = cardTerms;
    this.cardUpgrade = cardUpgrade;
    this.flPlaceHolder = flPlaceHolder;
    this.header = header;
    this.ll24Hours = ll24Hours;
    this.llDate = llDate;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.llTimeDirection = llTimeDirection;
    this.llUnit = llUnit;
    this.llWeight = llWeight;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.timeclick = timeclick;
    this.timeformate = timeformate;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtDesc = txtDesc;
    this.txtHead = txtHead;
    this.txtPrivacyDesc = txtPrivacyDesc;
    this.txtPrivacyHeader = txtPrivacyHeader;
    this.txtRateDesc = txtRateDesc;
    this.txtRateHeader = txtRateHeader;
    this.txtShareDesc = txtShareDesc;
    this.txtShareHeader = txtShareHeader;
    this.txtTermsDesc = txtTermsDesc;
    this.txtTermsHeader = txtTermsHeader;
    this.txtTimeDirection = txtTimeDirection;
    this.txtTimeHeader = txtTimeHeader;
    this.txtTimeUnit = txtTimeUnit;
    this.txtWeightHeader = txtWeightHeader;
    this.unitclik = unitclik;
  }

  /**
   * Inflates activity_setting with the default component. As with LayoutInflater, root supplies
   * layout params, and attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as an untyped Object and passed straight through; every inflate path
   * ends in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the XML root's layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are the same values the three-argument overload would
    // pass with no parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_setting rather than by these inflate
   * methods.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the activity_setting layout id to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
