/*
 * Data-binding implementation for the item_medal_list layout, with a LinearLayout root and six
 * child views and no bound variables. The short constructor has mapBindings gather the root and
 * the six ids listed in sViewsWithIds into a seven-slot array, and the array constructor maps
 * those slots onto the superclass fields. dirtyFlags, guarded by this, is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public class MedalListItemBindingImpl extends MedalListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number sets where that view lands in the bindings array; slot 0 is kept for
        // the root and every slot must be below 7.
        sViewsWithIds.put(R.id.medal_name, 1);
        sViewsWithIds.put(R.id.learn_more, 2);
        sViewsWithIds.put(R.id.medal_card, 3);
        sViewsWithIds.put(R.id.bronze_medal_layout, 4);
        sViewsWithIds.put(R.id.silver_medal_layout, 5);
        sViewsWithIds.put(R.id.gold_medal_layout, 6);
    }

    public @NonNull
    final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * @param dataBindingComponent 바인딩 콤포넌트
     * @param root                 최상위 요소
     */
    public MedalListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // 변경 플래그 초기화
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // 변경 플래그가 남아 있는지 확인
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // 변경 플래그 설정 후 z() 호출
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public MedalListItemBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                     Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order; for example,
        // bronze_medal_layout was given slot 4 above, so bindings[4] is the first view argument
        // and becomes bronzeMedalLayout.
        super(dataBindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
