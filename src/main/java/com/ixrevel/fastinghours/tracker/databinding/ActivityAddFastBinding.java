/*
 * Typed holder for the views of the activity_add_fast layout, one public final field per view id,
 * each set once by the generated subclass constructor. Callers get an instance through the inflate
 * overloads, which inflate the layout, or through bind, which wraps a root already inflated from
 * it; every route goes through ViewDataBinding, which creates ActivityAddFastBindingImpl. The
 * class exposes no binding variables, so it serves only as direct, typed access to the views.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityAddFastBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case, as layout_rate1 becomes layoutRate1; each field
   * is final and assigned only in the constructor.
   */
  @NonNull
  public final EditText addnote;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView deletefast;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final MaterialCardView enddatelayout;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView fasttitle;

  @NonNull
  public final FrameLayout frmMainBannerView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout must use that class for this
   * id or the cast in the subclass constructor throws.
   */
  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final TextView historydate;

  /**
   * The five layoutRate cards pair with rate1 to rate5 by number; in the subclass id table each
   * image takes the slot directly after its card.
   */
  @NonNull
  public final MaterialCardView layoutRate1;

  @NonNull
  public final MaterialCardView layoutRate2;

  @NonNull
  public final MaterialCardView layoutRate3;

  @NonNull
  public final MaterialCardView layoutRate4;

  @NonNull
  public final MaterialCardView layoutRate5;

  /**
   * The layout root: the subclass fills this field from bindings slot 0, not from the id table.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final CardView savefast;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final MaterialCardView startdatelayout;

  @NonNull
  public final TextView timeoffast;

  @NonNull
  public final TextView totalfastingTime;

  @NonNull
  public final TextView totalfastingTime1;

  /**
   * Parameters follow field order, sorted by name rather than layout order; _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityAddFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addnote, FrameLayout bannerView, CardView cardBack, CardView deletefast,
      TextView enddate, MaterialCardView enddatelayout, TextView endtime, TextView fasttitle,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, TextView historydate,
      MaterialCardView layoutRate1, MaterialCardView layoutRate2, MaterialCardView layoutRate3,
      MaterialCardView layoutRate4, MaterialCardView layoutRate5, LinearLayout main,
      ImageView rate1, ImageView rate2, ImageView rate3, ImageView rate4, ImageView rate5,
      CardView savefast, TextView startTime, TextView startdate,
      MaterialCardView startdatelayout, TextView timeoffast, TextView totalfastingTime,
      TextView totalfastingTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addnote = addnote;
    this.bannerView = bannerView;
    this.cardBack = cardBack;
    this.deletefast = deletefast;
    this.enddate = enddate;
    this.enddatelayout = enddatelayout;
    this.endtime = endtime;
    this.fasttitle = fasttitle;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.historydate = historydate;
    this.layoutRate1 = layoutRate1;
    this.layoutRate2 = layoutRate2;
    this.layoutRate3 = layoutRate3;
    this.layoutRate4 = layoutRate4;
    this.layoutRate5 = layoutRate5;
    this.main = main;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.savefast = savefast;
    this.startTime = startTime;
    this.startdate = startdate;
    this.startdatelayout = startdatelayout;
    this.timeoffast = timeoffast;
    this.totalfastingTime = totalfastingTime;
    this.totalfastingTime1 = totalfastingTime1;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params for the inflated top view, and when
   * attachToRoot is true the tree is also added to root.
   */
  @NonNull
  public static ActivityAddFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller's binding component; inflateInternal inflates
   * R.layout.activity_add_fast and returns the generated binding for it.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFastBinding>inflateInternal(inflater, R.layout.activity_add_fast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAddFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, the same as the one-argument form but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFastBinding>inflateInternal(inflater, R.layout.activity_add_fast, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_fast, using the default binding component.
   */
  public static ActivityAddFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which generated class to build; the cast narrows its
    // ViewDataBinding result.
    return (ActivityAddFastBinding)bind(component, view, R.layout.activity_add_fast);
  }
}
