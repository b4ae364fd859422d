/*
 * Concrete binding for the learning situation report layout. Two static tables describe where each
 * view goes in a 16-slot array; the public constructor fills that array with mapBindings, and the
 * private one hands the slots to the parent's fields. The only state is mDirtyFlags: bit 0x1 marks
 * a title bar change and bit 0x2 a full invalidation. invalidateAll, onChangeTitleBar and
 * executeBindings set and clear those bits under the object's lock, and invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the nested title bar binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;

public class ActivityLearningSituationReportBindingImpl extends ActivityLearningSituationReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the included title bar, and 2 through 15 are the
        // fourteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Tells mapBindings that the root (index 0) contains include_title_bar, to be bound as a
        // nested binding in slot 1 using R.layout.include_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.dalmeto.grow.grownote.R.layout.include_title_bar});
        // Maps each view id to its slot. For example, R.id.dtv_report goes to 14, and bindings[14]
        // is then cast to DiagramTrendView for dtvReport.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportFl, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportImgBg, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportSRfl, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportSv, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportTvPage, 6);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportTvAddPage, 7);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportTvTime, 8);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportTvAllPage, 9);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportRv, 10);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.v1, 11);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.v2, 12);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.v3, 13);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.dtv_report, 14);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.learningSituationReportPastTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLearningSituationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before this(...) runs, so mapBindings is called inline as an
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLearningSituationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single titleBar case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.utilsmodule.view.DiagramTrendView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.example.utilsmodule.view.RadarView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child, so its rebinds are driven through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass can reach titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. The
                // full-invalidation bit already covers that case.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask is read under the lock; the child is asked after the lock is
            // released.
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
        // Slot 0 is the only observed field. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0x1. Returning true lets the base class schedule a rebind;
        // changes to specific fields return false.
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
            // The mask is cleared before the child runs, so changes that arrive during this pass
            // set fresh bits and trigger another pass.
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
