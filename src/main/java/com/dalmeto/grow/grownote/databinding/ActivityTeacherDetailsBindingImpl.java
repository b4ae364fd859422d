/*
 * Concrete binding for the teacher details layout. It walks the inflated tree once, collects the
 * located views into an array by slot index, and hands them to the parent constructor. Two static
 * tables drive that walk: sIncludes names the slot holding the nested title bar, and sViewsWithIds
 * maps view ids to slots. The title bar is registered as local field 0, and its whole-object
 * changes set dirty bit 0. executeBindings clears the bits and forwards pending work to the title
 * bar, since this class holds no variables or expressions of its own.
 */
package com.dalmeto.grow.grownote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.BR;
import com.dalmeto.grow.grownote.R;

public class ActivityTeacherDetailsBindingImpl extends ActivityTeacherDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses 18 slots, indexed 0 to 17. Slots 0 and 1 are the outer FrameLayout and
        // the inner LinearLayout, slot 2 is the included title bar, and slots 3 to 17 are the
        // id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1, and its binding, inflated from
        // include_title_bar, is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to an array slot. For example, tv_age goes to 5, and the constructor
        // casts bindings[5] to TextView and passes it as tvAge.
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.teacherDetailsNameTv, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_graduation, 7);
        sViewsWithIds.put(R.id.tv_education, 8);
        sViewsWithIds.put(R.id.teacherDetailsMechanismTv, 9);
        sViewsWithIds.put(R.id.tv_profile, 10);
        sViewsWithIds.put(R.id.teacherDetailsViewFullText, 11);
        sViewsWithIds.put(R.id.teacherDetailsXr, 12);
        sViewsWithIds.put(R.id.teacherDetailsLl, 13);
        sViewsWithIds.put(R.id.teacherReviewsTv, 14);
        sViewsWithIds.put(R.id.teacherDetailsTv, 15);
        sViewsWithIds.put(R.id.teacherDetailsFl, 16);
        sViewsWithIds.put(R.id.teacherDetailsSubmitTv, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTeacherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates an 18-element array and fills it while traversing root, guided by
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, matching the single title bar slot that
        // onFieldChange handles. The casts pick slots in the order of the parent constructor's
        // parameters, not in slot order: 3, 16, 13, 9 and so on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.dalmeto.grow.grownote.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the layout placed on this view once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding so that changes to it reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts with a full rebind request so the first pass binds both this object and the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit. It is assigned, not ORed, so it replaces
                // the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Own bits are checked first; after that the child is asked, so a change pending
                // only in the title bar still makes this return true.
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class stores no variables, so any id is accepted, the value is dropped, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the title bar binding observes with the same lifecycle as
        // this one.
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
        // Only a whole-object change (BR._all) marks bit 0. Any other field id returns false and
        // sets no bit.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during execution sets a fresh bit for the next pass.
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
