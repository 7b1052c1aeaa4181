/*
 * Gives typed access to nine identified views of the row_dialog_fast_data_full layout. These are
 * the root RelativeLayout (rootlayout), a CardView, a MaterialCardView, two LinearLayouts, three
 * texts and an info image. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.row_dialog_fast_data_full. Overloads that lack a component
 * argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass gathers the views
 * and hands them to the protected constructor.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class RowDialogFastDataFullBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final TextView fasttime;

  @NonNull
  public final TextView fasttitle;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout nested;

  /**
   * Same object as the binding's root view, since the subclass takes it from the root slot.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * Order is positional, and three TextViews come in a row (fastmessage, fasttime, fasttitle). A
   * swap still compiles but fills the wrong text, so the subclass must pass slots in exactly this
   * sequence.
   */
  protected RowDialogFastDataFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, MaterialCardView cardInfo, TextView fastmessage, TextView fasttime,
      TextView fasttitle, ImageView info, LinearLayout nested, RelativeLayout rootlayout,
      LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardInfo = cardInfo;
    this.fastmessage = fastmessage;
    this.fasttime = fasttime;
    this.fasttitle = fasttitle;
    this.info = info;
    this.nested = nested;
    this.rootlayout = rootlayout;
    this.toplayout = toplayout;
  }

  @NonNull
  public static RowDialogFastDataFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root only gives layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowDialogFastDataFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDialogFastDataFullBinding>inflateInternal(inflater, R.layout.row_dialog_fast_data_full, root, attachToRoot, component);
  }

  @NonNull
  public static RowDialogFastDataFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowDialogFastDataFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller has to attach rootlayout to a container itself.
    return ViewDataBinding.<RowDialogFastDataFullBinding>inflateInternal(inflater, R.layout.row_dialog_fast_data_full, null, false, component);
  }

  public static RowDialogFastDataFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowDialogFastDataFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The result type comes from the layout id, so the view should be a row_dialog_fast_data_full
    // root.
    return (RowDialogFastDataFullBinding)bind(component, view, R.layout.row_dialog_fast_data_full);
  }
}
