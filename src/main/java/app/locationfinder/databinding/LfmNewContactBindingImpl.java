/*
 * Applies the enabled and visible flags to the new-contact views: the alpha and clickability of
 * buttonSend, the focus of phoneInput, and the visibility of contentFrame. The setters store a
 * value, set its bit and request a rebind. executeBindings swaps the bits out under the lock and
 * updates only the views whose inputs changed. The constructor ends with invalidateAll, so the
 * first pass applies both flags.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;
import com.hbb20.CountryCodePicker;

import locationfinder.BindingProperties;

public class LfmNewContactBindingImpl extends LfmNewContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 come from the layout's binding tags, which
        // the constructor clears after reading.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ccp, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    // dirty bits: 0b1 enabled, 0b10 visible, 0b100 full rebind
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout rootFrame;

    public LfmNewContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        includedLayouts, viewIdMap));
    }

    public LfmNewContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, kept here as rootFrame instead of being passed to the
        // base class.
        super(bindingComponent, root, 0, (Button) bindings[2], (CountryCodePicker) bindings[4],
                (TextInputEditText) bindings[1], (FrameLayout) bindings[3], (ProgressBar) bindings[5]);
        buttonSend.setTag(null);
        phoneInput.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        contentFrame.setTag(null);
        setRootTag(root);
        // Both flags are still false here, so the first pass shows buttonSend at alpha 0.5 and
        // unclickable, contentFrame GONE and phoneInput focusable.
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
            // Bit 0b100 appears in every mask executeBindings tests (0b111, 0b101, 0b110), so on
            // its own it forces all the view updates.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(BindingProperties.ENABLED);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(BindingProperties.VISIBLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        float submitButtonSubmitButtonEnabledAlpha = 0f;
        boolean submitButtonClickableClass = false;
        int contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = 0;
        boolean CONTENTFRAMECONTENTFRAMEVISIBLE = false;
        synchronized (this) {
            // Taking and clearing the bits under the same lock the setters use means a flag set
            // mid-pass leaves its bit for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean SubmitButtonEnabled = this.enabled;
        boolean CONTENTFRAMEVISIBLE = this.visible;
        // Bits above 0b100 are set only on this local copy to record which branch each flag took,
        // and they never reach dirtyFlags.
        if ((localDirtyFlags & 0b111L) != 0) {
            if ((localDirtyFlags & 0b111L) != 0) {
                if (SubmitButtonEnabled) {
                    localDirtyFlags |= 0b10000L;
                } else {
                    localDirtyFlags |= 0b1000L;
                }
            }
            if ((localDirtyFlags & 0b101L) != 0) {
                if (SubmitButtonEnabled) {
                    localDirtyFlags |= 0b1000000L;
                } else {
                    localDirtyFlags |= 0b100000L;
                }
            }
            // Alpha follows enabled alone: true gives 1 and false gives 0.5.
            if ((localDirtyFlags & 0b101L) != 0) {
                if (SubmitButtonEnabled) {
                    submitButtonSubmitButtonEnabledAlpha = 1f;
                } else {
                    submitButtonSubmitButtonEnabledAlpha = 0.5f;
                }
            }
        }
        if ((localDirtyFlags & 0b110L) != 0) {
            if ((localDirtyFlags & 0b110L) != 0) {
                if (CONTENTFRAMEVISIBLE) {
                    localDirtyFlags |= 0b100000000L;
                } else {
                    localDirtyFlags |= 0b10000000L;
                }
            }
            // The negated flag gates phoneInput's focus and the button's clickability. For
            // example, visible true gives contentFrame VISIBLE and an unfocusable phoneInput.
            CONTENTFRAMECONTENTFRAMEVISIBLE = !CONTENTFRAMEVISIBLE;
            if (CONTENTFRAMEVISIBLE) {
                contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                contentFrameContentFrameVisibleVisibleGoneViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Bit 0b10000 is set above whenever enabled is true, so with only the enabled bit changed
        // this still computes the negated visible value that clickability uses below.
        if ((0b10000L & localDirtyFlags) != 0) {
            if ((localDirtyFlags & 0b110L) != 0) {
                if (CONTENTFRAMEVISIBLE) {
                    localDirtyFlags |= 0b100000000L;
                } else {
                    localDirtyFlags |= 0b10000000L;
                }
            }
            CONTENTFRAMECONTENTFRAMEVISIBLE = !CONTENTFRAMEVISIBLE;
        }
        // Enabled true with visible false gives clickable true; enabled true with visible true, or
        // enabled false, gives false.
        if ((localDirtyFlags & 0b111L) != 0) {
            if (SubmitButtonEnabled) {
                submitButtonClickableClass = CONTENTFRAMECONTENTFRAMEVISIBLE;
            } else {
                submitButtonClickableClass = false;
            }
        }
        if ((localDirtyFlags & 0b101L) != 0) {
            // Alpha is applied only when getBuildSdkInt reports 11 or more.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                buttonSend.setAlpha(submitButtonSubmitButtonEnabledAlpha);
            }
        }
        if ((localDirtyFlags & 0b111L) != 0) {
            buttonSend.setClickable(submitButtonClickableClass);
        }
        if ((localDirtyFlags & 0b110L) != 0) {
            phoneInput.setFocusable(CONTENTFRAMECONTENTFRAMEVISIBLE);
            phoneInput.setFocusableInTouchMode(CONTENTFRAMECONTENTFRAMEVISIBLE);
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
        // No observables are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
