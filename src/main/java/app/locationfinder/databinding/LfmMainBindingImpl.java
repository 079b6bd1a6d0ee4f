/*
 * Fills the main screen binding from a three-slot array and, on the first bind pass, turns off
 * user input on the ViewPager2 so the user cannot swipe between pages. Later passes do nothing
 * unless invalidateAll sets bit 1 again.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melralix.hudnavigationapp21.location_finder.R;

public class LfmMainBindingImpl extends LfmMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the tab layout is found by id, at slot 2; slots 0 and 1, the root and the pager,
        // come from binding tags.
        viewIdMap.put(R.id.lfm_main_tabs, 2);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public LfmMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        includedLayouts, viewIdMap));
    }

    public LfmMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (TabLayout) bindings[2]);
        viewPager.setTag(null);
        // rootLayout is kept only in this subclass, because the base class exposes just the pager
        // and the tabs.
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
            // Bit 1 is the only bit executeBindings checks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirtyFlags & 0b1L) != 0) {
                // Runs on the first pass because the constructor calls invalidateAll; the pager
                // keeps user input off after that.
                viewPager.setUserInputEnabled(false);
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
