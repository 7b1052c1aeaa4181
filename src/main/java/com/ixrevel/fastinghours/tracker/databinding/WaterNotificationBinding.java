/*
 * Gives typed access to the views of the water_notification layout: a title TextView, the savetext
 * TextView, a TimePicker, and two CardViews named cancel and yes. inflate creates the layout, and
 * bind wraps a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component on to the overload marked deprecated.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class WaterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView DialogTitle;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TimePicker timepick;

  @NonNull
  public final CardView yes;

  /**
   * Views are assigned by position, and cancel and yes are both CardViews, so swapping those two
   * arguments would compile but reverse the fields.
   */
  protected WaterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DialogTitle, CardView cancel, TextView savetext, TimePicker timepick, CardView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DialogTitle = DialogTitle;
    this.cancel = cancel;
    this.savetext = savetext;
    this.timepick = timepick;
    this.yes = yes;
  }

  @NonNull
  public static WaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding for the new view; the parent
    // only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<WaterNotificationBinding>inflateInternal(inflater, R.layout.water_notification, root, attachToRoot, component);
  }

  @NonNull
  public static WaterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<WaterNotificationBinding>inflateInternal(inflater, R.layout.water_notification, null, false, component);
  }

  public static WaterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from water_notification, cast to this type.
    return (WaterNotificationBinding)bind(component, view, R.layout.water_notification);
  }
}
