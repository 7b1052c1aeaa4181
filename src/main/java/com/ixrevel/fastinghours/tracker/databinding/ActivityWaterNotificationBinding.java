/*
 * Holds typed references to the water reminder settings screen and one bindable variable, the
 * WaterNotificationActivity that receives its clicks. Static factories inflate
 * activity_water_notification or bind an existing view, and the overloads without a component fill
 * in DataBindingUtil's default component. The subclass supplies all 22 views through the
 * constructor and implements setClick, which stores the activity in mClick and schedules a rebind.
 * getClick just reads that field back.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity;

public abstract class ActivityWaterNotificationBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardAddEndTime;

  @NonNull
  public final CardView cardAddHowMany;

  @NonNull
  public final CardView cardAddStartTime;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardMinusEndTime;

  @NonNull
  public final CardView cardMinusHowMany;

  @NonNull
  public final CardView cardMinusStartTime;

  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final RelativeLayout llBeforeStart;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final CardView saveNotification;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass-specific methods.
   */
  @NonNull
  public final View shimmerLayout;

  /**
   * A Spinner whose adapter and selection handling are left to whatever code uses this binding.
   */
  @NonNull
  public final Spinner spinnerHowMany;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final SwitchCompat waterReminderSwitch;

  /**
   * This is the single bindable variable; the subclass treats property id 1 as this variable.
   * While it is null, clicks routed through the binding are dropped.
   */
  @Bindable
  protected WaterNotificationActivity mClick;

  /**
   * Stores the 22 views in argument order. The subclass casts its bindings array in exactly this
   * sequence, so reordering either side misassigns views.
   */
  protected ActivityWaterNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardAddEndTime, CardView cardAddHowMany,
      CardView cardAddStartTime, CardView cardBack, CardView cardMinusEndTime,
      CardView cardMinusHowMany, CardView cardMinusStartTime, MaterialCardView cardNative,
      FrameLayout flPlaceHolder, RelativeLayout llBeforeStart, LinearLayout llSave,
      RelativeLayout main, RelativeLayout notificationLayout, RelativeLayout rel1,
      RelativeLayout rel2, RelativeLayout rel3, CardView saveNotification, View shimmerLayout,
      Spinner spinnerHowMany, TextView txtEndTime, TextView txtStartTime,
      SwitchCompat waterReminderSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddEndTime = cardAddEndTime;
    this.cardAddHowMany = cardAddHowMany;
    this.cardAddStartTime = cardAddStartTime;
    this.cardBack = cardBack;
    this.cardMinusEndTime = cardMinusEndTime;
    this.cardMinusHowMany = cardMinusHowMany;
    this.cardMinusStartTime = cardMinusStartTime;
    this.cardNative = cardNative;
    this.flPlaceHolder = flPlaceHolder;
    this.llBeforeStart = llBeforeStart;
    this.llSave = llSave;
    this.main = main;
    this.notificationLayout = notificationLayout;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.saveNotification = saveNotification;
    this.shimmerLayout = shimmerLayout;
    this.spinnerHowMany = spinnerHowMany;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.waterReminderSwitch = waterReminderSwitch;
  }

  /**
   * An implementation must store the activity in mClick and request a rebind so that observers see
   * the change.
   */
  public abstract void setClick(@Nullable WaterNotificationActivity click);

  /**
   * Returns null until setClick has been called with a non-null activity.
   */
  @Nullable
  public WaterNotificationActivity getClick() {
    return mClick;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * views are also added to root.
   */
  @NonNull
  public static ActivityWaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterNotificationBinding>inflateInternal(inflater, R.layout.activity_water_notification, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static ActivityWaterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterNotificationBinding>inflateInternal(inflater, R.layout.activity_water_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_water_notification and casts the library's result
   * to this type.
   */
  public static ActivityWaterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterNotificationBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ActivityWaterNotificationBinding)bind(component, view, R.layout.activity_water_notification);
  }
}
