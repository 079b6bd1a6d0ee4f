/*
 * Binds the follow-map fragment layout, which has no variables of its own and wraps an included
 * person card binding. Each lifecycle step is passed on to that child. Invalidation marks both
 * dirty, executeBindings runs the child after clearing its own flag, and hasPendingBindings
 * reports the child's state when this one is clean.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

import org.osmdroid.views.MapView;

public class FollowMapFragmentBindingImpl extends FollowMapFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Four slots: root, frame container, card binding and map view.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includes;
        // The include sits inside view slot 1, the frame container, and its binding takes slot 2
        // in the array.
        includes.setIncludes(1, new String[]{"lfm_card_person"}, new int[]{2}, new int[]{R.layout.lfm_card_person});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.map, 3);
    }

    public FollowMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.personCardLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean, so pending work in the card alone still counts.
        return this.personCardLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind here. The card is invalidated next so both refresh
            // together.
            this.dirtyFlags = 2L;
        }
        this.personCardLayout.invalidateAll();
        requestRebind();
    }

    public FollowMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MapView) bindings[3], (LfmCardPersonBinding) bindings[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        // Registers the card as a child so rebind requests from the card are routed through this
        // binding.
        setContainedBinding(this.personCardLayout);
        setRootTag(root);
        invalidateAll();
    }

    /** No variables in this layout. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
