/*
 * Binds the item_water_header layout and exposes its single identified view, the date text, to
 * callers. The static inflate and bind overloads fill in the default component when none is given.
 * All of them end in ViewDataBinding helpers keyed by R.layout.item_water_header, and the
 * protected constructor receives the view found by the concrete subclass.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class ItemWaterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  /**
   * txtDate is stored once and is final, so a holder can keep the reference for the life of the
   * header view.
   */
  protected ItemWaterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemWaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot false and a parent given, the
    // parent only shapes the layout parameters of the header root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterHeaderBinding>inflateInternal(inflater, R.layout.item_water_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaterHeaderBinding>inflateInternal(inflater, R.layout.item_water_header, null, false, component);
  }

  public static ItemWaterHeaderBinding bind(@NonNull View view) {
    // Reuses an already inflated header view instead of inflating a new one, handing it to the
    // component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWaterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaterHeaderBinding)bind(component, view, R.layout.item_water_header);
  }
}
