/*
 * Builds a one-button dialog from the inflated warning layout, fills its title, message and button
 * text, and shows it on each showDialog call. The listener hears the button press only after the
 * dialog has been dismissed.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StDialogWarningBinding
import listeners.DialogActionListener
import utils.ActivityUtils

/** A title, a message and one action button; the button closes the dialog and runs the action. */
class ActionDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val actionText: String,
    private val listener: DialogActionListener
) {
    fun showDialog() {
        // For an activity that ActivityUtils.isActivityInvalid rejects, nothing is inflated or
        // shown, and this call never reaches the listener.
        if (ActivityUtils.isActivityInvalid(activity)) return
        val binding = StDialogWarningBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.WrapContentDialog)
        dialog.setContentView(binding.root)
        binding.titleTextview.text = title
        binding.messageTextview.text = message
        binding.buttonOk.text = actionText
        binding.buttonOk.setOnClickListener {
            // Dismissal comes before the action, so the action runs with this dialog already
            // closed.
            dialog.dismiss()
            listener.onAction()
        }
        dialog.show()
    }
}
