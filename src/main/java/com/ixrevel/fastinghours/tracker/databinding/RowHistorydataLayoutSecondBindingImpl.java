/*
 * Wires the views of row_historydata_layout_second into the fields of
 * RowHistorydataLayoutSecondBinding and tracks whether a rebind is pending. The public constructor
 * runs mapBindings over the root to fill an 11-slot array. The private constructor then casts each
 * slot to its view type, and invalidateAll marks the binding dirty and requests a rebind. There
 * are no variables to apply, so executeBindings only clears mDirtyFlags.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class RowHistorydataLayoutSecondBindingImpl extends RowHistorydataLayoutSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use slots 1 through 10; for example, R.id.emoji maps to 9, and bindings[9] becomes
        // the emoji field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr1, 1);
        sViewsWithIds.put(R.id.fastTitle, 2);
        sViewsWithIds.put(R.id.fastDate, 3);
        sViewsWithIds.put(R.id.line5, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.fasttime, 6);
        sViewsWithIds.put(R.id.ll3, 7);
        sViewsWithIds.put(R.id.messageicon, 8);
        sViewsWithIds.put(R.id.emoji, 9);
        sViewsWithIds.put(R.id.linear_bottom, 10);
    }

    public RowHistorydataLayoutSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids above, so the array can hold index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowHistorydataLayoutSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so a later
        // bind on that view can find it.
        this.rootlayout.setTag(null);
        setRootTag(root);
        // Starts the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single set bit. Any nonzero value
                // makes hasPendingBindings report true until executeBindings runs.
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

    /**
     * Returns false because nothing observable is registered; the local field count given to the
     * super constructor is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and writes no view property, so the views keep whatever values
        // callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
