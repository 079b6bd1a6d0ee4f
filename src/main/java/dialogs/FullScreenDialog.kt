/*
 * Dialog base that uses the full-screen style and whose show() does nothing once the host activity
 * is invalid.
 */
package dialogs

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.melralix.hudnavigationapp21.utils.R
import utils.ActivityUtils

abstract class FullScreenDialog(private val activity: FragmentActivity) : Dialog(activity, R.style.FullScreenDialogStyle) {

    override fun show() {
        if (ActivityUtils.isActivityInvalid(activity)){
            return
        }
        super.show()
    }
}
