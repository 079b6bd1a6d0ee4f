/*
 * Shows a non-cancelable full-screen thanks dialog and keeps the latest one in dialog, replacing
 * the reference on each call.
 */
package dialogs

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.melralix.hudnavigationapp21.base.R
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import utils.ActivityUtils

object ThanksDialogManager {

    private var dialog: AlertDialog? = null

    fun showThanks(activity: AppCompatActivity) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_base_thanks, null)
        val builder = AlertDialog.Builder(activity, UtilsR.style.FullScreenDialogStyle)
            .setView(view)
        dialog = builder.create().apply {
            setCancelable(false)

            // The dialog is shown only while the activity is valid. The window is still configured
            // afterwards, making it edge-to-edge with the system bars hidden.
            if (!ActivityUtils.isActivityInvalid(activity)) {
                show()
            }

            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                WindowInsetsControllerCompat(it, it.decorView).hide(
                    WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
