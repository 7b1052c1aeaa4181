/*
 * Gives typed access to the one view in the dialog_range_picker layout: a CalendarPickerView from
 * the com.savvi.rangedatepicker library, held in the calendar field. A subclass constructor
 * supplies the view, and the field keeps it for the binding's lifetime. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those forward
 * the dialog_range_picker layout id to ViewDataBinding for inflation or binding.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendar;

  /**
   * The superclass call records the root and the observable-field count, and it must precede the
   * assignment of calendar.
   */
  protected DialogRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
  }

  @NonNull
  public static DialogRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root adopts the tree or only provides layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRangePickerBinding>inflateInternal(inflater, R.layout.dialog_range_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives a detached tree, and the caller chooses where the calendar is placed.
    return ViewDataBinding.<DialogRangePickerBinding>inflateInternal(inflater, R.layout.dialog_range_picker, null, false, component);
  }

  public static DialogRangePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRangePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_range_picker tree, since the layout id determines the binding
    // built for view and the cast relies on it.
    return (DialogRangePickerBinding)bind(component, view, R.layout.dialog_range_picker);
  }
}
