/*
 * Concrete binding for item_draw_viewpager. The constructor collects the views into a seven-slot
 * array through mapBindings, hands them to the parent's fields, and marks the binding dirty. No
 * variables or observed fields take part, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public class ItemDrawViewpagerBindingImpl extends ItemDrawViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.bleView maps to slot 6, and bindings[6] is later cast to
        // PlayBackBleWriteView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawViewRl, 1);
        sViewsWithIds.put(R.id.cv_bg, 2);
        sViewsWithIds.put(R.id.drawRl, 3);
        sViewsWithIds.put(R.id.drawViewImg, 4);
        sViewsWithIds.put(R.id.iv_bleView, 5);
        sViewsWithIds.put(R.id.bleView, 6);
    }

    public ItemDrawViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDrawViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ScrollView comes from slot 0 and becomes svBg. The zero means no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (com.torvanor.blepensdk.ui.PlayBackBleWriteView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dalmeto.grow.grownote.util.GestureZoomLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view, so a later
        // lookup on that view finds this instance.
        this.svBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because executeBindings and
        // hasPendingBindings touch the same field.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
