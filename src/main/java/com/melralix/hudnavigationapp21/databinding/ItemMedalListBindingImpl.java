/*
 * Binds the medal list item. One mapBindings call walks the inflated tree and drops each view
 * whose id appears in sViewsWithIds into its numbered slot, with the root in slot 0. The private
 * constructor then casts those slots into the parent's fields. No variables are bound, so the only
 * state is a dirty-flag word guarded by the instance lock; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.R;

public class ItemMedalListBindingImpl extends ItemMedalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order the ids are put here, not by field name; slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.medal_name, 1);
        sViewsWithIds.put(R.id.learn_more, 2);
        sViewsWithIds.put(R.id.medal_card, 3);
        sViewsWithIds.put(R.id.medal_1, 4);
        sViewsWithIds.put(R.id.check_1, 5);
        sViewsWithIds.put(R.id.medal_2, 6);
        sViewsWithIds.put(R.id.check_2, 7);
        sViewsWithIds.put(R.id.medal_3, 8);
        sViewsWithIds.put(R.id.check_3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers the root plus the nine mapped views; an id absent from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the parent's parameter order. check1 comes
        // from bindings[5] because check_1 was put with 5, and medalName comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root sits in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value reports pending bindings.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the lock; the base class schedules executeBindings instead of running it
        // inline.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
