/*
 * Fills the fragment_study holder by mapping 15 view ids to slots 1 to 15. mapBindings collects
 * the matching views into a 16-slot array, with the SwipeRefreshLayout in slot 0. The private
 * constructor casts each slot for FragmentStudyBinding. With no variables or observed fields, the
 * binding cycle only sets and clears a single dirty flag.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.grow.grownote.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay below the 16 passed to mapBindings. studyFl maps to slot 6 and
        // recentStudyTv to slot 15, and the constructor reads them back as bindings[6] and
        // bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231770, 1);
        sViewsWithIds.put(2131231899, 2);
        sViewsWithIds.put(2131231762, 3);
        sViewsWithIds.put(2131231766, 4);
        sViewsWithIds.put(2131231763, 5);
        sViewsWithIds.put(R.id.studyFl, 6);
        sViewsWithIds.put(2131231765, 7);
        sViewsWithIds.put(2131231769, 8);
        sViewsWithIds.put(2131231768, 9);
        sViewsWithIds.put(2131230971, 10);
        sViewsWithIds.put(2131231771, 11);
        sViewsWithIds.put(2131231298, 12);
        sViewsWithIds.put(2131231773, 13);
        sViewsWithIds.put(2131231767, 14);
        sViewsWithIds.put(R.id.recentStudyTv, 15);
    }

    /**
     * Collects the views of root into a 16-element array keyed by sViewsWithIds, then delegates to
     * the private constructor.
     */
    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows FragmentStudyBinding's parameters: cvNotice comes first from
     * bindings[10], and tvDay comes last from bindings[2]. Swapping indices would cast the wrong
     * view.
     */
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[14]
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[2]
            );
        // Removes any tag from the slot-0 SwipeRefreshLayout before setRootTag links this binding
        // to root.
        this.studySrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the instance lock, then asks for a rebind so executeBindings runs
     * later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag is nonzero. It starts with all bits set and is cleared
     * only by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, because there are no expressions to apply to the
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
