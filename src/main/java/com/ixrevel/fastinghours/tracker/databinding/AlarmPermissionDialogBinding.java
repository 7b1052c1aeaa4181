/*
 * Gives typed access to the five views of the alarm permission dialog layout: two CardViews and
 * three TextViews. It also provides static factories that inflate that layout or bind an existing
 * view. It declares no bindable variables, so the fields set once in the constructor are its only
 * state. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls the library with R.layout.alarm_permission_dialog.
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

import com.ixrevel.fastinghours.tracker.R;

public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * Stores the five views in argument order. A subclass must pass them in exactly this sequence,
   * or fields end up pointing at the wrong views.
   */
  protected AlarmPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cancel, TextView fastmessage, CardView save, TextView savetext,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fastmessage = fastmessage;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * dialog content is also added to root.
   */
  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, which gives a detached view
   * hierarchy.
   */
  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from alarm_permission_dialog and casts the library's result to
   * this type.
   */
  public static AlarmPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmPermissionDialogBinding)bind(component, view, R.layout.alarm_permission_dialog);
  }
}
