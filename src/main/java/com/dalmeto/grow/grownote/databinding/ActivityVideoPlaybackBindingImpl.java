/*
 * Maps the video playback layout's views into a binding that has no variables, no includes and no
 * observed fields, so binding passes do no view work. mapBindings fills six slots from the id
 * table alone. The constructor passes five of them to the base class and keeps the root
 * FrameLayout privately, and mDirtyFlags only tracks whether a pass is still pending.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * The layout declares no variables, so a rebind only passes through to the included layouts.
 */
public class ActivityVideoPlaybackBindingImpl extends ActivityVideoPlaybackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: slot 0 is the root FrameLayout; mapBindings receives the same count.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 in this order; the constructor rearranges them into the base
        // class's field order.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.fl_video, 2);
        sViewsWithIds.put(R.id.ib_return, 3);
        sViewsWithIds.put(R.id.ib_play, 4);
        sViewsWithIds.put(R.id.ib_switch, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVideoPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because there is no included binding or variable to listen to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.dalmeto.grow.grownote.ui.widget.GrowNoteVideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, pending work depends on this flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
