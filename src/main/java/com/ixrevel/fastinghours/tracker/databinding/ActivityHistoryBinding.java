/*
 * Gives typed access to every view in the history screen's layout (R.layout.activity_history), so
 * callers can reach its cards, charts, spinners and text views without looking them up by id. The
 * static inflate methods build a new view tree from that layout, and the bind methods wrap a view
 * that already exists; all of them delegate to ViewDataBinding with this one layout id. The
 * overloads that take no component forward to the component overloads with DataBindingUtil's
 * default component. The constructor receives every view in a fixed parameter order and stores
 * each one once in a final field, so whatever calls it must pass the views in exactly that order.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

/**
 * Abstract because ViewDataBinding's binding-lifecycle methods are left to a subclass; this class
 * only declares the view fields and the static factories that return an instance through
 * ViewDataBinding.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and declared non-null, and only the constructor assigns it,
   * directly from its argument with no check, so the subclass must supply a real view for each
   * one.
   */
  @NonNull
  public final MaterialCardView CardEnd;

  @NonNull
  public final MaterialCardView CardEndWater;

  @NonNull
  public final MaterialCardView CardEndWeight;

  @NonNull
  public final MaterialCardView CardStart;

  @NonNull
  public final MaterialCardView CardStartWater;

  @NonNull
  public final MaterialCardView CardStartWeight;

  /**
   * The only LineChart field; the other two charts, barchart and waterChart, are BarCharts.
   */
  @NonNull
  public final LineChart STChart1;

  @NonNull
  public final MaterialCardView arrowLeft;

  @NonNull
  public final MaterialCardView arrowLeftWater;

  @NonNull
  public final MaterialCardView arrowLeftWight;

  @NonNull
  public final MaterialCardView arrowRight;

  @NonNull
  public final MaterialCardView arrowRightWater;

  @NonNull
  public final MaterialCardView arrowRightWeight;

  /**
   * The chart fields use MPAndroidChart types, so code that fills them works with that library's
   * chart API rather than with plain Android views.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardCustomWater;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final CardView cardMonthWater;

  /**
   * Unlike the other cards, which mix CardView and MaterialCardView, this MaterialCardView is one
   * of two views (with main) whose tag the subclass clears after lookup.
   */
  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final CardView cardWeightCustom;

  @NonNull
  public final CardView cardWeightMonth;

  @NonNull
  public final CardView cardWeightYear;

  @NonNull
  public final CardView cardYearWater;

  @NonNull
  public final CardView cardcustom;

  @NonNull
  public final CardView cardmonth;

  @NonNull
  public final CardView cardyear;

  @NonNull
  public final TextView fast7daywise;

  /**
   * A FrameLayout rather than a card or list, so other views can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llCustomWater;

  @NonNull
  public final LinearLayout llCustomWight;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llWaterDate;

  @NonNull
  public final LinearLayout llWeightDate;

  @NonNull
  public final TextView longestfast;

  /**
   * The root LinearLayout of the layout; it is the view whose tag marks the whole binding.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Spinner monthYearSpinner;

  @NonNull
  public final Spinner monthYearWater;

  @NonNull
  public final Spinner monthYearWeight;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be called on it without a
   * cast.
   */
  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final TextView titleWeight;

  @NonNull
  public final TextView totalfast;

  @NonNull
  public final TextView totalhour;

  @NonNull
  public final TextView txtCustomEndWater;

  @NonNull
  public final TextView txtCustomStartWater;

  @NonNull
  public final TextView txtCustomWater;

  @NonNull
  public final TextView txtDateWater;

  @NonNull
  public final TextView txtMonthWater;

  @NonNull
  public final TextView txtWeightCustom;

  @NonNull
  public final TextView txtWeightMonth;

  @NonNull
  public final TextView txtWeightYear;

  @NonNull
  public final TextView txtYearWater;

  @NonNull
  public final TextView txtcustom;

  @NonNull
  public final TextView txtcustomend;

  @NonNull
  public final TextView txtcustomendWeight;

  @NonNull
  public final TextView txtcustomstart;

  @NonNull
  public final TextView txtcustomstartWeight;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtdateWeight;

  @NonNull
  public final TextView txtmonth;

  @NonNull
  public final TextView txtyear;

  @NonNull
  public final BarChart waterChart;

  /**
   * The parameter list matches the field list one for one and in the same order. Many neighbours
   * share a type (for example the run of TextViews from txtCustomEndWater to txtyear), so swapping
   * two of them still compiles but puts the wrong view in a field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView CardEnd, MaterialCardView CardEndWater, MaterialCardView CardEndWeight,
      MaterialCardView CardStart, MaterialCardView CardStartWater,
      MaterialCardView CardStartWeight, LineChart STChart1, MaterialCardView arrowLeft,
      MaterialCardView arrowLeftWater, MaterialCardView arrowLeftWight,
      MaterialCardView arrowRight, MaterialCardView arrowRightWater,
      MaterialCardView arrowRightWeight, BarChart barchart, CardView cardBack,
      CardView cardCustomWater, CardView cardHistory, CardView cardMonthWater,
      MaterialCardView cardNative, CardView cardWeightCustom, CardView cardWeightMonth,
      CardView cardWeightYear, CardView cardYearWater, CardView cardcustom, CardView cardmonth,
      CardView cardyear, TextView fast7daywise, FrameLayout flPlaceHolder, LinearLayout llCustom,
      LinearLayout llCustomWater, LinearLayout llCustomWight, LinearLayout llDate,
      LinearLayout llWaterDate, LinearLayout llWeightDate, TextView longestfast, LinearLayout main,
      Spinner monthYearSpinner, Spinner monthYearWater, Spinner monthYearWeight, View shimmerLayout,
      TextView titleWeight, TextView totalfast, TextView totalhour, TextView txtCustomEndWater,
      TextView txtCustomStartWater, TextView txtCustomWater, TextView txtDateWater,
      TextView txtMonthWater, TextView txtWeightCustom, TextView txtWeightMonth,
      TextView txtWeightYear, TextView txtYearWater, TextView txtcustom, TextView txtcustomend,
      TextView txtcustomendWeight, TextView txtcustomstart, TextView txtcustomstartWeight,
      TextView txtdate, TextView txtdateWeight, TextView txtmonth, TextView txtyear,
      BarChart waterChart) {
    // The superclass call has to come first in a Java constructor; it stores the component and
    // root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardEnd = CardEnd;
    this.CardEndWater = CardEndWater;
    this.CardEndWeight = CardEndWeight;
    this.CardStart = CardStart;
    this.CardStartWater = CardStartWater;
    this.CardStartWeight = CardStartWeight;
    this.STChart1 = STChart1;
    this.arrowLeft = arrowLeft;
    this.arrowLeftWater = arrowLeftWater;
    this.arrowLeftWight = arrowLeftWight;
    this.arrowRight = arrowRight;
    this.arrowRightWater = arrowRightWater;
    this.arrowRightWeight = arrowRightWeight;
    this.barchart = barchart;
    this.cardBack = cardBack;
    this.cardCustomWater = cardCustomWater;
    this.cardHistory = cardHistory;
    this.cardMonthWater = cardMonthWater;
    this.cardNative = cardNative;
    this.cardWeightCustom = cardWeightCustom;
    this.cardWeightMonth = cardWeightMonth;
    this.cardWeightYear = cardWeightYear;
    this.cardYearWater = cardYearWater;
    this.cardcustom = cardcustom;
    this.cardmonth = cardmonth;
    this.cardyear = cardyear;
    this.fast7daywise = fast7daywise;
    this.flPlaceHolder = flPlaceHolder;
    this.llCustom = llCustom;
    this.llCustomWater = llCustomWater;
    this.llCustomWight = llCustomWight;
    this.llDate = llDate;
    this.llWaterDate = llWaterDate;
    this.llWeightDate = llWeightDate;
    this.longestfast = longestfast;
    this.main = main;
    this.monthYearSpinner = monthYearSpinner;
    this.monthYearWater = monthYearWater;
    this.monthYearWeight = monthYearWeight;
    this.shimmerLayout = shimmerLayout;
    this.titleWeight = titleWeight;
    this.totalfast = totalfast;
    this.totalhour = totalhour;
    this.txtCustomEndWater = txtCustomEndWater;
    this.txtCustomStartWater = txtCustomStartWater;
    this.txtCustomWater = txtCustomWater;
    this.txtDateWater = txtDateWater;
    this.txtMonthWater = txtMonthWater;
    this.txtWeightCustom = txtWeightCustom;
    this.txtWeightMonth = txtWeightMonth;
    this.txtWeightYear = txtWeightYear;
    this.txtYearWater = txtYearWater;
    this.txtcustom = txtcustom;
    this.txtcustomend = txtcustomend;
    this.txtcustomendWeight = txtcustomendWeight;
    this.txtcustomstart = txtcustomstart;
    this.txtcustomstartWeight = txtcustomstartWeight;
    this.txtdate = txtdate;
    this.txtdateWeight = txtdateWeight;
    this.txtmonth = txtmonth;
    this.txtyear = txtyear;
    this.waterChart = waterChart;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters for the layout's top view.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers of this overload never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only inflate activity_history. The explicit
    // type argument on inflateInternal fixes the return type without a cast.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent. Its top view is not attached anywhere until the caller adds
   * it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's top-level layout_ attributes have no
    // parent to resolve them against when inflating.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example when it was inflated elsewhere, instead of
   * inflating a new one.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the result is cast
    // down to this class.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
