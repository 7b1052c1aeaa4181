/*
 * Maps the views of the dialog_water_alert layout, a cancel and an OK CardView plus three
 * TextViews, onto typed final fields. It provides factories that inflate that layout or wrap a
 * view tree already inflated from it. All factories reach ViewDataBinding with
 * R.layout.dialog_water_alert, and those without a component argument use DataBindingUtil's
 * default.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogWaterAlertBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView txtConfirmMsg;

  /**
   * Receives views already found by a subclass and only stores them after the base constructor has
   * recorded the component, root and field count.
   */
  protected DialogWaterAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCancel, CardView btnOk, TextView savetext, TextView toptext,
      TextView txtConfirmMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.savetext = savetext;
    this.toptext = toptext;
    this.txtConfirmMsg = txtConfirmMsg;
  }

  /**
   * Follows LayoutInflater rules: the parent receives the root only when attachToRoot is true, and
   * otherwise only lends layout parameters.
   */
  @NonNull
  public static DialogWaterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterAlertBinding>inflateInternal(inflater, R.layout.dialog_water_alert, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attaching off, so adding the root to a container is left to the
   * caller.
   */
  @NonNull
  public static DialogWaterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterAlertBinding>inflateInternal(inflater, R.layout.dialog_water_alert, null, false, component);
  }

  /**
   * Expects the root view of a dialog_water_alert tree. The result of the layout-id keyed lookup
   * is cast to this binding type.
   */
  public static DialogWaterAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterAlertBinding)bind(component, view, R.layout.dialog_water_alert);
  }
}
