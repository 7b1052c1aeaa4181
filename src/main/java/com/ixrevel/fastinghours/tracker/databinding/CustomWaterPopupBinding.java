/*
 * Gives typed access to the views of the custom_water_popup layout: a CardView popup root and two
 * LinearLayouts named llEdit and llDelete. The views are handed to the constructor by a subclass
 * and kept as final non-null fields. Any inflate or bind overload that takes no component reads
 * DataBindingUtil's default component, then delegates to the deprecated overload. That overload
 * passes the custom_water_popup layout id into ViewDataBinding.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class CustomWaterPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final CardView popupRoot;

  /**
   * Both rows share the LinearLayout type, so swapping llDelete and llEdit here would still
   * compile while connecting each field to the other view.
   */
  protected CustomWaterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llEdit, CardView popupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.popupRoot = popupRoot;
  }

  @NonNull
  public static CustomWaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root adopts the tree or only supplies layout parameters for its
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWaterPopupBinding>inflateInternal(inflater, R.layout.custom_water_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWaterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout parameters are produced for the root until the caller
    // attaches it.
    return ViewDataBinding.<CustomWaterPopupBinding>inflateInternal(inflater, R.layout.custom_water_popup, null, false, component);
  }

  public static CustomWaterPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWaterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a custom_water_popup tree, since the layout id
    // selects the binding that is built.
    return (CustomWaterPopupBinding)bind(component, view, R.layout.custom_water_popup);
  }
}
