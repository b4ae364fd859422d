/*
 * Concrete binding for the my creation layout. The static tables place the root, the included
 * title bar and five id views into a 7-slot array filled by mapBindings, and the private
 * constructor casts those slots into the parent's fields. With no layout variables, the only state
 * is mDirtyFlags: 0x1 for a title bar change and 0x2 for a full invalidation. The bits are set by
 * invalidateAll and onChangeTitleBar and cleared by executeBindings under the object's lock, and
 * each step is passed on to the nested title bar binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;

public class ActivityMyCreationBindingImpl extends ActivityMyCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, title bar include at 1, and ids at 2 through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.dalmeto.grow.grownote.R.layout.include_title_bar});
        // For example, R.id.teacherReviewsTv maps to slot 6, which becomes teacherReviewsTv in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myCreationFl, 2);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myCreationXr, 3);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myCreationTv, 4);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.myCreationLl, 5);
        sViewsWithIds.put(com.dalmeto.grow.grownote.R.id.teacherReviewsTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has to exist before delegation, so mapBindings is evaluated as an
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: 2, 5, 4, 3, 6 and
        // then the include at 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Makes titleBar a child, so its pending bindings run during this binding's execution.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 wipes any pending 0x1, which the full-invalidation bit already
                // covers.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if the local mask is non-zero, and otherwise defers to the
            // title bar.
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
        // Only slot 0, the title bar, is observed; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change marks 0x1 and asks for a rebind.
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
            // The mask is cleared before the child executes, so changes made meanwhile cause
            // another pass.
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
