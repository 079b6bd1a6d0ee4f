/*
 * Concrete data binding for the achievement detail layout, with a LinearLayout root and five
 * TextViews found by id. The public constructor has mapBindings fill a six-slot array from the
 * root, and the private constructor passes those slots to the abstract parent in that parent's
 * parameter order. No variables or observable fields exist, so a bind pass has nothing to write:
 * mDirtyFlags only tracks whether a rebind was requested. invalidateAll, hasPendingBindings and
 * executeBindings each touch the flag while holding this object's lock.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAchievementDetailBindingImpl extends FragmentAchievementDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to an array index; index 0 is the root. The description id comes from
        // another package's R class, so the layout's view must use that id.
        sViewsWithIds.put(admost.sdk.R.id.description, 1);
        sViewsWithIds.put(com.melralix.hudnavigationapp21.R.id.bronze, 2);
        sViewsWithIds.put(com.melralix.hudnavigationapp21.R.id.silver, 3);
        sViewsWithIds.put(com.melralix.hudnavigationapp21.R.id.gold, 4);
        sViewsWithIds.put(com.melralix.hudnavigationapp21.R.id.gameCount, 5);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public FragmentAchievementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6: the root plus the five mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order bronze, description, gameCount, gold,
        // silver, which is slots 2, 1, 5, 4, 3, not slot order; a local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first frame runs one bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there is nothing finer to track.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
