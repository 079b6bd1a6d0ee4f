/*
 * Turns the enabled and visible flags into login view state: the button's alpha and clickability,
 * whether the two text inputs take focus, and whether contentFrame shows. Each setter records its
 * value, sets one bit in dirtyFlags and asks for a rebind. executeBindings takes and clears the
 * bits under the object's lock and updates only the views tied to the changed flags. The
 * constructor ends with invalidateAll, so the first pass applies both flags.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;
import com.hbb20.CountryCodePicker;

import locationfinder.BindingProperties;

public class LfmLoginBindingImpl extends LfmLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Views with these ids fill slots 5 to 8 of the bindings array, and slots 0 to 4 come from
        // the layout's binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.user_name_text, 5);
        viewIdMap.put(R.id.number_text, 6);
        viewIdMap.put(R.id.ccp, 7);
        viewIdMap.put(R.id.progressBar, 8);
    }

    // dirty bits: 0b10 enabled, 0b100 visible, 0b1000 full rebind
    public long dirtyFlags = -1;

    public LfmLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the indices 0 to 8 that the next constructor reads.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        includedLayouts, viewIdMap));
    }

    public LfmLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type, so a layout whose views differ at these indices
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[3], (CountryCodePicker) bindings[7],
                (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (FrameLayout) bindings[0],
                (TextView) bindings[6], (FrameLayout) bindings[4], (ProgressBar) bindings[8], (TextView) bindings[5]);
        buttonSign.setTag(null);
        userNameInput.setTag(null);
        numberInput.setTag(null);
        countryLayout.setTag(null);
        contentFrame.setTag(null);
        setRootTag(root);
        // Both flags still hold false here, so the first pass shows the button at alpha 0.5,
        // unclickable, with contentFrame GONE and both inputs focusable.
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
            // Assigns rather than ORs: bit 0b1000 alone is enough, since every mask
            // executeBindings tests (0b1110, 0b1010, 0b1100) includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        // Property listeners hear of the change now, while the views change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BindingProperties.ENABLED);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(BindingProperties.VISIBLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        float loginButtonLoginButtonEnabledAlpha = 0f;
        boolean loginButtonClickableClass = false;
        int contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = 0;
        boolean CONTENTFRAMECONTENTFRAMEVISIBLE = false;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a flag set during
            // this pass keeps its bit for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean LoginButtonEnabled = this.enabled;
        boolean CONTENTFRAMEVISIBLE = this.visible;
        // Bits 0b10 (enabled), 0b100 (visible) and 0b1000 (full) select the work; higher bits are
        // set only on the local copy, to note which branch each flag took.
        if ((localDirtyFlags & 0b1110L) != 0) {
            if ((localDirtyFlags & 0b1110L) != 0) {
                if (LoginButtonEnabled) {
                    localDirtyFlags |= 0b100000L;
                } else {
                    localDirtyFlags |= 0b10000L;
                }
            }
            if ((localDirtyFlags & 0b1010L) != 0) {
                if (LoginButtonEnabled) {
                    localDirtyFlags |= 0b10000000L;
                } else {
                    localDirtyFlags |= 0b1000000L;
                }
            }
            // Alpha follows enabled alone: false gives 0.5 and true gives 1.
            if ((localDirtyFlags & 0b1010L) != 0) {
                if (LoginButtonEnabled) {
                    loginButtonLoginButtonEnabledAlpha = 1f;
                } else {
                    loginButtonLoginButtonEnabledAlpha = 0.5f;
                }
            }
        }
        if ((localDirtyFlags & 0b1100L) != 0) {
            if ((localDirtyFlags & 0b1100L) != 0) {
                if (CONTENTFRAMEVISIBLE) {
                    localDirtyFlags |= 0b1000000000L;
                } else {
                    localDirtyFlags |= 0b100000000L;
                }
            }
            // The negated flag drives focus and clickability. For example, visible true gives
            // contentFrame VISIBLE and unfocusable inputs, and visible false gives GONE and
            // focusable inputs.
            CONTENTFRAMECONTENTFRAMEVISIBLE = !CONTENTFRAMEVISIBLE;
            if (CONTENTFRAMEVISIBLE) {
                contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Bit 0b100000 is set above whenever enabled is true, so even when only bit 0b10 changed
        // this computes the negated visible value that clickability needs below.
        if ((0b100000L & localDirtyFlags) != 0) {
            if ((localDirtyFlags & 0b1100L) != 0) {
                if (CONTENTFRAMEVISIBLE) {
                    localDirtyFlags |= 0b1000000000L;
                } else {
                    localDirtyFlags |= 0b100000000L;
                }
            }
            CONTENTFRAMECONTENTFRAMEVISIBLE = !CONTENTFRAMEVISIBLE;
        }
        // The button is clickable only when enabled is true and visible is false; enabled true
        // with visible true, or enabled false, gives false.
        if ((localDirtyFlags & 0b1110L) != 0) {
            if (LoginButtonEnabled) {
                loginButtonClickableClass = CONTENTFRAMECONTENTFRAMEVISIBLE;
            } else {
                loginButtonClickableClass = false;
            }
        }
        if ((localDirtyFlags & 0b1010L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                buttonSign.setAlpha(loginButtonLoginButtonEnabledAlpha);
            }
        }
        if ((localDirtyFlags & 0b1110L) != 0) {
            buttonSign.setClickable(loginButtonClickableClass);
        }
        if ((localDirtyFlags & 0b1100L) != 0) {
            userNameInput.setFocusable(CONTENTFRAMECONTENTFRAMEVISIBLE);
            userNameInput.setFocusableInTouchMode(CONTENTFRAMECONTENTFRAMEVISIBLE);
            numberInput.setFocusable(CONTENTFRAMECONTENTFRAMEVISIBLE);
            numberInput.setFocusableInTouchMode(CONTENTFRAMECONTENTFRAMEVISIBLE);
            contentFrame.setVisibility(contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE);
        }
    }

    /** Handles the enabled and visible variables of this layout. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts unbox the argument, so null throws NullPointerException and a non-Boolean
        // throws ClassCastException; any other id returns false.
        if (BindingProperties.enabled == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (BindingProperties.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
