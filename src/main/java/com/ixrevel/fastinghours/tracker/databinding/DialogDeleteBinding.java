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

/**
 * The title, message and the cancel and delete cards of the delete confirmation sheet, dialog_delete.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final CardView delete;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final TextView toptext;

  /**
   * A subclass calls this with the views it has located. _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, CardView delete, TextView fastmessage, TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.fastmessage = fastmessage;
    this.toptext = toptext;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a component set later through DataBindingUtil
    // applies to bindings made afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any parent. The caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the dialog_delete layout id. The cast to this type relies on
    // the view having been inflated from that layout.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
