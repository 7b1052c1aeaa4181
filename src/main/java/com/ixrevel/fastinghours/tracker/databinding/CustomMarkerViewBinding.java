/*
 * Gives typed access to the single TextView, tvContent, in the custom_marker_view layout. A
 * subclass constructor passes in the view it found, and the final field keeps it for the life of
 * the binding. The inflate and bind overloads that take no component supply DataBindingUtil's
 * default component. The deprecated overloads then hand the custom_marker_view layout id to
 * ViewDataBinding.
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

public abstract class CustomMarkerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The superclass call must come first to register the root and the observable-field count before
   * tvContent is assigned.
   */
  protected CustomMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMarkerViewBinding>inflateInternal(inflater, R.layout.custom_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is a detached tree whose root the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMarkerViewBinding>inflateInternal(inflater, R.layout.custom_marker_view, null, false, component);
  }

  public static CustomMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from custom_marker_view, because the layout id passed
    // here decides which binding is built and the cast relies on that match.
    return (CustomMarkerViewBinding)bind(component, view, R.layout.custom_marker_view);
  }
}
