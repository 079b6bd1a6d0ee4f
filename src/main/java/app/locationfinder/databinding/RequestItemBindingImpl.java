/*
 * Binds the request row layout, which declares no variables. One pass over the inflated tree fills
 * five slots: the parent class takes four views and this class keeps the root. A single dirty bit
 * tracks whether a pass is pending.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public class RequestItemBindingImpl extends RequestItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Text, decline, accept and divider take slots 1 to 4 in that order.
        sparseIntArray.put(R.id.request_item_text, 1);
        sparseIntArray.put(R.id.request_item_decline, 2);
        sparseIntArray.put(R.id.request_item_accept, 3);
        sparseIntArray.put(R.id.lfm_requests_divider, 4);
    }

    public RequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewIds));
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
            // True from construction until the first pass runs, since invalidateAll leaves bit 1
            // set.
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
        // Queues executeBindings, which clears the bit again.
        requestRebind();
    }

    public RequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants divider, accept, decline, text, so the slots are read in reverse: 4, 3,
        // 2, 1.
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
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
        // Always false, since no observable fields are registered (localFieldCount is 0), so
        // nothing here triggers a rebind.
        return false;
    }
}
