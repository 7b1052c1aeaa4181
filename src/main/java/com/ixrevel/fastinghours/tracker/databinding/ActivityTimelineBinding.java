/*
 * Base binding type for the timeline layout, R.layout.activity_timeline. It keeps final references
 * to the back card, the banner frames, the shimmer placeholder, the history RecyclerView and an
 * alternative layout, all set once by the protected constructor. The static inflate and bind
 * factories pass the fixed layout id to ViewDataBinding and cast the result to this type. The
 * component-taking overloads are deprecated, and the others supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixrevel.fastinghours.tracker.R;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final ImageView centerimage;

  @NonNull
  public final RelativeLayout empatylayout;

  @NonNull
  public final FrameLayout frmMainBannerView;

  /**
   * Typed as ShimmerFrameLayout, so the shimmer library's start and stop methods can be called on
   * it without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * Nothing here sets an adapter or layout manager; callers must do that before items show.
   */
  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final LinearLayout main;

  /**
   * Parameters follow field order, and the subclass must pass views in this order. Both
   * FrameLayouts are adjacent in type, so swapping bannerView and frmMainBannerView would compile
   * but bind them the wrong way round.
   */
  protected ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardBack, ImageView centerimage, RelativeLayout empatylayout,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, RecyclerView historyView,
      LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardBack = cardBack;
    this.centerimage = centerimage;
    this.empatylayout = empatylayout;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.historyView = historyView;
    this.main = main;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from activity_timeline.
   */
  public static ActivityTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimelineBinding)bind(component, view, R.layout.activity_timeline);
  }
}
