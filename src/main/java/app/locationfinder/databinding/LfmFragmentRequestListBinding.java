/*
 * Data-binding class for the request list screen. The private constructor takes the array built by
 * mapBindings, keeps the list view and tags the root with this binding. With no variables or
 * observed fields, a rebind only resets dirtyFlags. inflate hands creation to DataBindingUtil,
 * which ends in the public constructor.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

/**
 * The binding of lfm_fragment_request_list (the all-requests screen): the root holds the list
 * rvRequests. No bound expressions.
 */
public class LfmFragmentRequestListBinding extends ViewDataBinding {
    /**
     * Maps rvRequests to slot 1. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Pending-rebind flag, 1 or 0, guarded by the instance lock.
     */
    public long dirtyFlags;

    @NonNull
    public final RecyclerView rvRequests;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.rvRequests, 1);
    }

    public LfmFragmentRequestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus rvRequests.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private LfmFragmentRequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast fails with ClassCastException if the view with this id is not a RecyclerView.
        rvRequests = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Creation leaves a rebind pending. The first executeBindings clears it.
        invalidateAll();
    }

    @NonNull
    public static LfmFragmentRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The attach flag has the same meaning as in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.lfm_fragment_request_list, parent, attach);
    }

    /**
     * There are no expressions to evaluate, so only the flag is reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
