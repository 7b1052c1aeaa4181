/*
 * Concrete binding for the timeline layout. The public constructor has mapBindings collect the
 * root and the seven id'd views into eight slots, and the private constructor casts them into the
 * ActivityTimelineBinding fields. The layout binds no variables or observables, so the dirty flag
 * only marks whether the first executeBindings pass is pending.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout main, so the id'd views take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.historyView, 5);
        sViewsWithIds.put(R.id.empatylayout, 6);
        sViewsWithIds.put(R.id.centerimage, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, bannerView comes first and
        // takes bindings[4] because R.id.bannerView maps to 4. A mismatch assigns the wrong view
        // or throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Clears the root's plain tag left from mapping; setRootTag then keeps this binding under
        // its own tag key.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares its lock with executeBindings, which resets the flag to 0.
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
        // No observable fields are registered, so nothing ever triggers a rebind from here.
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
            // There are no expressions to evaluate; clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
