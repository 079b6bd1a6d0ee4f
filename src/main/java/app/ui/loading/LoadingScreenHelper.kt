package app.ui.loading

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import utils.ActivityUtils

/** Closes the paywall's loading page. */
object LoadingScreenHelper {

    /** Dismisses the dialog if it is showing and its activity is still alive. */
    fun hide(activity: Activity, dialog: AlertDialog?, tag: String) {
        if (dialog == null || !dialog.isShowing || ActivityUtils.isActivityInvalid(activity)) return
        dialog.dismiss()
        Log.d(tag, "loading page hidden")
    }
}
