/*
 * Concrete data binding for the achievement detail layout, with no variables and no observed
 * fields. Construction maps the layout's tagged views into a five-slot array, hands four of them
 * to the superclass, and marks the binding dirty. executeBindings then only clears that flag,
 * because there is nothing to write to the views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public class FragmentAchievementDetailBindingImpl extends FragmentAchievementDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is kept for the
        // layout root, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.bronze, 2);
        sViewsWithIds.put(R.id.silver, 3);
        sViewsWithIds.put(R.id.gold, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentAchievementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAchievementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. Slot 2 (bronze) becomes
        // bronzeLayout, slot 1 (description) descriptionTextview, slot 4 (gold) goldTextview and
        // slot 3 (silver) silverLayout. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so a pass of executeBindings is pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags is always read and written under this object's lock, which keeps it
        // consistent with hasPendingBindings and invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
