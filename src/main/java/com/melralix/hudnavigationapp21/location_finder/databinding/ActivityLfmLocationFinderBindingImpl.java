/*
 * Concrete binding for the location finder activity. Static tables map the included toolbar and
 * the id-tagged views to slots in a nine-element array, which mapBindings fills from the inflated
 * tree, and the constructor hands those slots to the parent's fields. The layout has no
 * expressions of its own, so invalidation, pending checks, lifecycle owner changes and rebinding
 * are passed on to the nested toolbar binding. A single dirty-flag word, read and written while
 * synchronized on this object, records whether a rebind is due.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class ActivityLfmLocationFinderBindingImpl extends ActivityLfmLocationFinderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 and 1 are the root LinearLayout and its FrameLayout child, 2 is
        // the toolbar include, and 3 to 8 are the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included inside the view in slot 1, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"lfm_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.lfm_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.floatingBtn, 5);
        sViewsWithIds.put(R.id.floatingBtnOptions, 6);
        sViewsWithIds.put(R.id.fbo_from_contacts, 7);
        sViewsWithIds.put(R.id.fbo_new, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // bit 0x1: toolbar changed, bit 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and fills the array according to the two tables, before
     * the private constructor casts each slot.
     */
    public ActivityLfmLocationFinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLfmLocationFinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for observing the toolbar binding, and
        // onFieldChange depends on that id.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (LfmLayoutToolbarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that later lookups from the root find it.
        setRootTag(root);
        // Everything starts dirty so that the first rebind runs executeBindings for this layout
        // and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and the toolbar is invalidated as well because
                // its state is not tracked in these flags.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, as reserved by the count passed to the parent constructor.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LfmLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LfmLayoutToolbarBinding Toolbar, int fieldId) {
        // Only a change to the TOOLBAR property sets bit 0x1. Returning true tells the base class
        // that the change was handled.
        if (fieldId == BindingVariables.TOOLBAR) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass, so a change that
            // arrives during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, since this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbar);
    }
}
