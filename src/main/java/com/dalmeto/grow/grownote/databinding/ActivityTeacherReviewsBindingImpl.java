/*
 * Concrete binding for the teacher reviews layout. One tree walk fills a 9-slot array, and the
 * constructor passes those views to the parent's final fields. Here the title bar include hangs
 * directly off the root LinearLayout. The title bar is the single observed child, tracked as local
 * field 0. Dirty bits record a full invalidation or a whole-object change in it, and
 * executeBindings clears them and lets the title bar run its own pending bindings, because this
 * class binds no variables.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;
import com.dalmeto.grow.grownote.R;

public class ActivityTeacherReviewsBindingImpl extends ActivityTeacherReviewsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses 9 slots. Slot 0 is the root LinearLayout, which directly holds the
        // include stored at slot 1, and slots 2 to 8 are the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // teacherReviewsNameEt maps to slot 2, which the constructor casts to EditText and passes
        // as the third view argument.
        sViewsWithIds.put(R.id.teacherReviewsNameEt, 2);
        sViewsWithIds.put(R.id.teacherReviewsCancelImg, 3);
        sViewsWithIds.put(R.id.teacherReviewsSearchTv, 4);
        sViewsWithIds.put(R.id.teacherReviewsNumberTv, 5);
        sViewsWithIds.put(R.id.teacherReviewsXr, 6);
        sViewsWithIds.put(R.id.teacherReviewsLl, 7);
        sViewsWithIds.put(R.id.teacherReviewsTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Traverses root once with the two tables, producing the 9-element array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, for the title bar. The slots are read as 3, 7, 2,
        // 5, 4, 8, 6, 1 to follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag left on the root view after it has been mapped.
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding so that its updates arrive through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Requests an initial full bind of this binding and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for invalidate-all, and assigning it replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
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
        // The title bar can report pending work even when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields here, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the title bar so that both bindings observe under one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0 and returns true; any other field id leaves the flags unchanged.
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
            // Resetting the flags before the child executes lets changes made during the call
            // schedule another pass.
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
