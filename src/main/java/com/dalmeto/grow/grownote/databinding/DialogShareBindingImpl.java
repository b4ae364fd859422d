/*
 * Binds the dialog_share layout, the largest of these trees. mapBindings gathers twelve views into
 * slots once, and the private constructor reorders them into the base class's alphabetically
 * ordered fields. Construction ends by marking the binding dirty and requesting a rebind. Since
 * there are no expressions, a rebind pass changes nothing on the views and only zeroes the flag
 * that hasPendingBindings checks.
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
public class DialogShareBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the count
        // passed to mapBindings is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        // shareLl at slot 1 is cast to FrameLayout, while slots 2 to 11 are all cast to TextView.
        sViewsWithIds.put(R.id.shareLl, 1);
        sViewsWithIds.put(R.id.dialogShareFriendCircle, 2);
        sViewsWithIds.put(R.id.dialogShareCircleOfFriends, 3);
        sViewsWithIds.put(R.id.dialogShareQQ, 4);
        sViewsWithIds.put(R.id.dialogShareEnterpriseWeChat, 5);
        sViewsWithIds.put(R.id.shareForWechat, 6);
        sViewsWithIds.put(R.id.shareForFriends, 7);
        sViewsWithIds.put(R.id.shareForQQ, 8);
        sViewsWithIds.put(R.id.shareForLine, 9);
        sViewsWithIds.put(R.id.shareCircleOfWorks, 10);
        sViewsWithIds.put(R.id.shareCancel, 11);
    }

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus ids up to 11, so a new id placed at slot 12 would need
        // this count raised to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a base field, for example dialogShareCircleOfFriends from
        // slot 3, flShareWhole from the root at 0, shareCancel from 11 and shareLl from 1, so
        // editing the id map means editing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Only the root's tag is cleared; setRootTag then stores this binding on the root view.
        this.flShareWhole.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
