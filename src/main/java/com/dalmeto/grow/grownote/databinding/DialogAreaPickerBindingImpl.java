/*
 * Concrete binding for dialog_area_picker. It resolves six views into numbered slots during
 * construction and hands them to the parent's final fields. Afterwards it only tracks a dirty-flag
 * word under this object's lock. invalidateAll sets the word and requests a rebind,
 * executeBindings clears it without evaluating anything, and hasPendingBindings tests it.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public class DialogAreaPickerBindingImpl extends DialogAreaPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids map to slots 1 to 5, with pb_picker in slot 5. Slot 0 stays reserved for the
        // root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_enter, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ib_cancel, 3);
        sViewsWithIds.put(R.id.address_picker, 4);
        sViewsWithIds.put(R.id.pb_picker, 5);
    }

    public DialogAreaPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: five listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAreaPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, bindings[5] becomes pbPicker
        // and bindings[1] becomes tvEnter.
        super(bindingComponent, root, 0
            , (com.example.utilsmodule.addresspicker.AddressPickerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the lookup tag that mapBindings read from the root frame.
        this.flAll.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1, which counts as pending.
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
        // Any id is accepted and the value is discarded; the method always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
