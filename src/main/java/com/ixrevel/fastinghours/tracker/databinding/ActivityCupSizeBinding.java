/*
 * Holds typed references to every view of the activity_cup_size layout that has an id or a binding
 * tag, so callers use fields instead of view lookups. The static inflate and bind methods get an
 * instance through ViewDataBinding, which builds the concrete subclass and hands the located views
 * to the protected constructor. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Both inflate routes reach the same
 * inflateInternal call with the same layout resource. Every field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevel.fastinghours.tracker.R;

/**
 * Holds only the view fields and factory methods; dirty tracking and executeBindings live in
 * ActivityCupSizeBindingImpl.
 */
public abstract class ActivityCupSizeBinding extends ViewDataBinding {
    /**
     * Each sized card shares its suffix with an ml, img and txt field, and the Impl gives the four
     * consecutive slots. For example ml100, card100, img100 and txt100 sit at 4, 5, 6 and 7, so
     * adding a size means adding all four.
     */
    @NonNull
    public final MaterialCardView card100;

    @NonNull
    public final MaterialCardView card125;

    @NonNull
    public final MaterialCardView card150;

    @NonNull
    public final MaterialCardView card200;

    @NonNull
    public final MaterialCardView card250;

    @NonNull
    public final MaterialCardView card300;

    @NonNull
    public final MaterialCardView card350;

    @NonNull
    public final MaterialCardView card400;

    @NonNull
    public final MaterialCardView card500;

    @NonNull
    public final MaterialCardView card600;

    /**
     * Typed as androidx CardView rather than MaterialCardView like the other cards, so casting it
     * to MaterialCardView would throw.
     */
    @NonNull
    public final CardView cardBack;

    @NonNull
    public final MaterialCardView cardCustom;

    /**
     * Has no entry in the Impl's id table: it is found through a binding tag in the layout and
     * lands in slot 1.
     */
    @NonNull
    public final MaterialCardView cardNative;

    /**
     * Sits in the last slot, 48, of the Impl's bindings array.
     */
    @NonNull
    public final FrameLayout flPlaceHolder;

    @NonNull
    public final ImageView img100;

    @NonNull
    public final ImageView img125;

    @NonNull
    public final ImageView img150;

    @NonNull
    public final ImageView img200;

    @NonNull
    public final ImageView img250;

    @NonNull
    public final ImageView img300;

    @NonNull
    public final ImageView img350;

    @NonNull
    public final ImageView img400;

    @NonNull
    public final ImageView img500;

    @NonNull
    public final ImageView img600;

    @NonNull
    public final ImageView imgCustom;

    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final LinearLayout ml100;

    @NonNull
    public final LinearLayout ml125;

    @NonNull
    public final LinearLayout ml150;

    @NonNull
    public final LinearLayout ml200;

    @NonNull
    public final LinearLayout ml250;

    @NonNull
    public final LinearLayout ml300;

    @NonNull
    public final LinearLayout ml350;

    @NonNull
    public final LinearLayout ml400;

    @NonNull
    public final LinearLayout ml500;

    @NonNull
    public final LinearLayout ml600;

    @NonNull
    public final LinearLayout mlCustom;

    /**
     * Held only as a plain View, so a caller needs its own cast to use any subclass method.
     */
    @NonNull
    public final View shimmerLayout;

    @NonNull
    public final TextView txt100;

    @NonNull
    public final TextView txt125;

    @NonNull
    public final TextView txt150;

    @NonNull
    public final TextView txt200;

    @NonNull
    public final TextView txt250;

    @NonNull
    public final TextView txt300;

    @NonNull
    public final TextView txt350;

    @NonNull
    public final TextView txt400;

    @NonNull
    public final TextView txt500;

    @NonNull
    public final TextView txt600;

    @NonNull
    public final TextView txtCustom;

    /**
     * Parameters come in alphabetical field order, not layout order, and the subclass must pass
     * each view in exactly this position. Many neighbours share a type, such as the eleven
     * TextViews, so a swapped argument compiles and runs but binds the wrong view.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected ActivityCupSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card100, MaterialCardView card125, MaterialCardView card150,
            MaterialCardView card200, MaterialCardView card250, MaterialCardView card300,
            MaterialCardView card350, MaterialCardView card400, MaterialCardView card500,
            MaterialCardView card600, CardView cardBack, MaterialCardView cardCustom,
            MaterialCardView cardNative, FrameLayout flPlaceHolder, ImageView img100,
            ImageView img125, ImageView img150, ImageView img200, ImageView img250,
            ImageView img300, ImageView img350, ImageView img400, ImageView img500,
            ImageView img600, ImageView imgCustom, LinearLayout main, LinearLayout ml100,
            LinearLayout ml125, LinearLayout ml150, LinearLayout ml200, LinearLayout ml250,
            LinearLayout ml300, LinearLayout ml350, LinearLayout ml400, LinearLayout ml500,
            LinearLayout ml600, LinearLayout mlCustom, View shimmerLayout, TextView txt100,
            TextView txt125, TextView txt150, TextView txt200, TextView txt250, TextView txt300,
            TextView txt350, TextView txt400, TextView txt500, TextView txt600, TextView txtCustom) {
        // The base class stores the component and root and allocates one listener slot per local
        // field before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.card100 = card100;
        this.card125 = card125;
        this.card150 = card150;
        this.card200 = card200;
        this.card250 = card250;
        this.card300 = card300;
        this.card350 = card350;
        this.card400 = card400;
        this.card500 = card500;
        this.card600 = card600;
        this.cardBack = cardBack;
        this.cardCustom = cardCustom;
        this.cardNative = cardNative;
        this.flPlaceHolder = flPlaceHolder;
        this.img100 = img100;
        this.img125 = img125;
        this.img150 = img150;
        this.img200 = img200;
        this.img250 = img250;
        this.img300 = img300;
        this.img350 = img350;
        this.img400 = img400;
        this.img500 = img500;
        this.img600 = img600;
        this.imgCustom = imgCustom;
        this.main = main;
        this.ml100 = ml100;
        this.ml125 = ml125;
        this.ml150 = ml150;
        this.ml200 = ml200;
        this.ml250 = ml250;
        this.ml300 = ml300;
        this.ml350 = ml350;
        this.ml400 = ml400;
        this.ml500 = ml500;
        this.ml600 = ml600;
        this.mlCustom = mlCustom;
        this.shimmerLayout = shimmerLayout;
        this.txt100 = txt100;
        this.txt125 = txt125;
        this.txt150 = txt150;
        this.txt200 = txt200;
        this.txt250 = txt250;
        this.txt300 = txt300;
        this.txt350 = txt350;
        this.txt400 = txt400;
        this.txt500 = txt500;
        this.txt600 = txt600;
        this.txtCustom = txtCustom;
    }

    /**
     * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
     * layout params. Forwards the default component, which may be null if none was set.
     */
    @NonNull
    public static ActivityCupSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCupSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding DataBindingUtil
        // builds for it; the type argument only fixes the return type.
        return ViewDataBinding.<ActivityCupSizeBinding>inflateInternal(inflater, R.layout.activity_cup_size, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * attached later.
     */
    @NonNull
    public static ActivityCupSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCupSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attach flag match the parentless public overload.
        return ViewDataBinding.<ActivityCupSizeBinding>inflateInternal(inflater, R.layout.activity_cup_size, null, false, component);
    }

    /**
     * The view must have been inflated from activity_cup_size, because the layout id passed down
     * decides which binding class is built.
     */
    public static ActivityCupSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCupSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is narrowed here.
        return (ActivityCupSizeBinding)bind(component, view, R.layout.activity_cup_size);
    }
}
