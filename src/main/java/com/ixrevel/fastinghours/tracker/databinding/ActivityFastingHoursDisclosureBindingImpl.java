/*
 * Concrete binding for the disclosure layout. A static table gives each id a slot, mapBindings
 * fills a six-slot array from the hierarchy, and the private constructor casts the slots into the
 * parent's fields while keeping the root itself. With no variables or observed fields, the dirty
 * flag only records that a pass is pending, and executeBindings clears it under the instance lock.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityFastingHoursDisclosureBindingImpl extends ActivityFastingHoursDisclosureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ids take slots 1 to 5.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.termsOfService, 2);
        sViewsWithIds.put(R.id.privacyPolicy, 3);
        sViewsWithIds.put(R.id.userAgreement, 4);
        sViewsWithIds.put(R.id.agreeAndContinue, 5);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the parent class exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFastingHoursDisclosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts do not follow table order because the parent takes its fields alphabetically. For
     * example agreeAndContinue is slot 5 but the first view argument.
     */
    private ActivityFastingHoursDisclosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit and schedules executeBindings for later instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
