/*
 * Turns an inflated view tree into a holder of 43 typed view references. The static table maps
 * each view id to a slot in an Object array, and mapBindings fills that array from the root. The
 * private constructor then casts each slot and passes it to FragmentMineBinding. Slot 0 holds the
 * SwipeRefreshLayout and has no entry in the table. No variables or observable fields are
 * involved, so binding only tracks one dirty flag: construction sets it, and executeBindings
 * clears it without touching any view.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.grow.grownote.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null means this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id (key) to its slot in the bindings array (value). Slots 1 to 42 are used here,
     * and slot 0 is left for the SwipeRefreshLayout, which gives the 43 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must stay below 43 and match the index the private constructor reads. For
        // example, frontPageTopLl goes to slot 1, and bindings[1] is cast to LinearLayout as the
        // second view argument.
        sViewsWithIds.put(R.id.frontPageTopLl, 1);
        sViewsWithIds.put(2131231460, 2);
        sViewsWithIds.put(2131231455, 3);
        sViewsWithIds.put(2131231465, 4);
        sViewsWithIds.put(2131231446, 5);
        sViewsWithIds.put(2131231462, 6);
        sViewsWithIds.put(2131231476, 7);
        sViewsWithIds.put(2131231483, 8);
        sViewsWithIds.put(2131231439, 9);
        sViewsWithIds.put(2131231444, 10);
        sViewsWithIds.put(2131231448, 11);
        sViewsWithIds.put(2131231466, 12);
        sViewsWithIds.put(2131231482, 13);
        sViewsWithIds.put(2131231457, 14);
        sViewsWithIds.put(2131231472, 15);
        sViewsWithIds.put(2131231471, 16);
        sViewsWithIds.put(2131231469, 17);
        sViewsWithIds.put(2131231470, 18);
        sViewsWithIds.put(2131231467, 19);
        sViewsWithIds.put(2131231468, 20);
        sViewsWithIds.put(2131231452, 21);
        sViewsWithIds.put(2131231453, 22);
        sViewsWithIds.put(2131231447, 23);
        sViewsWithIds.put(2131231475, 24);
        sViewsWithIds.put(2131231477, 25);
        sViewsWithIds.put(2131231461, 26);
        sViewsWithIds.put(2131231478, 27);
        sViewsWithIds.put(2131231481, 28);
        sViewsWithIds.put(2131231451, 29);
        sViewsWithIds.put(2131231458, 30);
        sViewsWithIds.put(2131231459, 31);
        sViewsWithIds.put(2131231464, 32);
        sViewsWithIds.put(2131231445, 33);
        sViewsWithIds.put(2131231463, 34);
        sViewsWithIds.put(2131231137, 35);
        sViewsWithIds.put(2131231449, 36);
        sViewsWithIds.put(2131231473, 37);
        sViewsWithIds.put(2131231479, 38);
        sViewsWithIds.put(2131231480, 39);
        sViewsWithIds.put(2131231450, 40);
        sViewsWithIds.put(2131231454, 41);
        sViewsWithIds.put(2131231456, 42);
    }

    /**
     * mapBindings walks root, puts every view whose id is in sViewsWithIds into a 43-element array
     * at its mapped slot, and hands the array to the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the FragmentMineBinding constructor's parameter order, not slot
     * order. For example, bindings[35] comes first and bindings[0] is cast to SwipeRefreshLayout
     * far down the list. A wrong index gives the wrong view or a ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[35]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[33]
            , (ImageView) bindings[5]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (TextView) bindings[29]
            , (CardView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[41]
            , (ImageView) bindings[3]
            , (TextView) bindings[42]
            , (ImageButton) bindings[14]
            , (CardView) bindings[30]
            , (TextView) bindings[31]
            , (ImageView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[37]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (CardView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[28]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            );
        // Clears any tag on the slot-0 SwipeRefreshLayout before setRootTag attaches this binding
        // to root.
        this.mineSrl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 1 under the instance lock, then requestRebind schedules executeBindings.
     * The same lock is used in hasPendingBindings and executeBindings, so reads and writes of the
     * flag never interleave.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is nonzero. That covers the time from construction, when the
     * field starts with all bits set, or from invalidateAll, until the next executeBindings.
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
     * This binding declares no variables: it stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0. There are no expressions to evaluate, so the views keep
     * whatever state other code sets on them.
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
