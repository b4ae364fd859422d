/*
 * Concrete binding for fragment_leaderboard: one walk of the view tree collects each view with a
 * listed id into an array that feeds the parent constructor. With no expressions or variables,
 * rebinding only sets and clears a single dirty flag, guarded by a lock on the binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9 because slot 0 holds the root; the size 10 passed to mapBindings
        // must stay one above the highest slot.
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardTheFirstThreeLl, 1);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardTwoImg, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardOneImg, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardThreeImg, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardXr, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardTv, 6);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardTwoTv, 7);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.leaderboardLl, 8);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.teacherReviewsTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores the root at slot 0 and each view whose id is listed at its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's name-sorted parameters, not slot order: leaderboardLl comes
        // first and takes bindings[8], the slot its id maps to. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // This cast requires the layout's top element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind runs with nothing set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this narrows the all-ones start value to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set while keeping nothing, as the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run, so rebinding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
