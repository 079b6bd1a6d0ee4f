/*
 * Binds the toolbar layout. It has no variables, so its single dirty bit only tracks whether a
 * pass is pending, and executeBindings just clears it. The enclosing screens call invalidateAll
 * and executeBindings on it as part of their own passes.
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

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // The ids map to slots 1 to 3. The root LinearLayout takes slot 0 and is handed to the
        // parent class as rootLayout rather than kept in a separate field.
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.settings, 3);
    }

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        requestRebind();
    }

    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order of back, settings, root and title, so the slots read
        // are 1, 3, 0 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // rootLayout is the root view here, so its mapping tag is cleared through that field.
        this.rootLayout.setTag(null);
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
