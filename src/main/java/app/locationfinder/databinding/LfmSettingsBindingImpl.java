/*
 * Maps the settings layout into three slots, keeps the root LinearLayout in its own field and
 * passes the two text views to the base class. Its bind pass has nothing to apply and only clears
 * the dirty bits, so rebinds finish without touching any view.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public class LfmSettingsBindingImpl extends LfmSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 come from these ids; slot 0, the root, comes from its binding tag, which
        // the constructor clears.
        viewIdMap.put(R.id.change_username, 1);
        viewIdMap.put(R.id.privacy_policy, 2);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public LfmSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        includedLayouts, viewIdMap));
    }

    public LfmSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pass as pending, and executeBindings never checks which bits are
            // set.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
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
