/*
 * Data-binding implementation for a layout with a LinearLayout root and two LinearLayout children,
 * with no variables to bind. The short constructor has mapBindings gather the root and the two ids
 * listed in sViewsWithIds into a three-slot array; the array constructor passes slots 1 and 2 to
 * the superclass and keeps slot 0 as rootLayout. dirtyFlags is the only mutable state, guarded by
 * this: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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

public class CompassBindingImpl extends CompassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must stay below the count of 3 given to mapBindings, with slot 0 left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_digital_compass, 1);
        sViewsWithIds.put(R.id.btn_weather_report, 2);
    }

    public @NonNull
    final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it starts at -1 (every bit set) until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * @param dataBindingComponent 바인딩 콤포넌트
     * @param root                 최상위 요소
     */
    public CompassBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public CompassBindingImpl(DataBindingComponent dataBindingComponent, View root,
                              Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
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
