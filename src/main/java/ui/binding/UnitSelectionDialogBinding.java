/*
 * Binds the radar_dialog_unit_selection layout, a LinearLayout root holding two buttons, a radio
 * group with two radio buttons, and a top text. inflate creates the layout and passes the root to
 * bind. bind looks up the six ids in a fixed order, throws a NullPointerException naming the first
 * one not found, and otherwise builds the binding that getRoot exposes.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class UnitSelectionDialogBinding {

    @NonNull
    public final Button cancelButton;

    /**
     * Looked up under R.id.kmRB, as mileRadio is under R.id.mileRB. The binding does not check
     * which one is selected or whether both sit inside selectionGroup.
     */
    @NonNull
    public final RadioButton kmRadio;

    @NonNull
    public final RadioButton mileRadio;

    @NonNull
    public final Button saveButton;

    /**
     * Looked up under R.id.selectionRG.
     */
    @NonNull
    public final RadioGroup selectionGroup;

    @NonNull
    public final TextView topText;

    @NonNull
    public final LinearLayout rootLayout;

    public UnitSelectionDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
            @NonNull RadioButton kmRadio, @NonNull RadioButton mileRadio,
            @NonNull Button saveButton, @NonNull RadioGroup selectionGroup,
            @NonNull TextView topText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.kmRadio = kmRadio;
        this.mileRadio = mileRadio;
        this.saveButton = saveButton;
        this.selectionGroup = selectionGroup;
        this.topText = topText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UnitSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog root. attachToParent true needs a
        // non-null parent, because addView on null throws.
        View root = inflater.inflate(R.layout.radar_dialog_unit_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnitSelectionDialogBinding bind(@NonNull View rootView) {
        // cancelBTN, saveBTN and topTV are also used by AlarmVoiceLevelDialogBinding. Lookups are
        // confined to this root, so the two dialogs do not interfere.
        int id = R.id.cancelBTN;
        // A null result here or at any later step skips the remaining lookups and drops to the
        // error at the end, with id still naming the failed view.
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.kmRB;
            RadioButton kmRadio = ViewBindings.findChildViewById(rootView, id);
            if (kmRadio != null) {
                id = R.id.mileRB;
                RadioButton mileRadio = ViewBindings.findChildViewById(rootView, id);
                if (mileRadio != null) {
                    id = R.id.saveBTN;
                    Button saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        id = R.id.selectionRG;
                        RadioGroup selectionGroup = ViewBindings.findChildViewById(rootView, id);
                        if (selectionGroup != null) {
                            id = R.id.topTV;
                            TextView topText = ViewBindings.findChildViewById(rootView, id);
                            if (topText != null) {
                                // Reached only when all six lookups succeed. The root must be a
                                // LinearLayout, or this cast throws ClassCastException.
                                return new UnitSelectionDialogBinding((LinearLayout) rootView, cancelButton,
                                        kmRadio, mileRadio, saveButton, selectionGroup, topText);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking selectionRG passes the first four checks and produces a
        // message ending in ":id/selectionRG"; topTV is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
