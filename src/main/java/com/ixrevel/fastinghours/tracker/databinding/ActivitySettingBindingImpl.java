/*
 * Concrete binding for the settings layout. The public constructor has mapBindings walk the root
 * into 45 slots, placing each id listed in sViewsWithIds at its slot, and the private constructor
 * casts every slot into the matching ActivitySettingBinding field. The layout binds no variables
 * or observables, so mDirtyFlags only records whether the first executeBindings pass is still
 * pending, and that pass just clears it. The synchronized blocks all guard that single flag.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout main, and slot 1 is cardNative, which has no entry here
        // because mapBindings reaches it through a tag set in the layout; numbering therefore
        // starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.cardBack, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.cardPro, 5);
        sViewsWithIds.put(R.id.txtHead, 6);
        sViewsWithIds.put(R.id.txtDesc, 7);
        sViewsWithIds.put(R.id.cardUpgrade, 8);
        sViewsWithIds.put(R.id.llWeight, 9);
        sViewsWithIds.put(R.id.llTimeDirection, 10);
        sViewsWithIds.put(R.id.txtTimeHeader, 11);
        sViewsWithIds.put(R.id.txtTimeDirection, 12);
        sViewsWithIds.put(R.id.timeclick, 13);
        sViewsWithIds.put(R.id.llUnit, 14);
        sViewsWithIds.put(R.id.txtWeightHeader, 15);
        sViewsWithIds.put(R.id.txtTimeUnit, 16);
        sViewsWithIds.put(R.id.unitclik, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.txtDateHeader, 19);
        sViewsWithIds.put(R.id.txtDate, 20);
        sViewsWithIds.put(R.id.arrowSpinner, 21);
        sViewsWithIds.put(R.id.ll24Hours, 22);
        sViewsWithIds.put(R.id.timeformate, 23);
        sViewsWithIds.put(R.id.flPlaceHolder, 24);
        sViewsWithIds.put(R.id.llShare, 25);
        sViewsWithIds.put(R.id.cardShare, 26);
        sViewsWithIds.put(R.id.Share, 27);
        sViewsWithIds.put(R.id.txtShareHeader, 28);
        sViewsWithIds.put(R.id.txtShareDesc, 29);
        sViewsWithIds.put(R.id.llRate, 30);
        sViewsWithIds.put(R.id.cardRate, 31);
        sViewsWithIds.put(R.id.Rate, 32);
        sViewsWithIds.put(R.id.txtRateHeader, 33);
        sViewsWithIds.put(R.id.txtRateDesc, 34);
        sViewsWithIds.put(R.id.llPrivacy, 35);
        sViewsWithIds.put(R.id.cardPrivacy, 36);
        sViewsWithIds.put(R.id.Privacy, 37);
        sViewsWithIds.put(R.id.txtPrivacyHeader, 38);
        sViewsWithIds.put(R.id.txtPrivacyDesc, 39);
        sViewsWithIds.put(R.id.llTerms, 40);
        sViewsWithIds.put(R.id.cardTerms, 41);
        sViewsWithIds.put(R.id.Terms, 42);
        sViewsWithIds.put(R.id.txtTermsHeader, 43);
        sViewsWithIds.put(R.id.txtTermsDesc, 44);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root, cardNative, and the 43 id'd views in slots 2 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast feeds the parent constructor's parameters in order. For example, the first
     * parameter, Privacy, takes bindings[37] because R.id.Privacy maps to 37 above. Changing the
     * map, this list or the parent's parameter order without the others either assigns the wrong
     * views or throws ClassCastException here.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ImageView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                );
        // Clears the plain tags that mapBindings read on the two tagged views, cardNative and the
        // root. setRootTag then stores this binding on the root under a separate tag key.
        this.cardNative.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so the flag is read
            // and written consistently across threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so no change can
        // request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
