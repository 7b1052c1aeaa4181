/*
 * Concrete binding for activity_bmi. It maps the inflated tree into 36 view slots and passes them
 * to the parent in its parameter order. Slot 0 is the root, slot 1 is cardNative, and slots 2 to
 * 35 come from the id table. No variables or observed fields exist, so the only state is one dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityBmiBindingImpl extends ActivityBmiBinding  {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 34 view ids to slots 2 to 35. Slot 0 (the root) and slot 1 (cardNative) have no
        // entry, which is why 36 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.cardBack, 3);
        sViewsWithIds.put(R.id.cardInfo, 4);
        sViewsWithIds.put(R.id.lltitle, 5);
        sViewsWithIds.put(R.id.txtbmi_cal, 6);
        sViewsWithIds.put(R.id.txtbmi_value, 7);
        sViewsWithIds.put(R.id.frm, 8);
        sViewsWithIds.put(R.id.seekBarIndicator, 9);
        sViewsWithIds.put(R.id.cardUnit, 10);
        sViewsWithIds.put(R.id.rbGroup, 11);
        sViewsWithIds.put(R.id.rbKG, 12);
        sViewsWithIds.put(R.id.rbLB, 13);
        sViewsWithIds.put(R.id.userWeightContainer, 14);
        sViewsWithIds.put(R.id.weightEditTextbmi, 15);
        sViewsWithIds.put(R.id.weightTextbmi, 16);
        sViewsWithIds.put(R.id.userHeightContainer, 17);
        sViewsWithIds.put(R.id.heightEditTextbmi, 18);
        sViewsWithIds.put(R.id.heightTextbmi, 19);
        sViewsWithIds.put(R.id.cardInch, 20);
        sViewsWithIds.put(R.id.height_inch_EditTextbmi, 21);
        sViewsWithIds.put(R.id.height_inch_Textbmi, 22);
        sViewsWithIds.put(R.id.flPlaceHolder, 23);
        sViewsWithIds.put(R.id.linearover_weight, 24);
        sViewsWithIds.put(R.id.overWeightIcon, 25);
        sViewsWithIds.put(R.id.label_overWeight, 26);
        sViewsWithIds.put(R.id.result_overWeight_textView, 27);
        sViewsWithIds.put(R.id.linearHelthy_weight, 28);
        sViewsWithIds.put(R.id.healthyWeightIcon, 29);
        sViewsWithIds.put(R.id.label_healthyWeight, 30);
        sViewsWithIds.put(R.id.result_healthyWeight_textView, 31);
        sViewsWithIds.put(R.id.linearideal_weight, 32);
        sViewsWithIds.put(R.id.idealWeightIcon, 33);
        sViewsWithIds.put(R.id.label_idealWeight, 34);
        sViewsWithIds.put(R.id.result_idealWeight_textView, 35);
    }

    public ActivityBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 36-slot array that the private constructor then unpacks. For
        // example, R.id.height_inch_EditTextbmi goes to slot 21, which becomes
        // heightInchEditTextbmi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order:
        // cardBack reads slot 3, cardNative slot 1, and main slot 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.SeekBar) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of the two views found without the id table (slots 1 and 0), then links
        // root to this binding and queues the first rebind.
        this.cardNative.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies no bindings; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
