/*
 * Maps the policy layout's views into six slots and passes them to the base class. With no
 * variables, its bind pass only clears the dirty bits. invalidateAll and hasPendingBindings still
 * run the usual cycle, so a requested rebind completes without changing any view.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public class LfmPolicyBindingImpl extends LfmPolicyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0, the root LinearLayout, comes from its binding tag.
        viewIdMap.put(R.id.policy_title, 1);
        viewIdMap.put(R.id.policy_text, 2);
        viewIdMap.put(R.id.policy_required, 3);
        viewIdMap.put(R.id.policy_optional, 4);
        viewIdMap.put(R.id.buttonContinue, 5);
    }

    public long dirtyFlags = -1;

    public LfmPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        includedLayouts, viewIdMap));
    }

    public LfmPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[0],
                (CheckBox) bindings[4], (CheckBox) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Only the root carried a binding tag, so only its tag is cleared.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests the first pass, which applies nothing.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized (this) {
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
