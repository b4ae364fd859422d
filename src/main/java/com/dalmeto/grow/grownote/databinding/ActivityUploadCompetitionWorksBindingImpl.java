/*
 * Concrete binding for the competition works upload layout. It maps the inflated tree into a
 * 5-slot array, passes the title bar, image and text to the parent, and keeps the two outer
 * containers privately. The title bar is registered as observable local field 0. A whole-object
 * change to it sets dirty bit 0, and invalidateAll sets bit 1. executeBindings clears both and
 * runs the title bar's pending bindings, since there are no variables to evaluate here.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;
import com.dalmeto.grow.grownote.R;

public class ActivityUploadCompetitionWorksBindingImpl extends ActivityUploadCompetitionWorksBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses 5 slots. Slot 0 is the root FrameLayout, slot 1 is the LinearLayout
        // holding the include, slot 2 is the title bar binding, and slots 3 and 4 are the image
        // and the upload text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the view at slot 1, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // uploadCompetitionWorksImg goes to slot 3, which the constructor casts to ImageView as
        // its second view argument.
        sViewsWithIds.put(R.id.uploadCompetitionWorksImg, 3);
        sViewsWithIds.put(R.id.uploadCompetitionWorksUploadTv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUploadCompetitionWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 5-element array consumed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCompetitionWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared for the title bar. Slots 2, 3 and 4 follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags on the two containers once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as child field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards whatever flags were set before, including the initial
                // all-ones value.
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
        // Falls through to the title bar, so work pending only there still reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so every call returns true and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the title bar so that both bindings track one lifecycle.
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
        // Only a BR._all change sets bit 0; a specific field id returns false.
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
            // Clearing before running the child means a change during execution sets new bits for
            // a later pass.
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
