/*
 * Concrete binding for the login activity, whose only bound content is the included toolbar.
 * mapBindings fills a two-slot array, with the root LinearLayout at 0 and the toolbar binding at
 * 1. Invalidation, lifecycle owner changes, pending checks and rebinding are all passed on to that
 * toolbar. One dirty-flag word, read and written while synchronized on this object, holds whether
 * a rebind is due.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class ActivityLfmLoginBindingImpl extends ActivityLfmLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root at 0, and at 1 the toolbar include that sits inside the
        // root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"lfm_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.lfm_layout_toolbar});
        // No view outside the include is looked up by id, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: toolbar changed, bit 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLfmLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLfmLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the toolbar.
        super(bindingComponent, root, 1
            , (LfmLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // All flags start set, so the first rebind covers both this layout and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, then passes the invalidation on to the toolbar
                // before scheduling a rebind.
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
        // A dirty toolbar also counts as pending, so a caller that waits for no pending bindings
        // waits on both.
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LfmLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LfmLayoutToolbarBinding Toolbar, int fieldId) {
        // Any other property id is ignored and returns false.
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
            // The flags are reset before the toolbar pass, so a change made during the pass sets
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
