/*
 * Concrete binding for item_work_analysis_proportion: a static table maps view ids to slots, the
 * public constructor has ViewDataBinding.mapBindings fill a four-slot array from the root view,
 * and the private constructor hands typed slots to the parent fields. executeBindings writes
 * nothing to the views and only clears a dirty flag, which invalidateAll sets and
 * hasPendingBindings tests under the same lock.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public class ItemWorkAnalysisProportionBindingImpl extends ItemWorkAnalysisProportionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so mapped ids start at 1; three ids plus the root give
        // four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.cpb_proportion, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemWorkAnalysisProportionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count mapBindings allocates: root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkAnalysisProportionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.utilsmodule.view.CircleProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once the root view's tag is cleared, setRootTag records this binding on the root so
        // later bind calls for the same view find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules a rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit value 1 is the only flag this binding uses, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means executeBindings has not yet run since the last
            // invalidation.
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
        // Local field count is 0, so no observed field exists and changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from reading a half-updated value
            // from another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
