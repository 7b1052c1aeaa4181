/*
 * Concrete binding for activity_add_water: a static table maps 26 view ids to slots, mapBindings
 * fills a 27-slot array by walking the inflated tree, and the private constructor casts those
 * slots into the superclass fields. Slot 0 is the root RelativeLayout, kept in the private
 * mboundView0 because the base class has no field for it. There are no variables or observed
 * fields, so the rebind cycle only sets and clears a dirty flag.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityAddWaterBindingImpl extends ActivityAddWaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.cardReminder, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.llCalender, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.waterWaveView, 9);
        sViewsWithIds.put(R.id.llTotalMl, 10);
        sViewsWithIds.put(R.id.currentMl, 11);
        sViewsWithIds.put(R.id.mainTxtUnit, 12);
        sViewsWithIds.put(R.id.goalEdit, 13);
        sViewsWithIds.put(R.id.goalTxt, 14);
        sViewsWithIds.put(R.id.goalUnit, 15);
        sViewsWithIds.put(R.id.txtWaterDrink1, 16);
        sViewsWithIds.put(R.id.llSeeAll, 17);
        sViewsWithIds.put(R.id.rvWaterHistory, 18);
        sViewsWithIds.put(R.id.llNodata, 19);
        sViewsWithIds.put(R.id.cardCupCapacity, 20);
        sViewsWithIds.put(R.id.imgCup, 21);
        sViewsWithIds.put(R.id.addBtn, 22);
        sViewsWithIds.put(R.id.txtCupSize, 23);
        sViewsWithIds.put(R.id.goalReachll, 24);
        sViewsWithIds.put(R.id.no_connection, 25);
        sViewsWithIds.put(R.id.waterGoal, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 27 slots: the root at 0 plus the 26 ids from the static block.
     */
    public ActivityAddWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the view classes in the layout or construction throws ClassCastException; 0
     * tells the superclass there are no observable fields.
     */
    private ActivityAddWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (com.ixrevel.fastinghours.tracker.horizontalCalendar.HorizontalCalendarView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.ixrevel.fastinghours.tracker.utils.WaterWaveView) bindings[9]
            );
        // Slot 0 is the root, which has no entry in the id table; its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables; the lock is shared with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set and invalidateAll sets it again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, always reporting success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; no view is written because there are no binding variables to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
