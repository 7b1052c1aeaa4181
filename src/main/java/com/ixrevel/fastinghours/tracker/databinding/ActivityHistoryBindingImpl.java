/*
 * Concrete binding for the history layout. A static table gives each view id a slot number. The
 * public constructor has mapBindings fill a 62-slot array from the root view, and the private
 * constructor passes those slots to the superclass in its field order. The layout has no variables
 * or observable fields, so setVariable, onFieldChange and executeBindings never touch a view. The
 * only state is a dirty-flag long: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indices 0 and 1 are not in the table;
     * they hold main and cardNative, the two views whose tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.cardBack, 3);
        sViewsWithIds.put(R.id.titleWeight, 4);
        sViewsWithIds.put(R.id.longestfast, 5);
        sViewsWithIds.put(R.id.totalfast, 6);
        sViewsWithIds.put(R.id.totalhour, 7);
        sViewsWithIds.put(R.id.fast7daywise, 8);
        sViewsWithIds.put(R.id.cardHistory, 9);
        sViewsWithIds.put(R.id.cardmonth, 10);
        sViewsWithIds.put(R.id.txtmonth, 11);
        sViewsWithIds.put(R.id.cardyear, 12);
        sViewsWithIds.put(R.id.txtyear, 13);
        sViewsWithIds.put(R.id.cardcustom, 14);
        sViewsWithIds.put(R.id.txtcustom, 15);
        sViewsWithIds.put(R.id.llDate, 16);
        sViewsWithIds.put(R.id.arrowLeft, 17);
        sViewsWithIds.put(R.id.monthYearSpinner, 18);
        sViewsWithIds.put(R.id.txtdate, 19);
        sViewsWithIds.put(R.id.arrowRight, 20);
        sViewsWithIds.put(R.id.llCustom, 21);
        sViewsWithIds.put(R.id.CardStart, 22);
        sViewsWithIds.put(R.id.txtcustomstart, 23);
        sViewsWithIds.put(R.id.CardEnd, 24);
        sViewsWithIds.put(R.id.txtcustomend, 25);
        sViewsWithIds.put(R.id.barchart, 26);
        sViewsWithIds.put(R.id.flPlaceHolder, 27);
        sViewsWithIds.put(R.id.cardWeightMonth, 28);
        sViewsWithIds.put(R.id.txtWeightMonth, 29);
        sViewsWithIds.put(R.id.cardWeightYear, 30);
        sViewsWithIds.put(R.id.txtWeightYear, 31);
        sViewsWithIds.put(R.id.cardWeightCustom, 32);
        sViewsWithIds.put(R.id.txtWeightCustom, 33);
        sViewsWithIds.put(R.id.llWeightDate, 34);
        sViewsWithIds.put(R.id.arrowLeftWight, 35);
        sViewsWithIds.put(R.id.monthYearWeight, 36);
        sViewsWithIds.put(R.id.txtdateWeight, 37);
        sViewsWithIds.put(R.id.arrowRightWeight, 38);
        sViewsWithIds.put(R.id.llCustomWight, 39);
        sViewsWithIds.put(R.id.CardStartWeight, 40);
        sViewsWithIds.put(R.id.txtcustomstartWeight, 41);
        sViewsWithIds.put(R.id.CardEndWeight, 42);
        sViewsWithIds.put(R.id.txtcustomendWeight, 43);
        // The resource id ST_chart1 goes to slot 44, which the constructor casts to LineChart for
        // the field STChart1, so the id and field names differ.
        sViewsWithIds.put(R.id.ST_chart1, 44);
        sViewsWithIds.put(R.id.cardMonthWater, 45);
        sViewsWithIds.put(R.id.txtMonthWater, 46);
        sViewsWithIds.put(R.id.cardYearWater, 47);
        sViewsWithIds.put(R.id.txtYearWater, 48);
        sViewsWithIds.put(R.id.cardCustomWater, 49);
        sViewsWithIds.put(R.id.txtCustomWater, 50);
        sViewsWithIds.put(R.id.llWaterDate, 51);
        sViewsWithIds.put(R.id.arrowLeftWater, 52);
        sViewsWithIds.put(R.id.monthYearWater, 53);
        sViewsWithIds.put(R.id.txtDateWater, 54);
        sViewsWithIds.put(R.id.arrowRightWater, 55);
        sViewsWithIds.put(R.id.llCustomWater, 56);
        sViewsWithIds.put(R.id.CardStartWater, 57);
        sViewsWithIds.put(R.id.txtCustomStartWater, 58);
        sViewsWithIds.put(R.id.CardEndWater, 59);
        sViewsWithIds.put(R.id.txtCustomEndWater, 60);
        // 61 is the highest slot, which is why the array size passed to mapBindings is 62.
        sViewsWithIds.put(R.id.waterChart, 61);
    }

    /**
     * mapBindings walks the view tree under root and returns an array with each found view at its
     * slot. The size 62 must be one more than the highest slot used; a view added at slot 62 would
     * need this count raised to 63.
     */
    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type of the matching superclass parameter. A slot that holds
     * the wrong kind of view fails with ClassCastException here, and a wrong slot of the same type
     * silently wires the wrong view. The 0 for local fields matches onFieldChange having nothing
     * to observe.
     */
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[59]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.github.mikephil.charting.charts.LineChart) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.github.mikephil.charting.charts.BarChart) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[36]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[61]
            );
        // Clears the tags of the two views outside the id table once the lookup has used them,
        // leaving their tag free for other code.
        this.cardNative.setTag(null);
        this.main.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // can find this instance instead of making a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables or fields that would
                // need their own dirty bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind never waits on this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings. The initial
            // all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted even though nothing is stored, because the layout
        // declares no variables to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks the binding dirty or triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no binding expressions in the layout there are no view
            // updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
