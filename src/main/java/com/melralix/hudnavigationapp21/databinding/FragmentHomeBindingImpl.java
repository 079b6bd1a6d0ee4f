/*
 * Concrete binding for the home layout, which contains six included button layouts and writes
 * fixed artwork and text into them. The constructor maps the root and the includes into seven
 * slots, passes the six child bindings to the parent, and links each child to this binding. One
 * dirty bit, 0x40, set by invalidateAll, requests the static setters, while bits 0x1 to 0x20
 * record a change reported by a specific child. executeBindings applies the setters when 0x40 is
 * set and always runs every child's pending bindings; hasPendingBindings and setLifecycleOwner
 * likewise fan out to all six children.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; under it, includes occupy slots 1 to 6, with slots 1 and 6 inflating
        // button_home_big and slots 2 to 5 button_home.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"button_home_big", "button_home", "button_home", "button_home", "button_home", "button_home_big"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.melralix.hudnavigationapp21.R.layout.button_home_big, com.melralix.hudnavigationapp21.R.layout.button_home, com.melralix.hudnavigationapp21.R.layout.button_home, com.melralix.hudnavigationapp21.R.layout.button_home, com.melralix.hudnavigationapp21.R.layout.button_home, com.melralix.hudnavigationapp21.R.layout.button_home_big});
        // No plain views are looked up by id; every child of interest comes in through an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array as the root plus the six include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 6 gives each child its own local field; the slot order picks which include backs
        // each field, so slot 1 (a big button) becomes radar, slot 6 satelliteTracker, and slot 5
        // achievements.
        super(bindingComponent, root, 6
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) bindings[5]
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) bindings[2]
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) bindings[3]
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding) bindings[1]
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding) bindings[6]
            , (com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) bindings[4]
            );
        // Each child is linked to this binding as its container, so rebind requests raised inside
        // a child are routed through this one.
        setContainedBinding(this.achievements);
        setContainedBinding(this.flight);
        setContainedBinding(this.locationFinder);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag below associates the root with
        // this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.radar);
        setContainedBinding(this.satelliteTracker);
        setContainedBinding(this.tools);
        setRootTag(root);
        // Runs after every child is linked so the first pass covers both the static setters and
        // each child's own bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any child bits with 0x40, which alone triggers the
                // static setters; each child is then invalidated so all six rebind in the same
                // pass.
                mDirtyFlags = 0x40L;
        }
        radar.invalidateAll();
        flight.invalidateAll();
        locationFinder.invalidateAll();
        tools.invalidateAll();
        achievements.invalidateAll();
        satelliteTracker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; if they are clear, any one child with work pending makes
        // this binding pending too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (radar.hasPendingBindings()) {
            return true;
        }
        if (flight.hasPendingBindings()) {
            return true;
        }
        if (locationFinder.hasPendingBindings()) {
            return true;
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        if (achievements.hasPendingBindings()) {
            return true;
        }
        if (satelliteTracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child after the base call, so all six observe with the
        // same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        radar.setLifecycleOwner(lifecycleOwner);
        flight.setLifecycleOwner(lifecycleOwner);
        locationFinder.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
        achievements.setLifecycleOwner(lifecycleOwner);
        satelliteTracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the local-field order, not the constructor's argument order: 0
        // radar, 1 achievements, 2 satelliteTracker, 3 locationFinder, 4 flight, 5 tools; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRadar((com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding) object, fieldId);
            case 1 :
                return onChangeAchievements((com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) object, fieldId);
            case 2 :
                return onChangeSatelliteTracker((com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding) object, fieldId);
            case 3 :
                return onChangeLocationFinder((com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) object, fieldId);
            case 4 :
                return onChangeFlight((com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) object, fieldId);
            case 5 :
                return onChangeTools((com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadar(com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding Radar, int fieldId) {
        // Field id 0 means the child as a whole changed; bit 0x1 is ORed in so bits set by other
        // children survive, and true asks for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAchievements(com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding Achievements, int fieldId) {
        // Achievements reports into bit 0x2 with the same field-id rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSatelliteTracker(com.melralix.hudnavigationapp21.databinding.ButtonHomeBigBinding SatelliteTracker, int fieldId) {
        // SatelliteTracker uses bit 0x4; for example, a whole-object change from radar and then
        // from this child leaves the flags at 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationFinder(com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding LocationFinder, int fieldId) {
        // LocationFinder sets bit 0x8; child bits never trigger the static setters, they only keep
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlight(com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding Flight, int fieldId) {
        // Flight sets bit 0x10, so its change alone yields dirtyFlags 0x10 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTools(com.melralix.hudnavigationapp21.databinding.ButtonHomeBinding Tools, int fieldId) {
        // Tools sets bit 0x20, the highest child bit; all six together give 0x3F.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x40 triggers these writes; a pass caused just by a child, for example
        // dirtyFlags 0x4 from satelliteTracker, skips them and only runs the children below.
        if ((dirtyFlags & 0x40L) != 0) {
            // Drawables are loaded through AppCompatResources from the root's context and strings
            // from its resources, giving each child a background, icon, subtitle and title.
            this.achievements.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230966));
            this.achievements.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231434));
            this.achievements.setSubtitle(getRoot().getResources().getString(2132018523));
            this.achievements.setTitle(getRoot().getResources().getString(2132017255));
            this.flight.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230977));
            this.flight.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231491));
            this.flight.setSubtitle(getRoot().getResources().getString(2132017503));
            this.flight.setTitle(getRoot().getResources().getString(2132017504));
            this.locationFinder.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230979));
            this.locationFinder.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231517));
            this.locationFinder.setSubtitle(getRoot().getResources().getString(2132017431));
            this.locationFinder.setTitle(getRoot().getResources().getString(2132017689));
            this.radar.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230985));
            this.radar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231573));
            this.radar.setSubtitle(getRoot().getResources().getString(2132018501));
            this.radar.setTitle(getRoot().getResources().getString(2132018171));
            this.satelliteTracker.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230992));
            this.satelliteTracker.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231588));
            this.satelliteTracker.setSubtitle(getRoot().getResources().getString(2132018331));
            this.satelliteTracker.setTitle(getRoot().getResources().getString(2132018284));
            this.tools.setBackgroundImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131230997));
            this.tools.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231613));
            this.tools.setSubtitle(getRoot().getResources().getString(2132018332));
            this.tools.setTitle(getRoot().getResources().getString(2132018329));
        }
        // Children are executed after the setters so the values just pushed into them are applied
        // in this same pass; this runs whatever the flags were.
        executeBindingsOn(radar);
        executeBindingsOn(flight);
        executeBindingsOn(locationFinder);
        executeBindingsOn(tools);
        executeBindingsOn(achievements);
        executeBindingsOn(satelliteTracker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radar
        flag 1 (0x2L): achievements
        flag 2 (0x4L): satelliteTracker
        flag 3 (0x8L): locationFinder
        flag 4 (0x10L): flight
        flag 5 (0x20L): tools
        flag 6 (0x40L): null
    flag mapping end*/
}
