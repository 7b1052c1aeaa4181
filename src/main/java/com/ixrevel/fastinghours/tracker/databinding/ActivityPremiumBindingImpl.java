/*
 * Concrete binding for activity_premium. It finds the layout's views through a static id-to-slot
 * table and passes them to the parent constructor. It keeps a dirty flag that is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under the
 * object's monitor. No variables or observable fields exist, so a rebind only clears that flag.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 9. Slot 0 is the root, which mapBindings finds from its tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the topLayout id maps to slot 1, and bindings[1] becomes the topLayout
        // argument, cast to RelativeLayout.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.textHeader, 2);
        sViewsWithIds.put(R.id.textDesc, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.cardPrice, 5);
        sViewsWithIds.put(R.id.textPrice, 6);
        sViewsWithIds.put(R.id.cardBack, 7);
        sViewsWithIds.put(R.id.cardBuyPlan, 8);
        sViewsWithIds.put(R.id.textButton, 9);
    }

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 through 9, one past the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The 0 is the local field
        // count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root tag that mapBindings used to find it. setRootTag then ties this binding
        // to the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, so hasPendingBindings reports true
                // until the scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings amounts to resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
