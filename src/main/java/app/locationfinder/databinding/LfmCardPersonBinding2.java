/*
 * Data-binding implementation for the person card. The constructor maps the inflated tree into an
 * array of views by the slot numbers in sViewIds and hands them to the parent binding's fields.
 * The layout binds no variables, so setVariable and onFieldChange return false and executeBindings
 * only clears the dirty flag. invalidateAll marks the binding dirty and asks the library to
 * rebind.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

import org.osmdroid.views.MapView;

/**
 * The binding of lfm_card_person (the person card included by the overview and the follow map).
 * The card is the root (slot 0); its views are found by id. No bound expressions.
 */
public class LfmCardPersonBinding2 extends LfmCardPersonBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root card, so
     * the ids take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * 1 means a rebind is pending and 0 means none. It is read and written only under the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 1);
        sparseIntArray.put(R.id.imageView, 2);
        sparseIntArray.put(R.id.mapView, 3);
        sparseIntArray.put(R.id.phone, 4);
        sparseIntArray.put(R.id.address, 5);
        sparseIntArray.put(R.id.time, 6);
        sparseIntArray.put(R.id.mapContainer, 7);
    }

    public LfmCardPersonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root in slot 0 plus the seven ids in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private LfmCardPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot number from sViewIds. A view of another type under that id
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (MapView) bindings[3],
                (CardView) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (FrameLayout) bindings[7]);
        // The card's tag is cleared, then setRootTag marks the root as owned by this binding.
        personCard.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Synchronized like hasPendingBindings and invalidateAll, so the flag is not read
        // half-updated from another thread.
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
