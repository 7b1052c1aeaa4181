/*
 * Gives typed access to the seven identified views of the item_water_history_all layout, including
 * its root LinearLayout (layoutMain) and a plain View field named view. Factory overloads route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_water_history_all, substituting the default component when the caller omits one.
 * The concrete subclass collects the views and passes them to the protected constructor in a fixed
 * order.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class ItemWaterHistoryAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCupSize;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtWater;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position. Two ImageViews and three TextViews sit side by side, so
   * reordering them would still compile but could point txtTime at the unit or amount text.
   */
  protected ItemWaterHistoryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCupSize, ImageView imgMenu, LinearLayout layoutMain, TextView txtTime,
      TextView txtUnit, TextView txtWater, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCupSize = imgCupSize;
    this.imgMenu = imgMenu;
    this.layoutMain = layoutMain;
    this.txtTime = txtTime;
    this.txtUnit = txtUnit;
    this.txtWater = txtWater;
    this.view = view;
  }

  @NonNull
  public static ItemWaterHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the declared return type; which object is built depends on the
    // layout id passed here.
    return ViewDataBinding.<ItemWaterHistoryAllBinding>inflateInternal(inflater, R.layout.item_water_history_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaterHistoryAllBinding>inflateInternal(inflater, R.layout.item_water_history_all, null, false, component);
  }

  public static ItemWaterHistoryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWaterHistoryAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should come from
    // item_water_history_all.
    return (ItemWaterHistoryAllBinding)bind(component, view, R.layout.item_water_history_all);
  }
}
