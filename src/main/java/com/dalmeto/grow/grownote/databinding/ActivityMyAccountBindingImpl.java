/*
 * Concrete binding for the my account layout. mapBindings fills a 7-slot array using the include
 * table and the id table, and the private constructor casts each slot into the parent's fields. No
 * variables are bound; mDirtyFlags is the only state, with bit 0x1 for a title bar change and 0x2
 * for a full invalidation. invalidateAll sets the bits, onChangeTitleBar sets them from observed
 * changes, and executeBindings clears them under the object's lock before running the nested title
 * bar binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included title bar at 1, and five id views at 2 through
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.dalmeto.grow.grownote.R.layout.include_title_bar});
        // For example, R.id.myAccountXr maps to slot 4, which the private constructor casts to
        // XRecyclerView for myAccountXr.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myAccountTotalAssetsTv, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myAccountWithdrawTv, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myAccountXr, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myAccountTv, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myAccountTwoTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before delegation, since the private constructor reads slots
        // from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 2 comes
        // first, then 5, 6, 3 and 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Makes titleBar a child, so its pending work runs through this binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 before invalidating the child and scheduling a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of the local mask, and the child is checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleBar) is observed; other ids request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Any change other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so bits set during the child's pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
