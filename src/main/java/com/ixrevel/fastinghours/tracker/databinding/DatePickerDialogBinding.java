/*
 * Gives typed access to the thirteen identified views of the date_picker_dialog layout. These are
 * the start and end date rows with their titles and values, a DatePickerView, a CardView change
 * button, a LinearLayout cancel button and several text labels. DatePickerDialogBindingImpl
 * locates the views in the inflated tree and passes them up to this constructor, which keeps them
 * as final non-null fields. Callers get an instance through the inflate or bind overloads. The
 * overloads without a component fill in DataBindingUtil's default component and hand the
 * date_picker_dialog layout id to ViewDataBinding.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.datePicker.DatePickerView;

/**
 * The views are exposed as public fields, and click handling and text updates are applied to them
 * by callers rather than through binding expressions.
 */
public abstract class DatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final CardView btnChange;

  @NonNull
  public final DatePickerView dateRangerView;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout lyEndDate;

  @NonNull
  public final LinearLayout lyStartDate;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTitle;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTitle;

  /**
   * Parameters follow the field order rather than the layout order. DatePickerDialogBindingImpl
   * therefore passes slot 12 first for btnCancel, slot 10 for btnChange and slot 9 for
   * dateRangerView. Nine of the thirteen views share the LinearLayout or TextView type, so a wrong
   * order would compile silently.
   */
  protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCancel, CardView btnChange, DatePickerView dateRangerView,
      LinearLayout linearLayout20, LinearLayout lyEndDate, LinearLayout lyStartDate,
      TextView savetext, TextView textView, TextView textView73, TextView txtEndDate,
      TextView txtEndTitle, TextView txtStartDate, TextView txtStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.dateRangerView = dateRangerView;
    this.linearLayout20 = linearLayout20;
    this.lyEndDate = lyEndDate;
    this.lyStartDate = lyStartDate;
    this.savetext = savetext;
    this.textView = textView;
    this.textView73 = textView73;
    this.txtEndDate = txtEndDate;
    this.txtEndTitle = txtEndTitle;
    this.txtStartDate = txtStartDate;
    this.txtStartTitle = txtStartTitle;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog content is added under root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which gives a detached tree for the caller to place, for example as
    // dialog content.
    return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.date_picker_dialog, null, false, component);
  }

  public static DatePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to construct for view, so view must be the root of a
    // date_picker_dialog tree for the cast to hold.
    return (DatePickerDialogBinding)bind(component, view, R.layout.date_picker_dialog);
  }
}
