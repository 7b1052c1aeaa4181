/*
 * Exposes the six identified views of the item_water_history row (a divider, two images and three
 * texts) as typed final fields. Every inflate and bind overload ends in a ViewDataBinding helper
 * with R.layout.item_water_history. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout root is not among the fields and is reached
 * through the inherited root accessor.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class ItemWaterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCupSize;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtWater;

  /**
   * Parameter order must mirror the array slots the subclass passes in. Here divider comes first,
   * unlike the all-history row where the separator view comes last, so the two constructors are
   * not interchangeable.
   */
  protected ItemWaterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgCupSize, ImageView imgMenu, TextView txtTime, TextView txtUnit,
      TextView txtWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgCupSize = imgCupSize;
    this.imgMenu = imgMenu;
    this.txtTime = txtTime;
    this.txtUnit = txtUnit;
    this.txtWater = txtWater;
  }

  @NonNull
  public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterHistoryBinding>inflateInternal(inflater, R.layout.item_water_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, size attributes on the row root cannot be resolved against a container
    // until the row is added to one.
    return ViewDataBinding.<ItemWaterHistoryBinding>inflateInternal(inflater, R.layout.item_water_history, null, false, component);
  }

  public static ItemWaterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWaterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaterHistoryBinding)bind(component, view, R.layout.item_water_history);
  }
}
