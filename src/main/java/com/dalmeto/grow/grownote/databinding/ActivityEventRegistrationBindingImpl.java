/*
 * Maps the event registration layout into an 18-slot array and passes those views to
 * ActivityEventRegistrationBinding's constructor, keeping only the root LinearLayout for itself.
 * The title bar include is the one observed field. Its changes set flag 0, invalidateAll sets flag
 * 1, and executeBindings clears both and then runs the title bar's pending work. No variables or
 * expressions are bound, so each pass does nothing beyond the title bar.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;

public class ActivityEventRegistrationBindingImpl extends ActivityEventRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds include_title_bar, whose binding goes to slot 1.
        // The size 18 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.dalmeto.grow.grownote.R.layout.include_title_bar});
        // These entries fill slots 2 through 17. By the constructor order below, the key put with
        // slot 4 ends up as etIdNumber and the key put with slot 3 as etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231089, 2);
        sViewsWithIds.put(2131231064, 3);
        sViewsWithIds.put(2131231062, 4);
        sViewsWithIds.put(2131231925, 5);
        sViewsWithIds.put(2131231982, 6);
        sViewsWithIds.put(2131231981, 7);
        sViewsWithIds.put(2131231088, 8);
        sViewsWithIds.put(2131231915, 9);
        sViewsWithIds.put(2131231919, 10);
        sViewsWithIds.put(2131231891, 11);
        sViewsWithIds.put(2131231583, 12);
        sViewsWithIds.put(2131231083, 13);
        sViewsWithIds.put(2131231084, 14);
        sViewsWithIds.put(2131231414, 15);
        sViewsWithIds.put(2131231317, 16);
        sViewsWithIds.put(2131231887, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEventRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order. For example, etIdNumber
        // takes slot 4, etName slot 3, eventDetailsSignupFl slot 13 and titleBar slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them, leaving only flag 1 set.
                // The title bar is invalidated separately.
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
        // A pending change inside the title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every call reports true, and the value is stored nowhere.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included title bar observe the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change of the title bar (BR._all) sets flag 0. Other
                    // field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the title bar runs means a change that arrives mid-pass sets new
            // flags.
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
