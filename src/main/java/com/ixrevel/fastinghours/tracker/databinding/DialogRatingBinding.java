/*
 * Gives typed access to the views of the dialog_rating layout and creates bindings for it, either
 * by inflating the layout or by wrapping a view tree already inflated from it. Every factory ends
 * in ViewDataBinding with R.layout.dialog_rating. The overloads without a component argument fill
 * in DataBindingUtil's default component. DialogRatingBindingImpl locates each view in the tree
 * and hands it to the protected constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnRate;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final LinearLayout llrate;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtNext;

  /**
   * Gives the component, root and count of observed local fields to the base class first, then
   * keeps the views as passed. No lookup happens here, so each argument must already be the
   * matching view from this layout.
   */
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnRate, ImageView imgEmoji, LinearLayout llrate, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4, ImageView star5, LinearLayout starLayout,
      TextView tvMessage, TextView tvTitle, TextView tvTitle1, TextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.imgEmoji = imgEmoji;
    this.llrate = llrate;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtNext = txtNext;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters for the new root and
   * does not receive it, as with LayoutInflater.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  /**
   * The view must be the root inflated from dialog_rating, because the lookup is keyed on that
   * layout id and the result is cast to this type.
   */
  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
