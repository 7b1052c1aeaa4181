/*
 * Concrete binding for the water reminder settings layout. mapBindings fills a 22-slot array: the
 * static table maps eleven ids to slots 11–21, and the tagged views fill slots 0–10, whose tags
 * the constructor then clears. Nine click listeners, each built with its own number, are routed
 * through _internalCallbackOnClick to the bound activity's onClick. Dirty flag 0x2, set by
 * invalidateAll, installs those listeners on the next executeBindings pass. Flag 0x1, set by
 * setClick, only records the change, because the listeners read mClick at click time.
 */
package com.ixrevel.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.R;

public class ActivityWaterNotificationBindingImpl extends ActivityWaterNotificationBinding implements com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 11–21 come from this table; slots 0–10 are filled from tagged views. Every
        // slot number must still match the bindings[...] index cast in the private constructor.
        sViewsWithIds.put(R.id.shimmerLayout, 11);
        sViewsWithIds.put(R.id.cardBack, 12);
        sViewsWithIds.put(R.id.ll_before_start, 13);
        sViewsWithIds.put(R.id.notificationLayout, 14);
        sViewsWithIds.put(R.id.rel1, 15);
        sViewsWithIds.put(R.id.spinnerHowMany, 16);
        sViewsWithIds.put(R.id.rel2, 17);
        sViewsWithIds.put(R.id.rel3, 18);
        sViewsWithIds.put(R.id.flPlaceHolder, 19);
        sViewsWithIds.put(R.id.llSave, 20);
        sViewsWithIds.put(R.id.saveNotification, 21);
    }
    /**
     * Each listener is built with this binding and one number from 1 to 9.
     * _internalCallbackOnClick receives that same number as sourceId.
     */
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback8;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback6;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback4;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback2;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback9;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback7;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback5;
    @Nullable
    private final androidx.cardview.widget.CardView.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWaterNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus 21 views, the highest slot being 21 for saveNotification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWaterNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // The eleven views filled from slots 0–10 lose their layout tags here, so the library's
        // tags do not remain on the live views.
        this.cardAddEndTime.setTag(null);
        this.cardAddHowMany.setTag(null);
        this.cardAddStartTime.setTag(null);
        this.cardMinusEndTime.setTag(null);
        this.cardMinusHowMany.setTag(null);
        this.cardMinusStartTime.setTag(null);
        this.cardNative.setTag(null);
        this.main.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtStartTime.setTag(null);
        this.waterReminderSwitch.setTag(null);
        setRootTag(root);
        // Each callback number equals the bindings slot of the view it ends up on; for example, 8
        // is txtEndTime (slot 8) and 1 is waterReminderSwitch (slot 1). The listeners are built
        // before invalidateAll, so the pending bind installs non-null listeners.
        mCallback8 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixrevel.fastinghours.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 click flag. That flag triggers no view
                // work, so losing it changes nothing.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the click variable. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (1 == variableId) {
            setClick((com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity Click) {
        // The field is written before the flag and notification, so observers and the later rebind
        // see the new activity.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // With only 0x1 set, the scheduled pass skips the listener block, because the existing
        // listeners already read mClick whenever a view is clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so any flag set while the pass runs is kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
        // Listeners are installed only when 0x2 is set. The constructor's invalidateAll sets it,
        // so all nine are attached on the first pass, while a later setClick alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardAddEndTime.setOnClickListener(mCallback7);
            this.cardAddHowMany.setOnClickListener(mCallback2);
            this.cardAddStartTime.setOnClickListener(mCallback4);
            this.cardMinusEndTime.setOnClickListener(mCallback9);
            this.cardMinusHowMany.setOnClickListener(mCallback3);
            this.cardMinusStartTime.setOnClickListener(mCallback6);
            this.txtEndTime.setOnClickListener(mCallback8);
            this.txtStartTime.setOnClickListener(mCallback5);
            this.waterReminderSwitch.setOnClickListener(mCallback1);
        }
    }
    // Every click callback forwards to the bound activity, if one is set
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 8: {
                // Reading mClick at click time means a later setClick takes effect without
                // reinstalling the listeners.
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Case 1 comes from waterReminderSwitch, which gets a click listener rather than a
            // checked-change listener, so the activity is told about taps, not state changes.
            case 1: {
                com.ixrevel.fastinghours.tracker.activity.WaterNotificationActivity click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
