/*
 * Holds typed references to the nine views of the activity_reward layout, including a
 * LottieAnimationView from the Lottie library. The inflate overloads create the tree from
 * R.layout.activity_reward, and the bind overloads wrap an existing tree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and all paths run through ViewDataBinding,
 * which returns the subclass registered for that layout. The constructor assigns each final field
 * once.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrevel.fastinghours.tracker.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRewardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final TextView hr;

  /**
   * Typed as LottieAnimationView, so Lottie's playback methods are available directly on this
   * field.
   */
  @NonNull
  public final LottieAnimationView noConnection;

  @NonNull
  public final TextView noOfHr;

  @NonNull
  public final TextView noOfHrTarget;

  @NonNull
  public final TextView noOfSec;

  @NonNull
  public final TextView sec;

  @NonNull
  public final RelativeLayout shareViewDemo;

  /**
   * Stores the views one to one in parameter order. The non-null annotations hold only while
   * activity_reward contains each matching view.
   */
  protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBack, CardView cardShare, TextView hr, LottieAnimationView noConnection,
      TextView noOfHr, TextView noOfHrTarget, TextView noOfSec, TextView sec,
      RelativeLayout shareViewDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardShare = cardShare;
    this.hr = hr;
    this.noConnection = noConnection;
    this.noOfHr = noOfHr;
    this.noOfHrTarget = noOfHrTarget;
    this.noOfSec = noOfSec;
    this.sec = sec;
    this.shareViewDemo = shareViewDemo;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wires a null root and attachToRoot false, so the single-argument inflate returns a
    // detached tree.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, null, false, component);
  }

  public static ActivityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving R.layout.activity_reward to this binding's subtype. A
    // view inflated from another layout does not give an ActivityRewardBinding.
    return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
  }
}
