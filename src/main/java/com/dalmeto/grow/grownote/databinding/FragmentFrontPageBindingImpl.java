/*
 * Concrete binding for fragment_front_page: it walks the inflated view tree once, collects each
 * view carrying one of the listed ids into an array, and hands those to the parent constructor to
 * fill the public fields. The layout binds no expressions or variables, so the rebind cycle tracks
 * a single dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of that flag locks on
 * the binding itself.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFrontPageBindingImpl extends FragmentFrontPageBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 17 and the size 18 passed to mapBindings has to stay one above the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageSrl, 1);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageLl, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageTopLl, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageAvatarIv, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageNameTv, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageMessageIv, 6);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageHistoryIv, 7);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageDrawAndUploadIv, 8);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageTeacherReviewsTv, 9);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageCalligraphyVideoTv, 10);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageSynchronizedClassroomPageTv, 11);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageCloudLibraryTv, 12);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageAdvertiseIv, 13);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageFamousMoreTv, 14);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageFamousTeacherRl, 15);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageFamousMoreTowTv, 16);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.frontPageTaskRl, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFrontPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root and its descendants, storing the root at slot 0 and each view
        // whose id appears in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFrontPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: frontPageAdvertiseIv comes
        // first because parameters are sorted by name, and it takes bindings[13] because
        // sViewsWithIds gives its id slot 13. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root, so this cast requires the layout's top element to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, which is how DataBindingUtil can
        // later find the binding from the view.
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind runs even though nothing has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field initializer leaves the flag at all ones, and the
                // constructor's call here narrows it to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set while storing nothing, since this class
        // has no variable fields to hold a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so no field is ever observed and there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, rebinding only clears the flag; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
