/*
 * Looks up the four children with ids in an item layout under a LinearLayout root: an ImageView at
 * iv_add, a LinearLayout at ll_content, and TextViews at tv_title and tv_time. mapBindings fills a
 * five-slot array using the slots in sViewsWithIds. The private constructor casts slots 1 to 4
 * into the superclass in its parameter order and keeps the root in mboundView0. No variable or
 * observable field is bound, so executeBindings clears the dirty flag set by invalidateAll without
 * touching any view.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no variables; it only resolves the views by id once, at construction.
 */
public class ItemCurriculumBindingImpl extends ItemCurriculumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.iv_add, 1);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.ll_content, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.tv_title, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the views with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag from inflation is dropped before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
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
                // Java does not guarantee that long writes are atomic, so the flag is read under
                // the same lock that guards every write.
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
        // Nothing is observed, so no field change ever requests a rebind.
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
