/*
 * Binds the achievements layout to typed view fields with no binding variables or observed fields.
 * The two-argument constructor lets the data binding library walk the inflated tree into a 13-slot
 * array: slot 0 is the root, and slots 1 to 12 are the ids listed in VIEWS_WITH_IDS. The array
 * constructor casts each slot and hands the views to the superclass. After that, binding only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package ui.binding;

import android.view.View;

import com.melralix.hudnavigationapp21.R;

public class AchievementsBinding extends FragmentAchievementsBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
      null;

  /**
   * Maps each view id to its slot in the bindings array; the indexes must agree with the casts in
   * the array constructor.
   */
  public static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.top_left_layout, 1);
    VIEWS_WITH_IDS.put(R.id.rewarded_count, 2);
    VIEWS_WITH_IDS.put(R.id.top_center_layout, 3);
    VIEWS_WITH_IDS.put(R.id.needed_count, 4);
    VIEWS_WITH_IDS.put(R.id.top_right_layout, 5);
    VIEWS_WITH_IDS.put(R.id.second_row_layout, 6);
    VIEWS_WITH_IDS.put(R.id.second_row_left_layout, 7);
    VIEWS_WITH_IDS.put(R.id.premium_layout, 8);
    VIEWS_WITH_IDS.put(R.id.second_row_right_layout, 9);
    VIEWS_WITH_IDS.put(R.id.rewarded_layout, 10);
    VIEWS_WITH_IDS.put(R.id.rewarded_info, 11);
    VIEWS_WITH_IDS.put(R.id.achievements, 12);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout root;

  public AchievementsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 13 is one slot for the root plus one for each entry in VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }
  public AchievementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed. Each cast must match the view's class in the
    // layout, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // By now the dirtyFlags initializer has set -1; this overwrites it with 1 and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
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
