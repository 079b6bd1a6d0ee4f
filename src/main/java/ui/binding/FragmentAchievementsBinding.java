/*
 * Declares the data-binding class for the fragment_achievements layout, exposing a
 * ConstraintLayout, a RecyclerView, three TextViews and seven LinearLayouts as typed final fields.
 * A concrete subclass resolves these views and passes them to the constructor. Callers normally go
 * through inflate, which defers to ViewDataBinding.inflateInternal for this layout and returns the
 * result as this abstract type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.R;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Parameter order differs from field declaration order: recyclerView and textView come first,
     * and constraintRoot sits between secondLayout and thirdLayout. Seven parameters are
     * LinearLayouts and three are TextViews, so a subclass that passes them out of this order
     * compiles but binds the wrong views.
     */
    public FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView, TextView textView, LinearLayout firstLayout,
                                          TextView secondTextView, TextView thirdTextView,
                                          LinearLayout secondLayout, ConstraintLayout constraintRoot,
                                          LinearLayout thirdLayout, LinearLayout fourthLayout,
                                          LinearLayout fifthLayout, LinearLayout sixthLayout,
                                          LinearLayout seventhLayout) {
        // _localFieldCount goes to ViewDataBinding, which uses it as the number of observable
        // fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.firstLayout = firstLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.secondLayout = secondLayout;
        this.constraintRoot = constraintRoot;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overload does the work. inflateInternal inflates fragment_achievements
        // into parent, attaching only when attachToParent is true, and the concrete binding it
        // returns is cast to this type.
        return (FragmentAchievementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_achievements, parent, attachToParent, component);
    }
}
