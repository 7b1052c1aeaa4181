/*
 * Implements DatePickerDialogBinding for a layout that has no variables and no binding
 * expressions. A static table maps each view id to a fixed slot. The public constructor calls
 * mapBindings to walk the tree into a 14-slot array, and the private constructor casts each slot
 * into the matching superclass field. The dirty flags carry the rest of the lifecycle:
 * construction and invalidateAll set them and request a rebind. executeBindings only clears them,
 * and hasPendingBindings reports whether they are still set.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to create.
        sIncludes = null;
        // Slot numbers 1 to 13 map to the view ids, and slot 0 is reserved for the root view. The
        // constructor depends on these numbers, so changing one here needs the matching cast below
        // changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView73, 1);
        sViewsWithIds.put(R.id.linearLayout20, 2);
        sViewsWithIds.put(R.id.lyStartDate, 3);
        sViewsWithIds.put(R.id.txtStartTitle, 4);
        sViewsWithIds.put(R.id.txtStartDate, 5);
        sViewsWithIds.put(R.id.lyEndDate, 6);
        sViewsWithIds.put(R.id.txtEndTitle, 7);
        sViewsWithIds.put(R.id.txtEndDate, 8);
        sViewsWithIds.put(R.id.dateRangerView, 9);
        sViewsWithIds.put(R.id.btnChange, 10);
        sViewsWithIds.put(R.id.savetext, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.textView, 13);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. Any nonzero value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public DatePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the 13 identified views plus the root in slot 0. A smaller count would leave
        // the highest slots out of the array and make the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. Each cast follows
        // the table above: for example, R.id.btnCancel maps to 12, so bindings[12] becomes
        // btnCancel, and R.id.textView73 maps to 1, so bindings[1] becomes textView73.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixrevel.fastinghours.tracker.datePicker.DatePickerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view while collecting it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the flag write consistent with readers on other threads, such as
                // hasPendingBindings or executeBindings on the UI thread.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings has reset the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a binding pass consists only of clearing the
            // dirty flags.
            mDirtyFlags = 0;
        }
    }
}
