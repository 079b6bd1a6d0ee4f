/*
 * Exit confirmation dialog built on the blurred full-screen base. onCreate removes the task at
 * once when the remote flag exit_without_dialog is on. Otherwise it inflates the layout, wires
 * logged click handlers and gradient backgrounds, and then lets the optional info object override
 * icons, colors and button backgrounds. Yes goes to the listener, or finishes the task when there
 * is no listener. No and Cancel notify the listener and dismiss, which also clears the activity
 * blur.
 */
package dialogs

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.overlay.builders.ButtonBuilder
import com.melralix.hudnavigationapp21.base.R
import app.ui.extensions.makeInvisible
import app.ui.extensions.setScaleLoggedClickListener
import app.ui.extensions.show as showView
import app.permissions.DrawableHelper
import app.remoteconfig.RemoteConfig2

internal open class ExitDialog(private val hostActivity: FragmentActivity,
                               private val info: ButtonBuilder?,
                               private val listener: ExitListener?) : BaseBlurDialog(hostActivity) {

    /**
     * Callbacks for the three buttons: onYes replaces the default exit, while onNo and onCancel
     * run before the dialog is dismissed.
     */
    interface ExitListener {
        fun onYes()
        fun onNo()
        fun onCancel()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // This check runs before setContentView, so with the flag on no views are inflated and the
        // host task is removed.
        if (RemoteConfig2.getInstance().isEnabled("exit_without_dialog")) {
            exitApp()
            return
        }

        setContentView(R.layout.dialog_base_exit)

        val yesButton = findViewById<TextView>(R.id.dialog_exit_yes)
        val noButton = findViewById<TextView>(R.id.dialog_exit_no)
        val cancelButton = findViewById<View>(R.id.dialog_exit_cancel)

        yesButton?.setScaleLoggedClickListener(eventName = "exit_dialog_yes"){ onYesClick(it) }
        noButton?.setScaleLoggedClickListener(eventName = "exit_dialog_no"){ onNoClick(it) }
        cancelButton?.setScaleLoggedClickListener(eventName = "exit_dialog_cancel"){ onCancelClick(it) }

        // Set background gradient drawable
        val cornerRadius = 100f
        // Yes gets a one-color gradient and No gets a two-color one, both with radius 100 running
        // from top-right to bottom-left.
        yesButton?.background = DrawableHelper.createGradientDrawableWithOrientation(
            hostActivity,
            cornerRadius,
            GradientDrawable.Orientation.TR_BL,
            R.color.design_aw_exit_yes_button_color
        )

        noButton?.background = DrawableHelper.createGradientDrawableWithOrientation(
            hostActivity,
            cornerRadius,
            GradientDrawable.Orientation.TR_BL,
            R.color.design_aw_exit_no_button_color_1,
            R.color.design_aw_exit_no_button_color_2
        )

        info?.let {

            if (it.getStartIconDrawable() != null) {
                findViewById<ImageView>(R.id.dialog_exit_main_icon)
                    .setImageDrawable(it.getStartIconDrawable())
            }

            // The cancel view is looked up again as an ImageView so it can show the end icon;
            // without an end icon it is made invisible.
            val cancelIcon = findViewById<ImageView>(R.id.dialog_exit_cancel)
            if (it.getEndIconDrawable() != null) {
                cancelIcon?.showView()
                cancelIcon?.setImageDrawable(it.getEndIconDrawable())
            } else {
                cancelIcon?.makeInvisible()
            }

            it.getTextColor()?.let { color ->
                findViewById<TextView>(R.id.dialog_exit_text)
                    .setTextColor(color)
            }

            // Later assignments win: if both iconDrawable and strokeColor are set, the strokeColor
            // resource replaces the drawable on the yes button, and the same holds for
            // gradientBackground and padding on the no button.
            it.iconDrawable?.let {
                yesButton?.background = it
            }
            it.strokeColor?.let {
                yesButton?.setBackgroundResource(it)
            }
            it.getBackgroundColor()?.let {
                yesButton?.setTextColor(it)
            }

            it.gradientBackground?.let {
                noButton?.background = it
            }
            it.padding?.let {
                noButton?.setBackgroundResource(it)
            }
            it.getTintColor()?.let {
                noButton?.setTextColor(it)
            }
        }
    }

    /**
     * With a listener only onYes runs, and this method neither dismisses nor exits; without a
     * listener the task is finished.
     */
    private fun onYesClick(view: View) {
        listener?.onYes()
        listener ?: run {
            exitApp()
        }
    }

    private fun onNoClick(view: View) {
        listener?.onNo()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun exitApp() {
        hostActivity.finishAndRemoveTask()
    }
}
