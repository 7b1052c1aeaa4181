/*
 * Gives typed access to the views of the custom_time_direction layout: a CardView popup root, two
 * LinearLayouts named llUp and llDown, and two TextViews. A subclass passes all five views into
 * the constructor, which fixes them as final non-null fields. Creation goes through two paths. The
 * inflate overloads build a new tree from the layout, and the bind overloads wrap an existing
 * root. In both paths the overloads without a component delegate with DataBindingUtil's default
 * component.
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

public abstract class CustomTimeDirectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final CardView popupRoot;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Arguments arrive in the same order as the parameters: llDown, llUp, popupRoot, txt1, txt2. A
   * caller that swaps two views of the same type, such as txt1 and txt2, still compiles but wires
   * the wrong views.
   */
  protected CustomTimeDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDown, LinearLayout llUp, CardView popupRoot, TextView txt1, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDown = llDown;
    this.llUp = llUp;
    this.popupRoot = popupRoot;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @NonNull
  public static CustomTimeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root. With false, root only shapes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTimeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTimeDirectionBinding>inflateInternal(inflater, R.layout.custom_time_direction, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTimeDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTimeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to the shared helper, so the returned tree is detached.
    return ViewDataBinding.<CustomTimeDirectionBinding>inflateInternal(inflater, R.layout.custom_time_direction, null, false, component);
  }

  public static CustomTimeDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTimeDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to choose the binding for view, and the cast assumes the view came
    // from custom_time_direction.
    return (CustomTimeDirectionBinding)bind(component, view, R.layout.custom_time_direction);
  }
}
