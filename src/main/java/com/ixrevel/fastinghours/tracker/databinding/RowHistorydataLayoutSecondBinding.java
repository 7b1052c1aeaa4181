/*
 * Gives typed access to the views of the row_historydata_layout_second layout as final fields. The
 * static inflate methods create the layout, and bind wraps a view that has already been inflated;
 * both return an instance of this type. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching overload marked deprecated, which does the
 * work. RowHistorydataLayoutSecondBindingImpl fills every field once through the protected
 * constructor, so the fields never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class RowHistorydataLayoutSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView fastDate;

  @NonNull
  public final TextView fastTitle;

  @NonNull
  public final TextView fasttime;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView messageicon;

  /**
   * This is the CardView at the top of the layout: the Impl passes bindings[0], the slot kept for
   * the inflated root view.
   */
  @NonNull
  public final CardView rootlayout;

  @NonNull
  public final LinearLayout rr1;

  @NonNull
  public final TextView time;

  /**
   * Views arrive by position, so this parameter order must match the casts in
   * RowHistorydataLayoutSecondBindingImpl. Swapping two arguments of the same type, such as
   * fastDate and fastTitle, would still compile but would put the wrong TextView in each field.
   */
  protected RowHistorydataLayoutSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emoji, TextView fastDate, TextView fastTitle,
      TextView fasttime, LinearLayout line5, LinearLayout linearBottom, LinearLayout ll3,
      ImageView messageicon, CardView rootlayout, LinearLayout rr1, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.fastDate = fastDate;
    this.fastTitle = fastTitle;
    this.fasttime = fasttime;
    this.line5 = line5;
    this.linearBottom = linearBottom;
    this.ll3 = ll3;
    this.messageicon = messageicon;
    this.rootlayout = rootlayout;
    this.rr1 = rr1;
    this.time = time;
  }

  @NonNull
  public static RowHistorydataLayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHistorydataLayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for the
    // resulting view. When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<RowHistorydataLayoutSecondBinding>inflateInternal(inflater, R.layout.row_historydata_layout_second, root, attachToRoot, component);
  }

  @NonNull
  public static RowHistorydataLayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHistorydataLayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated detached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.<RowHistorydataLayoutSecondBinding>inflateInternal(inflater, R.layout.row_historydata_layout_second, null, false, component);
  }

  public static RowHistorydataLayoutSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHistorydataLayoutSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (RowHistorydataLayoutSecondBinding)bind(component, view, R.layout.row_historydata_layout_second);
  }
}
