/*
 * Fills FragmentFollowMapBinding from a four-slot view array and keeps the included person card in
 * step with this binding. The slots hold the root, the card's container, the card's binding and
 * the map. Dirty bits record a change reported by the card (0x1) or a full refresh (0x2).
 * executeBindings clears them and runs the card's pending bindings. Lifecycle owner and
 * invalidation are also passed on to the card.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class FragmentFollowMapBindingImpl extends FragmentFollowMapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, holds an include of lfm_card_person whose binding is stored in
        // slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"lfm_card_person"},
            new int[] {2},
            new int[] {R.layout.lfm_card_person});
        sViewsWithIds = new SparseIntArray();
        // The map is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.map, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout userContainer;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFollowMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFollowMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included card, under local id 0, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (org.osmdroid.views.MapView) bindings[3]
            , (com.melralix.hudnavigationapp21.location_finder.databinding.LfmCardPersonBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userContainer = (android.widget.FrameLayout) bindings[1];
        this.userContainer.setTag(null);
        setContainedBinding(this.user);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the refresh bit and invalidates the card too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        user.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the card counts.
        if (user.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        user.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.melralix.hudnavigationapp21.location_finder.databinding.LfmCardPersonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.melralix.hudnavigationapp21.location_finder.databinding.LfmCardPersonBinding user, int fieldId) {
        // Only a whole-object change of the card (BindingVariables._all) sets bit 0x1. Other field
        // ids return false.
        if (fieldId == BindingVariables._all) {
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
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so a pass only clears the flags and executes the card's
        // bindings.
        executeBindingsOn(user);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
