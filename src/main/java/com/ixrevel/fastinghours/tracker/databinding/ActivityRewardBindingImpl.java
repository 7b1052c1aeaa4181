/*
 * Connects the reward screen's views to the fields of ActivityRewardBinding. The public
 * constructor has mapBindings walk the inflated tree into a nine-slot array, placing each view
 * whose id appears in sViewsWithIds at its listed slot. The private constructor then casts those
 * slots into the parent's fields. No variables or observables are bound, so the dirty flag only
 * records whether a rebind is pending, and executeBindings does nothing but clear it.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrevel.fastinghours.tracker.R;

public class ActivityRewardBindingImpl extends ActivityRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.cardShare, 2);
        sViewsWithIds.put(R.id.no_connection, 3);
        sViewsWithIds.put(R.id.noOfHrTarget, 4);
        sViewsWithIds.put(R.id.noOfHr, 5);
        sViewsWithIds.put(R.id.hr, 6);
        sViewsWithIds.put(R.id.noOfSec, 7);
        sViewsWithIds.put(R.id.sec, 8);
    }

    /**
     * All bits are set until the constructor calls invalidateAll, which narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[0]
                );
        // shareViewDemo is slot 0, the root; its plain tag is cleared first, and then setRootTag
        // stores this binding under the library's own tag key.
        this.shareViewDemo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, which has nothing
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so a
            // rebind running on another thread sees a consistent flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
