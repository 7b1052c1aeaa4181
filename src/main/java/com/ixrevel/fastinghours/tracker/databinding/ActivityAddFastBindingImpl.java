/*
 * Concrete binding for activity_add_fast: a static table maps each view id to a slot, mapBindings
 * walks the inflated tree to fill a 29-slot array, and the private constructor casts those slots
 * into the superclass fields. Slot 0 is the root and slots 1 to 28 are the ids in the table. There
 * are no variables or observed fields, so the rebind cycle only sets and clears a dirty flag:
 * invalidateAll marks it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityAddFastBindingImpl extends ActivityAddFastBinding {

    /**
     * No included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; each index must
        // match the cast position the private constructor reads for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.totalfastingTime1, 5);
        sViewsWithIds.put(R.id.fasttitle, 6);
        sViewsWithIds.put(R.id.timeoffast, 7);
        sViewsWithIds.put(R.id.totalfastingTime, 8);
        sViewsWithIds.put(R.id.historydate, 9);
        sViewsWithIds.put(R.id.startdatelayout, 10);
        sViewsWithIds.put(R.id.startdate, 11);
        sViewsWithIds.put(R.id.startTime, 12);
        sViewsWithIds.put(R.id.enddatelayout, 13);
        sViewsWithIds.put(R.id.enddate, 14);
        sViewsWithIds.put(R.id.endtime, 15);
        sViewsWithIds.put(R.id.layout_rate1, 16);
        sViewsWithIds.put(R.id.rate1, 17);
        sViewsWithIds.put(R.id.layout_rate2, 18);
        sViewsWithIds.put(R.id.rate2, 19);
        sViewsWithIds.put(R.id.layout_rate3, 20);
        sViewsWithIds.put(R.id.rate3, 21);
        sViewsWithIds.put(R.id.layout_rate4, 22);
        sViewsWithIds.put(R.id.rate4, 23);
        sViewsWithIds.put(R.id.layout_rate5, 24);
        sViewsWithIds.put(R.id.rate5, 25);
        sViewsWithIds.put(R.id.addnote, 26);
        sViewsWithIds.put(R.id.deletefast, 27);
        sViewsWithIds.put(R.id.savefast, 28);
    }

    /**
     * 29 slots: the root at 0 plus the 28 ids put in the static block.
     */
    public ActivityAddFastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout or construction throws ClassCastException;
     * the 0 passed to super means no observable fields.
     */
    private ActivityAddFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root view so it can be looked up from that view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables; the lock is the same one
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set.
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
        // Clears the flags only; with no variables there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
