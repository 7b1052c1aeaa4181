/*
 * Exposes the views of the dialog_water layout, including an EditText and an ImageView between two
 * CardViews, as typed final fields. It builds bindings either by inflating that layout or by
 * attaching to a tree already inflated from it. Each factory path reaches ViewDataBinding with
 * R.layout.dialog_water, with DataBindingUtil's default component filled in where no component is
 * passed.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public abstract class DialogWaterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final EditText goal;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView savetext;

  @NonNull
  public final TextView toptext;

  /**
   * Stores the views supplied by a subclass after passing the component, root and local field
   * count up to ViewDataBinding. The views are not looked up here.
   */
  protected DialogWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, EditText goal, ImageView imgCup, CardView save, TextView savetext,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.goal = goal;
    this.imgCup = imgCup;
    this.save = save;
    this.savetext = savetext;
    this.toptext = toptext;
  }

  /**
   * The parent argument may be null. If attachToRoot is true, the inflated root is added to it;
   * otherwise it only informs the root's layout parameters.
   */
  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterBinding>inflateInternal(inflater, R.layout.dialog_water, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, and returns a binding whose root the caller must insert
   * somewhere.
   */
  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterBinding>inflateInternal(inflater, R.layout.dialog_water, null, false, component);
  }

  /**
   * Only valid for a view that is the root of a dialog_water tree, because the lookup uses that
   * layout id and the result is cast to this class.
   */
  public static DialogWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterBinding)bind(component, view, R.layout.dialog_water);
  }
}
