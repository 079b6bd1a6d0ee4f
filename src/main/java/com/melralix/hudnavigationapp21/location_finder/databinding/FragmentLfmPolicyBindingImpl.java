/*
 * Implements the policy binding for a layout with no expressions. The constructor maps the views
 * into four slots, hands the two checkboxes and the TextView to the base class and clears the
 * root's binding tag. Dirty flags only record that a pass is pending; executeBindings clears them
 * and writes to no view.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

public class FragmentLfmPolicyBindingImpl extends FragmentLfmPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policy_required, 1);
        sViewsWithIds.put(R.id.policy_optional, 2);
        // All three child views are found by id into slots 1 to 3; only the root in slot 0 comes
        // from its binding tag.
        sViewsWithIds.put(R.id.button, 3);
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
    public FragmentLfmPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLfmPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so the binding counts as pending even before invalidateAll
            // first sets it.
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
        // The flags are cleared under the lock because invalidateAll and hasPendingBindings also
        // write or read them under this object's monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
