/*
 * Holds the views of the dialog_warrning layout, two CardViews and three TextViews, as final
 * fields. It supplies static factories that inflate the layout or bind an existing view tree from
 * it. The component-less overloads forward to the deprecated ones with DataBindingUtil's default
 * component, and every path goes through ViewDataBinding with R.layout.dialog_warrning.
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

public abstract class DialogWarrningBinding extends ViewDataBinding {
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
   * Hands the component, root and local field count to ViewDataBinding before storing the views.
   * The fields are final, so they are fixed for the binding's life.
   */
  protected DialogWarrningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, TextView fastmessage, CardView save, TextView savetext, TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fastmessage = fastmessage;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only shapes its
   * layout parameters.
   */
  @NonNull
  public static DialogWarrningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarrningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarrningBinding>inflateInternal(inflater, R.layout.dialog_warrning, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent. The layout parameters the root declares in XML take effect only
   * once the caller places it in a container.
   */
  @NonNull
  public static DialogWarrningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarrningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWarrningBinding>inflateInternal(inflater, R.layout.dialog_warrning, null, false, component);
  }

  /**
   * The view given must be the top of a dialog_warrning tree, since binding is looked up by that
   * layout id and cast to this class.
   */
  public static DialogWarrningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarrningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWarrningBinding)bind(component, view, R.layout.dialog_warrning);
  }
}
