/*
 * Binds the dialog_guide_pages view tree. The public constructor asks mapBindings for a 19-slot
 * array: slot 0 is the root, and slots 1 to 18 are ids listed in sViewsWithIds. The private
 * constructor casts every slot into one of the base class fields, then resets the root's tag and
 * registers this binding on the root. The layout has no variables, so mDirtyFlags is the only
 * state, and executeBindings merely clears it.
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
public class DialogGuidePagesBindingImpl extends DialogGuidePagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the count
        // passed to mapBindings is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot. The highest slot is 18, which is why the mapBindings count
        // is 19.
        sViewsWithIds.put(R.id.shareLl, 1);
        sViewsWithIds.put(R.id.bottomFl, 2);
        sViewsWithIds.put(R.id.dialogContentFl, 3);
        sViewsWithIds.put(R.id.dialogTitleTv, 4);
        sViewsWithIds.put(R.id.dialogPositiveTv, 5);
        sViewsWithIds.put(R.id.dialogTvCancel, 6);
        sViewsWithIds.put(R.id.dialogShareWeChat, 7);
        sViewsWithIds.put(R.id.dialogShareWeChatFriends, 8);
        sViewsWithIds.put(R.id.dialogShareMobileQQ, 9);
        sViewsWithIds.put(R.id.dialogShareEnterpriseWeChat, 10);
        sViewsWithIds.put(R.id.dialogTvSure, 11);
        sViewsWithIds.put(R.id.dialogTvConfirm, 12);
        sViewsWithIds.put(R.id.dialogTvOne, 13);
        sViewsWithIds.put(R.id.wechat, 14);
        sViewsWithIds.put(R.id.wechatMoment, 15);
        sViewsWithIds.put(R.id.enshrine, 16);
        sViewsWithIds.put(R.id.shareCardCancel, 17);
        sViewsWithIds.put(R.id.shareCancel, 18);
    }

    public DialogGuidePagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogGuidePagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base field order. For example, dialogPositiveTv is the third
        // parameter and receives bindings[5], because R.id.dialogPositiveTv maps to slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // dialogShareFl holds bindings[0], the root, so this call clears the root's tag before
        // setRootTag attaches the binding to it.
        this.dialogShareFl.setTag(null);
        setRootTag(root);
        // Must run after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated; the flags are simply cleared, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
