/*
 * Binds the main finder layout, a vertical root holding a ViewPager2 and a TabLayout, and has no
 * data variables. Construction maps the view tree into a three-slot array, hands the pager and
 * tabs to the base class and clears the binding tags. It then calls invalidateAll, so the first
 * executeBindings pass turns off swiping on the pager.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

public class FragmentLfmMainBindingImpl extends FragmentLfmMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tabs are looked up by id, into slot 2. The root (slot 0) and the pager (slot 1)
        // are found by their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.lfm_main_tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Multiple binding flag
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent the data binding component reference
     * @param root the view to bind to
     */
    public FragmentLfmMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLfmMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.lfmMainPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding tests; executeBindings acts on it once and
                // then clears it.
                mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll, so the pager is configured once per full rebind.
        // Users cannot swipe between pages, and page changes have to come from code.
        if ((dirtyFlags & 0x1L) != 0) {
            this.lfmMainPager.setUserInputEnabled(false);
        }
    }
}
