/*
 * Binds the overview layout, whose only bound content is the included person card; this binding
 * has no variables of its own. It registers the card binding as a contained child. It forwards
 * invalidation, pending checks, the lifecycle owner and execution to that child, so a rebind of
 * the overview also rebinds the card. Card-wide changes reported through onFieldChange only set a
 * dirty bit. executeBindings clears the bits and runs the card's pending bindings.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class FragmentLfmOverviewBindingImpl extends FragmentLfmOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the inner LinearLayout, holds the include of lfm_card_person, whose binding
        // lands in slot 2. The array size 8 matches the count passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"lfm_card_person"},
            new int[] {2},
            new int[] {R.layout.lfm_card_person});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.allRequests, 4);
        sViewsWithIds.put(R.id.requestLoading, 5);
        sViewsWithIds.put(R.id.noRequestText, 6);
        sViewsWithIds.put(R.id.rvRequests, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // Multiple binding flag
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent the data binding component reference
     * @param root the view to bind to
     */
    public FragmentLfmOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLfmOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the card binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.melralix.hudnavigationapp21.location_finder.databinding.LfmCardPersonBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the card as a child, so its changes are reported to onFieldChange under local
        // field 0.
        setContainedBinding(this.myCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the card too, since its views are part of this screen.
        myCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the card is dirty, so callers that wait on this
        // binding also wait on the card.
        if (myCard.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCard((com.melralix.hudnavigationapp21.location_finder.databinding.LfmCardPersonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCard(LfmCardPersonBinding MyCard, int fieldId) {
        // Only a whole-binding change of the card is taken; any other field id returns false.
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
        // No views of this layout take expressions, so execution only clears the flags and runs
        // the card's bindings.
        executeBindingsOn(myCard);
    }
}
