/*
 * Supplies the concrete binding for activity_main. It locates the layout's views once, hands them
 * to the parent constructor, and runs a rebind cycle that has no expressions to evaluate. A static
 * table maps each view id to a slot in the array that mapBindings fills. The public constructor
 * builds that array, and the private one casts each slot into its field. A dirty-flag word, shared
 * by invalidateAll, hasPendingBindings and executeBindings, records whether a rebind is
 * outstanding, and those methods touch it only while holding the binding's monitor.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here:
     * mapBindings fills them from the views' tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the shimmerLayout id maps to slot 2. mapBindings stores that view in
        // bindings[2], and the private constructor passes it on, cast to View, as the
        // shimmerLayout argument.
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.cardMenu, 3);
        sViewsWithIds.put(R.id.cardHistory, 4);
        sViewsWithIds.put(R.id.notfastingLayout, 5);
        sViewsWithIds.put(R.id.seeAllFast, 6);
        sViewsWithIds.put(R.id.beforeFastsLayout, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
        sViewsWithIds.put(R.id.timer, 9);
        sViewsWithIds.put(R.id.toptext, 10);
        sViewsWithIds.put(R.id.startfast, 11);
        sViewsWithIds.put(R.id.fasttext, 12);
        sViewsWithIds.put(R.id.seeAllFast1, 13);
        sViewsWithIds.put(R.id.cancelfast, 14);
        sViewsWithIds.put(R.id.fastlayout, 15);
        sViewsWithIds.put(R.id.fastingprogreesbar, 16);
        sViewsWithIds.put(R.id.timeroffasttext, 17);
        sViewsWithIds.put(R.id.toptext_fast, 18);
        sViewsWithIds.put(R.id.timerofElapsed, 19);
        sViewsWithIds.put(R.id.elapasedtex, 20);
        sViewsWithIds.put(R.id.editfast, 21);
        sViewsWithIds.put(R.id.typeTitleTxt, 22);
        sViewsWithIds.put(R.id.changeType1, 23);
        sViewsWithIds.put(R.id.text, 24);
        sViewsWithIds.put(R.id.upperCard, 25);
        sViewsWithIds.put(R.id.llStartTime, 26);
        sViewsWithIds.put(R.id.starttimelayout, 27);
        sViewsWithIds.put(R.id.starttime, 28);
        sViewsWithIds.put(R.id.llEndTime, 29);
        sViewsWithIds.put(R.id.endtime, 30);
        sViewsWithIds.put(R.id.seeAllFast2, 31);
        sViewsWithIds.put(R.id.btnTxt, 32);
        sViewsWithIds.put(R.id.endFasting, 33);
        sViewsWithIds.put(R.id.flPlaceHolder, 34);
        sViewsWithIds.put(R.id.llWater, 35);
        sViewsWithIds.put(R.id.currentMl, 36);
        sViewsWithIds.put(R.id.currentUnit, 37);
        sViewsWithIds.put(R.id.goalTxt, 38);
        sViewsWithIds.put(R.id.txtCompleted, 39);
        sViewsWithIds.put(R.id.cardLess, 40);
        sViewsWithIds.put(R.id.waterWaveView, 41);
        sViewsWithIds.put(R.id.addWater, 42);
        sViewsWithIds.put(R.id.llWeight, 43);
        sViewsWithIds.put(R.id.txtLatestWeight, 44);
        sViewsWithIds.put(R.id.txtWeightUnit, 45);
        sViewsWithIds.put(R.id.cardBMI, 46);
        sViewsWithIds.put(R.id.txtBmi, 47);
        sViewsWithIds.put(R.id.cardBmiValue, 48);
        sViewsWithIds.put(R.id.txtBmiValue, 49);
        sViewsWithIds.put(R.id.cardBmiInfo, 50);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array length: slots 0 through 50, one more than the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 42 comes first as addWater. The 0 is the local field count, since nothing
        // observable is tracked. A cast throws ClassCastException if a slot holds a view of
        // another type, and an empty slot passes through as null.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.ixrevel.fastinghours.tracker.extra.RoundedCapRingView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixrevel.fastinghours.tracker.extra.RoundedCapRingView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixrevel.fastinghours.tracker.utils.WaterWaveView) bindings[41]
            );
        // Clears the tags that let mapBindings find cardNative and the root, which leaves both
        // views' tags free for other use.
        this.cardNative.setTag(null);
        this.main.setTag(null);
        // Records this binding on the root view, so looking up the binding from that view later
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is due. 0x1 is the only bit this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the monitor is released. It schedules executeBindings rather than running
        // it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or from any invalidateAll call, until executeBindings resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because no variable field exists to
        // receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and no
        // field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
