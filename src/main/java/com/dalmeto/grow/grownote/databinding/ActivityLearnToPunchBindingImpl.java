/*
 * Turns an inflated activity_learn_to_punch tree into a binding. A single mapBindings walk fills
 * ten slots, the parent constructor takes nine of them in name order, and the root LinearLayout is
 * kept here. The included title bar is linked as a contained child and receives every invalidate,
 * lifecycle owner and execute call that reaches this binding. A long dirty mask under this
 * binding's monitor records whether a pass is due. No variables exist, so setVariable stores
 * nothing and returns true for any id.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;

/**
 * Binds activity_learn_to_punch. No variables: the included title bar is the only source of change.
 */
public class ActivityLearnToPunchBindingImpl extends ActivityLearnToPunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots for mapBindings: the root (0), then the include, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.dalmeto.grow.grownote.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // ib_preview takes slot 2 and ib_next slot 4, yet ibNext comes first among super's
        // arguments because the parent orders its views by name.
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.ib_preview, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.tv_time, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.ib_next, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.ll_day, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.vp_tp, 6);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.ll_study, 7);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.tv_duration, 8);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.tv_page, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLearnToPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 entries: the root, the include, and the eight id slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLearnToPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag drops the mapping marker, and
        // setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the first pass at construction: the mask becomes 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a full pass and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so a forced pass also refreshes the included layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is 0; pending work in the title bar still
        // counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot (count 1 was passed to super), and it holds the
                // title bar.
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets flag 0; any other field id is ignored and reports false.
     */
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Starting from 0x2 after invalidateAll, this gives 0x3; both bits are cleared
                    // together in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the title bar runs, so a change arriving
            // mid-pass leaves a non-zero mask behind instead of being wiped.
            mDirtyFlags = 0;
        }
        // None of this layout's own views take bound values; the title bar's pending bindings are
        // the whole pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
