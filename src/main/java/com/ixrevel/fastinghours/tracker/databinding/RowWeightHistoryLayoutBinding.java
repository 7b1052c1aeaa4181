/*
 * Gives typed access to the views of the row_weight_history_layout layout as final fields. The
 * inflate overloads create the layout, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload marked deprecated, which calls into ViewDataBinding. RowWeightHistoryLayoutBindingImpl
 * fills the fields once through the protected constructor.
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

public abstract class RowWeightHistoryLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final LinearLayout ivSelect;

  /**
   * The layout's root view; the Impl passes bindings[0], the slot kept for the root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWeightCal;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final TextView txtDifference;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView weight;

  /**
   * Views arrive by position and must match the order of the casts in
   * RowWeightHistoryLayoutBindingImpl. Several neighbouring parameters are TextViews, so a swap
   * would compile but bind the wrong views.
   */
  protected RowWeightHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgWeight, LinearLayout ivSelect,
      LinearLayout llMain, LinearLayout llWeightCal, ImageView menu, TextView startdate,
      TextView txtDifference, TextView txtMsg, TextView unit, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgWeight = imgWeight;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.llWeightCal = llWeightCal;
    this.menu = menu;
    this.startdate = startdate;
    this.txtDifference = txtDifference;
    this.txtMsg = txtMsg;
    this.unit = unit;
    this.weight = weight;
  }

  @NonNull
  public static RowWeightHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeightHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding for the new view. When
    // attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<RowWeightHistoryLayoutBinding>inflateInternal(inflater, R.layout.row_weight_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeightHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeightHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, without parent layout parameters.
    return ViewDataBinding.<RowWeightHistoryLayoutBinding>inflateInternal(inflater, R.layout.row_weight_history_layout, null, false, component);
  }

  public static RowWeightHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeightHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (RowWeightHistoryLayoutBinding)bind(component, view, R.layout.row_weight_history_layout);
  }
}
