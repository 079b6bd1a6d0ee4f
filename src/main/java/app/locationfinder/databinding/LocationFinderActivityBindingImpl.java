/*
 * Binds the location finder activity layout, which declares no variables and wraps the included
 * toolbar binding. The constructor maps ten slots in one pass, hands eight of them to the parent
 * class and keeps the root and frame container itself. Invalidation, execution and the pending
 * check are each passed on to the toolbar so the two stay in step.
 */
package app.locationfinder.databinding;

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

import com.melralix.hudnavigationapp21.location_finder.R;

public class LocationFinderActivityBindingImpl extends LocationFinderActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Ten slots: root 0, frame container 1, toolbar binding 2, and ids 3 to 9.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includes;
        // The toolbar include sits inside the frame container at slot 1, and its binding takes
        // slot 2.
        includes.setIncludes(1, new String[]{"lfm_layout_toolbar"}, new int[]{2}, new int[]{R.layout.lfm_layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.top_container, 3);
        sparseIntArray.put(R.id.fragment_container, 4);
        sparseIntArray.put(R.id.floatingBtn, 5);
        sparseIntArray.put(R.id.floatingBtnOptions, 6);
        sparseIntArray.put(R.id.fbo_from_contacts, 7);
        sparseIntArray.put(R.id.fbo_new, 8);
        sparseIntArray.put(R.id.bottom_container, 9);
    }

    public LocationFinderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar's own pass runs right after this one clears its flag, so one call refreshes
        // both.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work when the toolbar has some.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the toolbar here means a full rebind of the activity also redoes the
        // toolbar.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public LocationFinderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[6], (ConstraintLayout) bindings[4], (LayoutToolbarBinding) bindings[2], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        // Links the toolbar as a child so its rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Called after setContainedBinding so the toolbar is already linked when it is
        // invalidated.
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
