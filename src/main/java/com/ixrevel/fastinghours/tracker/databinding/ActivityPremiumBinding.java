/*
 * Holds typed references to the ten views of the activity_premium layout. The inflate overloads
 * create the tree from R.layout.activity_premium, with or without a parent, while bind wraps a
 * tree that already exists. Every path goes through ViewDataBinding and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are final and set
 * once by the constructor.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  /**
   * The fields below are annotated non-null, which holds only while activity_premium keeps a
   * matching view for each one.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores the views one to one in parameter order. The constructor is protected, so only a
   * subclass can create an instance.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, CardView cardBack, CardView cardBuyPlan, LinearLayout cardPrice,
      RelativeLayout main, TextView textButton, TextView textDesc, TextView textHeader,
      TextView textPrice, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.cardBack = cardBack;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.main = main;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textHeader = textHeader;
    this.textPrice = textPrice;
    this.topLayout = topLayout;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only lends layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wires a null root and attachToRoot false, so the single-argument inflate returns a
    // detached tree that the caller must attach.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving R.layout.activity_premium to this binding's subtype. A
    // view from another layout does not give an ActivityPremiumBinding.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
