/*
 * Concrete binding for activity_fast_add that finds each view with an id once and hands it to the
 * abstract class's fields. A static table gives each view id a slot in the array that mapBindings
 * fills while walking the view tree, with slot 0 for the root LinearLayout. The private
 * constructor then casts each slot to its field. Because nothing is bound, the dirty flag only
 * marks one initial pass as pending, and executeBindings just clears it.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityFastAddBindingImpl extends ActivityFastAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count passed to mapBindings. The constructor
        // reads the views back by these same numbers, so changing one here means changing its cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarText, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.fasttitle, 7);
        sViewsWithIds.put(R.id.historydate, 8);
        sViewsWithIds.put(R.id.timeoffast, 9);
        sViewsWithIds.put(R.id.totalfastingTime, 10);
        sViewsWithIds.put(R.id.startdatelayout, 11);
        sViewsWithIds.put(R.id.startdate, 12);
        sViewsWithIds.put(R.id.starttimelayout, 13);
        sViewsWithIds.put(R.id.startTime, 14);
        sViewsWithIds.put(R.id.enddatelayout, 15);
        sViewsWithIds.put(R.id.enddate, 16);
        sViewsWithIds.put(R.id.endtimelayout, 17);
        sViewsWithIds.put(R.id.endtime, 18);
        sViewsWithIds.put(R.id.layout_rate1, 19);
        sViewsWithIds.put(R.id.rate1, 20);
        sViewsWithIds.put(R.id.layout_rate2, 21);
        sViewsWithIds.put(R.id.rate2, 22);
        sViewsWithIds.put(R.id.layout_rate3, 23);
        sViewsWithIds.put(R.id.rate3, 24);
        sViewsWithIds.put(R.id.layout_rate4, 25);
        sViewsWithIds.put(R.id.rate4, 26);
        sViewsWithIds.put(R.id.layout_rate5, 27);
        sViewsWithIds.put(R.id.rate5, 28);
        sViewsWithIds.put(R.id.addnote, 29);
        sViewsWithIds.put(R.id.deletefast, 30);
        sViewsWithIds.put(R.id.savefast, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFastAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 32 slots: index 0 for the root plus 1 to 31 from the table, so a new view
        // at slot 32 needs this raised to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFastAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched, which is why onFieldChange returns false. Each cast
        // follows the table, so bindings[4] is adView because R.id.adView was put at 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[29]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself, which has no entry in the table. Its tag is cleared after
        // mapping, and setRootTag then ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body whatever their place in the file, so
        // mDirtyFlags already holds all ones here before it is narrowed to the single pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between callers of invalidateAll and the binding pass that
        // resets it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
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
            // With nothing to bind, the pass only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
