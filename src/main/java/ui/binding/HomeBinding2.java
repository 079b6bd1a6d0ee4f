/*
 * Declares the typed view fields of the home layout as an abstract data binding base: eight home
 * buttons held as RadarItemBinding child bindings, four row containers and five line views. A
 * concrete subclass resolves the views and passes them to the constructor, which only stores them.
 * The static inflate methods ask the data binding library to inflate the home layout and return
 * the binding it creates for it, so callers get this type without naming the subclass.
 */
package ui.binding;

import android.view.View;

import com.melralix.hudnavigationapp21.R;

public abstract class HomeBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Each button field is a nested binding for an included layout rather than a plain view, so
     * its icon and text are set through that binding's setters.
     */
    @androidx.annotation.NonNull
    public final RadarItemBinding achievementsButton;
    @androidx.annotation.NonNull
    public final View centerLine;
    @androidx.annotation.NonNull
    public final View firstLine;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topContainer;
    @androidx.annotation.NonNull
    public final RadarItemBinding flightButton;
    @androidx.annotation.NonNull
    public final View forthLine;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout middleContainer;
    @androidx.annotation.NonNull
    public final RadarItemBinding hudButton;
    @androidx.annotation.NonNull
    public final RadarItemBinding locationButton;
    @androidx.annotation.NonNull
    public final RadarItemBinding radarButton;
    @androidx.annotation.NonNull
    public final RadarItemBinding satelliteButton;
    @androidx.annotation.NonNull
    public final RadarItemBinding trackerButton;
    @androidx.annotation.NonNull
    public final View secondLine;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lowerContainer;
    @androidx.annotation.NonNull
    public final View thirdLine;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomContainer;

    @androidx.annotation.NonNull
    public final RadarItemBinding toolsButton;

    /**
     * The local field count goes to ViewDataBinding as the number of observable slots. The
     * remaining arguments are stored exactly as received, so a subclass must pass them in this
     * parameter order.
     */
    public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RadarItemBinding achievementsButton
            , View centerLine
            , View firstLine
            , android.widget.LinearLayout topContainer
            , RadarItemBinding flightButton
            , View forthLine
            , android.widget.LinearLayout middleContainer
            , RadarItemBinding hudButton
            , RadarItemBinding locationButton
            , RadarItemBinding radarButton
            , RadarItemBinding satelliteButton
            , RadarItemBinding trackerButton
            , View secondLine
            , android.widget.LinearLayout lowerContainer
            , View thirdLine
            , android.widget.LinearLayout bottomContainer
            , RadarItemBinding toolsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsButton = achievementsButton;
        this.centerLine = centerLine;
        this.firstLine = firstLine;
        this.topContainer = topContainer;
        this.flightButton = flightButton;
        this.forthLine = forthLine;
        this.middleContainer = middleContainer;
        this.hudButton = hudButton;
        this.locationButton = locationButton;
        this.radarButton = radarButton;
        this.satelliteButton = satelliteButton;
        this.trackerButton = trackerButton;
        this.secondLine = secondLine;
        this.lowerContainer = lowerContainer;
        this.thirdLine = thirdLine;
        this.bottomContainer = bottomContainer;
        this.toolsButton = toolsButton;
    }

    @androidx.annotation.NonNull
    public static HomeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HomeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the home layout through the library, which picks the binding class made for
        // that layout. The component is passed through as an untyped Object.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
}
