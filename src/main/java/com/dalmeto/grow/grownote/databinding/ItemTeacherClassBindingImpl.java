/*
 * Concrete binding for item_teacher_class that locates nine views once and tracks a dirty flag,
 * though it binds no variables. The public constructor calls mapBindings with a count of 9 and the
 * sViewsWithIds table, which maps each view id to an index in the returned array; index 0 is the
 * root card. The private constructor hands those slots to the parent's fields in the parent's
 * parameter order, clears the root card's tag and calls invalidateAll to schedule a first pass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public class ItemTeacherClassBindingImpl extends ItemTeacherClassBinding {

    /**
     * Left null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run from 1 to 8, with slot 0
        // taken by the root, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_out, 4);
        sViewsWithIds.put(R.id.ll_teacher, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.tv_modify, 7);
        sViewsWithIds.put(R.id.tv_disband, 8);
    }

    /**
     * mapBindings walks root and fills a 9-element array using sViewsWithIds, then the private
     * constructor unpacks it.
     */
    public ItemTeacherClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeacherClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which observes nothing; each cast must
        // agree with the slot numbers in sViewsWithIds, for example slot 5 is ll_teacher and
        // becomes llTeacher.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag on the root card, then setRootTag links root back to this binding.
        this.itemTeacherClassCv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; the value passed in is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here, and hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
