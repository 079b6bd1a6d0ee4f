/*
 * Resolves the speed layout into four slots and binds them without variables. Slot 0 is the root,
 * and VIEWS_WITH_IDS puts current_speed at 1, speed_limit at 2 and button at 3. The array
 * constructor passes the slots in SpeedBindingBase's parameter order, so button comes first, from
 * slot 3. A single dirty flag, set by invalidateAll and cleared by executeBindings, is all the
 * rebind state.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import com.melralix.hudnavigationapp21.R;

public class SpeedBindingImpl extends SpeedBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // No included layouts.
        INCLUDES = null;
    }

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.current_speed, 1);
        VIEWS_WITH_IDS.put(R.id.speed_limit, 2);
        VIEWS_WITH_IDS.put(R.id.button, 3);
    }

    public SpeedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 covers the root slot plus the three id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public SpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // The root field set by the superclass is bindings[0]; its tag is cleared before
        // setRootTag, whose argument is the constructor parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
