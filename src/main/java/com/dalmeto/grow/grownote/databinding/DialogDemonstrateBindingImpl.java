/*
 * Concrete binding for dialog_demonstrate: a LinearLayout root holding two ImageButtons, two
 * ImageViews and a PlayBackBleWriteView. The constructor maps six slots, passes the five views to
 * the base class in its field order and schedules a rebind. There are no variables or observed
 * fields, so mDirtyFlags, guarded by the instance lock, is the whole state: invalidateAll sets
 * 0x1, hasPendingBindings checks it and executeBindings clears it.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * The layout declares no variables or expressions, so binding here only tracks the dirty flag.
 */
public class DialogDemonstrateBindingImpl extends DialogDemonstrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the count
        // passed to mapBindings is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 here are the indices the private constructor casts, so renumbering one
        // means changing its cast too.
        sViewsWithIds.put(R.id.ib_replay, 1);
        sViewsWithIds.put(R.id.ib_cancel, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.ble_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDemonstrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five views that carry ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDemonstrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base fields bleView, ibCancel, ibReplay, ivBack, ivBg, so the
        // slots run 5, 2, 1, 3, 4. Slots 1 and 2 are both ImageButtons, so swapping them would not
        // fail a cast. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (com.torvanor.blepensdk.ui.PlayBackBleWriteView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag read during mapping, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first rebind.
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
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
