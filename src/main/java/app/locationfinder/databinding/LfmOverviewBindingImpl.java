/*
 * Builds the overview binding together with its nested person card binding and keeps the two in
 * step. invalidateAll marks this binding and also invalidates the card. hasPendingBindings reports
 * pending work in either one. executeBindings clears its own bits and then runs the card's pass,
 * since the outer layout has no variables of its own to apply.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

public class LfmOverviewBindingImpl extends LfmOverviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots; slot 1, the root LinearLayout, includes lfm_card_person, and that layout's
        // binding is placed in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts
                .setIncludes(1
                        , new String[]{"lfm_card_person"}
                        , new int[]{2}
                        , new int[]{R.layout.lfm_card_person});
        viewIdMap = new SparseIntArray();
        // These ids fill slots 3 to 7, and slot 0 holds requestFrame.
        viewIdMap.put(R.id.mapView, 3);
        viewIdMap.put(R.id.allRequests, 4);
        viewIdMap.put(R.id.requestLoading, 5);
        viewIdMap.put(R.id.noRequestText, 6);
        viewIdMap.put(R.id.rvRequests, 7);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public LfmOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        includedLayouts, viewIdMap));
    }

    public LfmOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // personCard arrives in slot 2, already built by mapBindings through the include entry
        // above.
        super(bindingComponent, root, 1, (TextView) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3],
                (LfmCardPersonBinding) bindings[2], (TextView) bindings[6], (ProgressBar) bindings[5],
                (RecyclerView) bindings[7]);
        requestFrame.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        // Sets this binding as the card's container, so a rebind the card requests is routed
        // through this binding.
        setContainedBinding(personCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own bits are
        // clear.
        if (personCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The card is invalidated first, so the rebind requested next also carries its pass.
        personCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the card's pending pass now, in step with this one.
        executeBindingsOn(personCard);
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
