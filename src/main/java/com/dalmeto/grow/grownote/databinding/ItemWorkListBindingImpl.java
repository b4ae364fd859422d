/*
 * Concrete binding for item_work_list: a static table assigns each of nine view ids a slot,
 * mapBindings walks the root to fill a ten-slot array, and the private constructor casts each slot
 * to the parent's field type. The root FrameLayout stays in a private field. No variable or
 * observed field drives the views, so executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads, all under the object's lock.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public class ItemWorkListBindingImpl extends ItemWorkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 9 because 0 holds the root; for example R.id.WorkListImgLogo maps
        // to 7, and bindings[7] becomes the first constructor argument.
        sViewsWithIds.put(R.id.itemWorkListCv, 1);
        sViewsWithIds.put(R.id.itemWorkListBgImg, 2);
        sViewsWithIds.put(R.id.itemWorkListImg, 3);
        sViewsWithIds.put(R.id.itemWorkListLl, 4);
        sViewsWithIds.put(R.id.itemWorkListLikeImg, 5);
        sViewsWithIds.put(R.id.itemWorkListNumberTv, 6);
        sViewsWithIds.put(R.id.WorkListImgLogo, 7);
        sViewsWithIds.put(R.id.WorkListTvUserName, 8);
        sViewsWithIds.put(R.id.WorkListTvTime, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are one root plus the nine ids above; a new id added to the table would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, meaning no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // With the root FrameLayout's tag cleared, setRootTag below stores this binding on the
        // root for later lookup.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit; all invalidations collapse into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used for writes, so the answer reflects the
            // latest invalidateAll or executeBindings.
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
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is written because no expression in this binding updates a view;
            // clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
