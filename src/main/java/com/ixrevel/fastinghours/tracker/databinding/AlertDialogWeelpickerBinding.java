/*
 * Gives typed access to a dialog layout holding two LoopView wheel pickers, save and cancel
 * CardViews, and two TextViews, plus the usual inflate and bind factories. It declares no bindable
 * variables, and its fields are final and set once by the constructor from the concrete subclass.
 * Every factory path resolves to R.layout.alert_dialog_weelpicker. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that call the library.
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
import com.weigan.loopview.LoopView;

public abstract class AlertDialogWeelpickerBinding extends ViewDataBinding {

  @NonNull
  public final CardView cancel;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * These are LoopView wheels from the loopview library; their item lists and selected positions
   * are set by the code that shows the dialog.
   */
  @NonNull
  public final LoopView wheelPicker;

  @NonNull
  public final LoopView wheelPicker2;

  /**
   * Stores the six views in argument order. A subclass must pass them in exactly this sequence, or
   * fields end up pointing at the wrong views.
   */
  protected AlertDialogWeelpickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cancel, CardView save, TextView savetext, TextView toptext,
      LoopView wheelPicker, LoopView wheelPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
    this.wheelPicker = wheelPicker;
    this.wheelPicker2 = wheelPicker2;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * picker is also added to root.
   */
  @NonNull
  public static AlertDialogWeelpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogWeelpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogWeelpickerBinding>inflateInternal(inflater, R.layout.alert_dialog_weelpicker, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, which gives a detached
   * hierarchy.
   */
  @NonNull
  public static AlertDialogWeelpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogWeelpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogWeelpickerBinding>inflateInternal(inflater, R.layout.alert_dialog_weelpicker, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_dialog_weelpicker and casts the library's result to
   * this type.
   */
  public static AlertDialogWeelpickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogWeelpickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogWeelpickerBinding)bind(component, view, R.layout.alert_dialog_weelpicker);
  }
}
