/*
 * Gives typed access to the views of the custom_date_spinner layout: a CardView popup root and a
 * RecyclerView of dates. A subclass constructor locates both views and passes them in, and they
 * stay fixed for the life of the binding. Callers either inflate a new tree with one of the
 * inflate overloads or wrap a tree that is already inflated with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding's shared inflate and bind helpers.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;

public abstract class CustomDateSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final CardView popupRoot;

  @NonNull
  public final RecyclerView rvDates;

  protected CustomDateSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView popupRoot, RecyclerView rvDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupRoot = popupRoot;
    this.rvDates = rvDates;
  }

  @NonNull
  public static CustomDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as a child. With false, root only
    // supplies layout parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDateSpinnerBinding>inflateInternal(inflater, R.layout.custom_date_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the tree detached, so layout attributes
    // on the XML root have no parent to produce layout parameters until the view is added
    // somewhere.
    return ViewDataBinding.<CustomDateSpinnerBinding>inflateInternal(inflater, R.layout.custom_date_spinner, null, false, component);
  }

  public static CustomDateSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDateSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes view is the root of a custom_date_spinner tree.
    return (CustomDateSpinnerBinding)bind(component, view, R.layout.custom_date_spinner);
  }
}
