/*
 * Fills the home screen's eight buttons with their icons, secondary icons, titles and subtitles,
 * and keeps them rebinding with the parent. The view constructor walks the inflated tree into 18
 * slots. It uses INCLUDES to attach two included button layouts to each of the four row
 * containers, and VIEWS_WITH_IDS for the five line views. The array constructor hands the slots to
 * HomeBinding2 and registers each button as a contained binding. A single dirty bit, 256, marks a
 * full refresh: invalidateAll sets it and invalidates every button, executeBindings consumes it to
 * push the fixed resources, and hasPendingBindings reports it or any button's pending work.
 */
package ui.binding;

import android.view.View;

import com.melralix.hudnavigationapp21.R;

import androidx.appcompat.content.res.AppCompatResources;

public class HomeBindingImpl extends HomeBinding2 {

    /**
     * Records which slots hold included layouts and which layout file each one inflates.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Sized 18 to match the slot count passed to mapBindings. Slot 0 is the root, 1 to 4 are
        // the row containers, 5 to 12 the included buttons and 13 to 17 the lines. Container slot
        // 1 is topContainer; its includes at 5 and 6 become radarButton and hudButton.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // each row layout includes two home buttons
        INCLUDES.setIncludes(1,
                new String[] {"button_home_big", "button_home_big"},
                new int[] {5, 6},
                new int[] {R.layout.button_home_big,
                        R.layout.button_home_big});
        // Slot 2 is lowerContainer; its includes at 7 and 8 become satelliteButton and
        // flightButton.
        INCLUDES.setIncludes(2,
                new String[] {"button_home_big", "button_home_big"},
                new int[] {7, 8},
                new int[] {R.layout.button_home_big,
                        R.layout.button_home_big});
        // Slot 3 is bottomContainer, holding toolsButton at 9 and trackerButton at 10.
        INCLUDES.setIncludes(3,
                new String[] {"button_home_big", "button_home_big"},
                new int[] {9, 10},
                new int[] {R.layout.button_home_big,
                        R.layout.button_home_big});
        // Slot 4 is middleContainer, holding locationButton at 11 and achievementsButton at 12.
        INCLUDES.setIncludes(4,
                new String[] {"button_home_big", "button_home_big"},
                new int[] {11, 12},
                new int[] {R.layout.button_home_big,
                        R.layout.button_home_big});
    }

    /**
     * Only the five line views are found by plain id. The containers and buttons get their slots
     * from the layout's binding tags and INCLUDES instead.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.center_line, 13);
        VIEWS_WITH_IDS.put(R.id.first_line, 14);
        VIEWS_WITH_IDS.put(R.id.second_line, 15);
        VIEWS_WITH_IDS.put(R.id.third_line, 16);
        VIEWS_WITH_IDS.put(R.id.forth_line, 17);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    public HomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root, four containers, eight included buttons and five lines.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are declared, and the full-refresh flag 256 is bit 8, just past bits
        // 0 to 7. Each cast index must agree with the slot plan in INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 8
                , (RadarItemBinding) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (RadarItemBinding) bindings[8]
                , (View) bindings[17]
                , (android.widget.LinearLayout) bindings[4]
                , (RadarItemBinding) bindings[6]
                , (RadarItemBinding) bindings[11]
                , (RadarItemBinding) bindings[5]
                , (RadarItemBinding) bindings[7]
                , (RadarItemBinding) bindings[10]
                , (View) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (View) bindings[16]
                , (android.widget.LinearLayout) bindings[3]
                , (RadarItemBinding) bindings[9]
        );
        // Marks each button binding as contained by this one, so a rebind the child requests is
        // forwarded to this parent. The containers only have their tags cleared.
        setContainedBinding(this.achievementsButton);
        this.topContainer.setTag(null);
        setContainedBinding(this.flightButton);
        this.middleContainer.setTag(null);
        setContainedBinding(this.hudButton);
        setContainedBinding(this.locationButton);
        // bindings[0] is the layout root; it is stored here because HomeBinding2 has no root
        // field.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.radarButton);
        setContainedBinding(this.satelliteButton);
        setContainedBinding(this.trackerButton);
        this.lowerContainer.setTag(null);
        this.bottomContainer.setTag(null);
        setContainedBinding(this.toolsButton);
        // root here is the constructor parameter, which shadows the field. The tag lets the
        // library find this binding from the view.
        setRootTag(root);
        // The dirtyFlags initializer has already set -1 after super() returned; this overwrites it
        // with 256 and invalidates all eight buttons.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, and the views are updated outside it. An
        // invalidation that arrives during the updates therefore sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the button texts and icons are only set on a full rebind
        if ((dirtyFlags & 256) != 0) {
            // Example: after invalidateAll, dirtyFlags is 256 and 256 & 256 is nonzero, so all 32
            // setter calls below run; a later pass with flags 0 skips them. Drawables and strings
            // are resolved from the root's context and resources at that moment.
            this.achievementsButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_achievements));
            this.achievementsButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_achievements_home));
            this.achievementsButton.setSubtitle(getRoot().getResources().getString(R.string.your_scores));
            this.achievementsButton.setTitle(getRoot().getResources().getString(R.string.achievements));
            this.flightButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_flight));
            this.flightButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_flight_home));
            this.flightButton.setSubtitle(getRoot().getResources().getString(R.string.flight_information));
            this.flightButton.setTitle(getRoot().getResources().getString(R.string.flight_radar));
            this.hudButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_hud));
            this.hudButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_achievements_home));
            this.hudButton.setSubtitle(getRoot().getResources().getString(R.string.head_up_display));
            this.hudButton.setTitle(getRoot().getResources().getString(R.string.hud));
            this.locationButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_location));
            this.locationButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lf_home));
            this.locationButton.setSubtitle(getRoot().getResources().getString(R.string.easy_track));
            this.locationButton.setTitle(getRoot().getResources().getString(R.string.location_finder));
            this.radarButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_radar));
            this.radarButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_radar_home));
            this.radarButton.setSubtitle(getRoot().getResources().getString(R.string.up_to_date_radars));
            this.radarButton.setTitle(getRoot().getResources().getString(R.string.radar));
            this.satelliteButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_satellite));
            this.satelliteButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tools_home));
            this.satelliteButton.setSubtitle(getRoot().getResources().getString(R.string.satellite_view_subtitle));
            this.satelliteButton.setTitle(getRoot().getResources().getString(R.string.satellite_view));
            this.trackerButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_tracker));
            this.trackerButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_satellite_home));
            this.trackerButton.setSubtitle(getRoot().getResources().getString(R.string.track_various_satellites));
            // This title string comes from the satellite_tracker package's R class rather than the
            // app's.
            this.trackerButton.setTitle(getRoot().getResources().getString(com.melralix.hudnavigationapp21.satellite_tracker.R.string.st_satellite_tracker));
            this.toolsButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_btn_tools));
            this.toolsButton.setSecondaryIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tools_home));
            this.toolsButton.setSubtitle(getRoot().getResources().getString(R.string.travel_equipment));
            this.toolsButton.setTitle(getRoot().getResources().getString(R.string.tools));
        }
        // These calls sit outside the flag check, so each button's own pending bindings run on
        // every pass, after the values above were set on it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.radarButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.hudButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.satelliteButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flightButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolsButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.trackerButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.locationButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.achievementsButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each button in the same order as executeBindings,
        // returning at the first one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.radarButton.hasPendingBindings()) {
            return true;
        }
        if (this.hudButton.hasPendingBindings()) {
            return true;
        }
        if (this.satelliteButton.hasPendingBindings()) {
            return true;
        }
        if (this.flightButton.hasPendingBindings()) {
            return true;
        }
        if (this.toolsButton.hasPendingBindings()) {
            return true;
        }
        if (this.trackerButton.hasPendingBindings()) {
            return true;
        }
        if (this.locationButton.hasPendingBindings()) {
            return true;
        }
        if (this.achievementsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the full-refresh bit.
            dirtyFlags = 256;
        }
        // Buttons are invalidated before requestRebind so the scheduled pass finds them dirty too.
        this.radarButton.invalidateAll();
        this.hudButton.invalidateAll();
        this.satelliteButton.invalidateAll();
        this.flightButton.invalidateAll();
        this.toolsButton.invalidateAll();
        this.trackerButton.invalidateAll();
        this.locationButton.invalidateAll();
        this.achievementsButton.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is accepted; false tells the caller the id is unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
