/*
 * Gives typed access to the views of the dialog_bmi_chart_table layout: a CardView OK button, a
 * LinearLayout for the obese BMI weight row and two TextViews. A subclass constructor passes the
 * four views in, and they are kept as final non-null fields. Inflation and binding go through the
 * usual overload pairs. The component-free overloads pick up DataBindingUtil's default component
 * and delegate to deprecated variants, which pass the dialog_bmi_chart_table layout id to
 * ViewDataBinding.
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

public abstract class DialogBmiChartTableBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOk;

  @NonNull
  public final LinearLayout lineaobeseBmiWeight;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView txtbmiheading;

  /**
   * The superclass must register the root and the observable-field count before the views are
   * assigned. savetext and txtbmiheading are both TextViews, so their argument order is not
   * checked by the compiler.
   */
  protected DialogBmiChartTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOk, LinearLayout lineaobeseBmiWeight, TextView savetext, TextView txtbmiheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.lineaobeseBmiWeight = lineaobeseBmiWeight;
    this.savetext = savetext;
    this.txtbmiheading = txtbmiheading;
  }

  @NonNull
  public static DialogBmiChartTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, the caller attaches the returned root,
    // for example as dialog content.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBmiChartTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBmiChartTableBinding>inflateInternal(inflater, R.layout.dialog_bmi_chart_table, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBmiChartTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBmiChartTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned detached, and layout attributes on its root take
    // effect only once it is given a parent.
    return ViewDataBinding.<DialogBmiChartTableBinding>inflateInternal(inflater, R.layout.dialog_bmi_chart_table, null, false, component);
  }

  public static DialogBmiChartTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBmiChartTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_bmi_chart_table, because the layout id passed
    // here decides which binding is created.
    return (DialogBmiChartTableBinding)bind(component, view, R.layout.dialog_bmi_chart_table);
  }
}
