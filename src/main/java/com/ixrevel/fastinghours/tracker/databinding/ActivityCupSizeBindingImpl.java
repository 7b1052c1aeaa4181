/*
 * A static table gives each view id a slot in a bindings array. The public constructor has
 * mapBindings fill that array from the inflated hierarchy, and the private constructor casts each
 * slot to the type the parent class expects. The layout declares no variables or observed fields,
 * so the dirty flag only records whether a pass is pending, and executeBindings has nothing to
 * write into views. Every read and write of mDirtyFlags in this class synchronizes on the instance
 * itself.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityCupSizeBindingImpl extends ActivityCupSizeBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 (the root) and slot 1 (cardNative)
        // are found through tags instead, so the numbering here starts at 2 and ends at 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.cardBack, 3);
        sViewsWithIds.put(R.id.ml100, 4);
        sViewsWithIds.put(R.id.card100, 5);
        sViewsWithIds.put(R.id.img100, 6);
        sViewsWithIds.put(R.id.txt100, 7);
        sViewsWithIds.put(R.id.ml125, 8);
        sViewsWithIds.put(R.id.card125, 9);
        sViewsWithIds.put(R.id.img125, 10);
        sViewsWithIds.put(R.id.txt125, 11);
        sViewsWithIds.put(R.id.ml150, 12);
        sViewsWithIds.put(R.id.card150, 13);
        sViewsWithIds.put(R.id.img150, 14);
        sViewsWithIds.put(R.id.txt150, 15);
        sViewsWithIds.put(R.id.ml200, 16);
        sViewsWithIds.put(R.id.card200, 17);
        sViewsWithIds.put(R.id.img200, 18);
        sViewsWithIds.put(R.id.txt200, 19);
        sViewsWithIds.put(R.id.ml250, 20);
        sViewsWithIds.put(R.id.card250, 21);
        sViewsWithIds.put(R.id.img250, 22);
        sViewsWithIds.put(R.id.txt250, 23);
        sViewsWithIds.put(R.id.ml300, 24);
        sViewsWithIds.put(R.id.card300, 25);
        sViewsWithIds.put(R.id.img300, 26);
        sViewsWithIds.put(R.id.txt300, 27);
        sViewsWithIds.put(R.id.ml350, 28);
        sViewsWithIds.put(R.id.card350, 29);
        sViewsWithIds.put(R.id.img350, 30);
        sViewsWithIds.put(R.id.txt350, 31);
        sViewsWithIds.put(R.id.ml400, 32);
        sViewsWithIds.put(R.id.card400, 33);
        sViewsWithIds.put(R.id.img400, 34);
        sViewsWithIds.put(R.id.txt400, 35);
        sViewsWithIds.put(R.id.ml500, 36);
        sViewsWithIds.put(R.id.card500, 37);
        sViewsWithIds.put(R.id.img500, 38);
        sViewsWithIds.put(R.id.txt500, 39);
        sViewsWithIds.put(R.id.ml600, 40);
        sViewsWithIds.put(R.id.card600, 41);
        sViewsWithIds.put(R.id.img600, 42);
        sViewsWithIds.put(R.id.txt600, 43);
        sViewsWithIds.put(R.id.mlCustom, 44);
        sViewsWithIds.put(R.id.cardCustom, 45);
        sViewsWithIds.put(R.id.imgCustom, 46);
        sViewsWithIds.put(R.id.txtCustom, 47);
        sViewsWithIds.put(R.id.flPlaceHolder, 48);
    }

    public ActivityCupSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length: slots 0 to 48, covering the root, cardNative and the 47 id
        // entries. A slot number above 48 would not fit unless this count were raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the table. R.id.card100 maps to 5, so bindings[5] is cast to
     * MaterialCardView and passed as the card100 argument. A wrong index either throws
     * ClassCastException or binds a different view of the same type.
     */
    private ActivityCupSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            );
        // These two views were found through marker tags, so the tags are cleared; later getTag
        // calls on them then return null.
        this.cardNative.setTag(null);
        this.main.setTag(null);
        // Stores this binding on the root view so that lookups of the binding from the root find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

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
     * Starts with every bit set, so a pass counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
