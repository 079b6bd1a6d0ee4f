/*
 * Binds the radar_dialog_alarm_voice_level layout. inflate creates the layout and calls bind,
 * which finds the cancel button, level seek bar, save button and top text by id in that order.
 * bind throws a NullPointerException naming the first id it cannot find, and otherwise casts the
 * root to LinearLayout for getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class AlarmVoiceLevelDialogBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final AppCompatSeekBar levelSeekBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView topText;

    @NonNull
    public final LinearLayout rootLayout;

    public AlarmVoiceLevelDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
            @NonNull AppCompatSeekBar levelSeekBar, @NonNull Button saveButton,
            @NonNull TextView topText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.levelSeekBar = levelSeekBar;
        this.saveButton = saveButton;
        this.topText = topText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AlarmVoiceLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmVoiceLevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog root rather than the parent.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.radar_dialog_alarm_voice_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmVoiceLevelDialogBinding bind(@NonNull View rootView) {
        // cancelBTN, saveBTN and topTV are also looked up by UnitSelectionDialogBinding. Each
        // binding searches only its own root, so the shared names do not clash.
        int id = R.id.cancelBTN;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.levelSB;
            // Assigned as AppCompatSeekBar, so a view of another class under levelSB fails the
            // cast with ClassCastException.
            AppCompatSeekBar levelSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (levelSeekBar != null) {
                id = R.id.saveBTN;
                Button saveButton = ViewBindings.findChildViewById(rootView, id);
                if (saveButton != null) {
                    id = R.id.topTV;
                    TextView topText = ViewBindings.findChildViewById(rootView, id);
                    if (topText != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // LinearLayout for this cast.
                        return new AlarmVoiceLevelDialogBinding((LinearLayout) rootView, cancelButton,
                                levelSeekBar, saveButton, topText);
                    }
                }
            }
        }
        // Example: a layout without topTV gets through the first three checks and produces a
        // message ending in ":id/topTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
