/*
 * Binds the weather activity's layout. inflate() builds the view tree with the DrawerLayout as
 * root and no parent. The constructor then looks up each child view by id once, so callers read
 * these fields instead of calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.melralix.hudnavigationapp21.weather.R;

/**
 * Views of activity_main_weather: the drawer (the root), its menu, and the toolbar's title and
 * buttons.
 */
public final class ActivityWeatherMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View reportButton;
    @NonNull
    public final View recordsButton;
    @NonNull
    public final View shareButton;
    @NonNull
    public final View backButton;

    private ActivityWeatherMainBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
        // The drawer is the root itself, so drawerLayout and getRoot() are the same object.
        drawerLayout = rootView;
        navigationView = rootView.findViewById(R.id.nav_view);
        titleText = rootView.findViewById(R.id.mTitle);
        reportButton = rootView.findViewById(R.id.btn_thermo);
        recordsButton = rootView.findViewById(R.id.btn_records);
        // The field names do not follow the ids: shareButton is btn_delete, backButton is
        // btn_toggle and reportButton is btn_thermo.
        shareButton = rootView.findViewById(R.id.btn_delete);
        backButton = rootView.findViewById(R.id.btn_toggle);
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not attached to anything; the
        // caller adds it to the window itself.
        return new ActivityWeatherMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main_weather, null, false));
    }
}
