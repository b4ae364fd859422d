/*
 * Collects a LinearLayout, a FrameLayout, an ImageView and two TextViews together with the
 * LinearLayout root of a row layout, all found once by mapBindings. The private constructor casts
 * each slot for the superclass, and then the flag word takes over. invalidateAll sets it to 1 and
 * schedules a pass, executeBindings resets it to 0, and hasPendingBindings reports it.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no variables; it only resolves the views by id once, at construction.
 */
public class ItemTeacherReviewsBindingImpl extends ItemTeacherReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemFrontLl is slot 1 and itemTeacherReviewsAvatarFl slot 5; the latter is put last even
        // though it is the second constructor argument.
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.itemFrontLl, 1);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.itemTeacherReviewsAvatarIv, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.itemTeacherReviewsNameTv, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.itemTeacherReviewsNumberOfReviewsTv, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.itemTeacherReviewsAvatarFl, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeacherReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the views with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeacherReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: LinearLayout (slot 1), FrameLayout (5), ImageView (2),
        // then the texts from slots 3 and 4. Each cast throws ClassCastException if the view with
        // that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial word to 1 and schedules the pass that clears it.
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
            // No variable or observed field exists, so clearing the word is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
