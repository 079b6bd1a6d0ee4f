/*
 * Binds the request list fragment layout, which declares no variables. The constructor finds the
 * root and three views by id in one pass and stores them. The single dirty bit only marks a
 * pending pass, which executeBindings clears.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

public class ListFragmentBindingImpl extends ListFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 1 to 3 come from these ids; the FrameLayout root takes slot 0.
        sparseIntArray.put(R.id.rvRequests, 1);
        sparseIntArray.put(R.id.noRequestText, 2);
        sparseIntArray.put(R.id.requestLoading, 3);
    }

    public ListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the highest id slot plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the text, the progress bar and the list in that order, so the slots
        // read are 2, 3 and 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it queues the first binding pass.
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
