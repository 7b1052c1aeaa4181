/*
 * Binds the dialog_timing layout, whose views include a SingleDateAndTimePicker and two CardViews,
 * to typed final fields. It creates such bindings by inflating that layout or by attaching to a
 * root already built from it. Each static factory ends in ViewDataBinding with
 * R.layout.dialog_timing, and the shorter overloads pass DataBindingUtil's default component.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogTimingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final SingleDateAndTimePicker timepick;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final CardView yes;

  /**
   * Only stores the views a subclass has already located. The local field count goes to the base
   * class, which uses it to size its observer tracking.
   */
  protected DialogTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, TextView savetext, SingleDateAndTimePicker timepick, TextView toptext,
      CardView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.savetext = savetext;
    this.timepick = timepick;
    this.toptext = toptext;
    this.yes = yes;
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent or only takes its
   * layout parameters.
   */
  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimingBinding>inflateInternal(inflater, R.layout.dialog_timing, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimingBinding>inflateInternal(inflater, R.layout.dialog_timing, null, false, component);
  }

  /**
   * Wraps an existing tree whose root came from dialog_timing. The cast assumes the mapper returns
   * this binding type for that layout id.
   */
  public static DialogTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimingBinding)bind(component, view, R.layout.dialog_timing);
  }
}
