/*
 * Gives typed access to the views of the dialog_faststart layout. These are three CardView buttons
 * named cancel, delete and save, plus three TextViews: a top title, a message and the save label.
 * The six views come from a subclass constructor and are fixed as final non-null fields. The
 * inflate and bind overloads without a component use DataBindingUtil's default component. They
 * then reach ViewDataBinding through the deprecated overloads with the dialog_faststart layout id.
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

public abstract class DialogFaststartBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final CardView delete;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * Three CardViews and three TextViews arrive by position. Swapping cancel and delete, or
   * fastmessage and toptext, would compile but attach behaviour to the wrong view.
   */
  protected DialogFaststartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, CardView delete, TextView fastmessage, CardView save, TextView savetext,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.fastmessage = fastmessage;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  @NonNull
  public static DialogFaststartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout parameters, and the dialog
    // owner adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaststartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFaststartBinding>inflateInternal(inflater, R.layout.dialog_faststart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaststartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaststartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a free-standing tree.
    return ViewDataBinding.<DialogFaststartBinding>inflateInternal(inflater, R.layout.dialog_faststart, null, false, component);
  }

  public static DialogFaststartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaststartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, so the cast holds only for the root
    // of a dialog_faststart tree.
    return (DialogFaststartBinding)bind(component, view, R.layout.dialog_faststart);
  }
}
