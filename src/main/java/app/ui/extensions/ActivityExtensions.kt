package app.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import app.permissions.AnalyticsLogger

fun ComponentActivity.applyEdgeToEdge(root: View?, lightIcons: Boolean = false) {
    // Runs first because it applies its own bar styles; applySystemBarsStyle afterwards decides
    // the final look.
    enableEdgeToEdge()
    window.applySystemBarsStyle(root, lightIcons)
}

fun ComponentActivity.registerBackLogger(context: Context, event: String, params: Bundle?) {
    // Tied to this activity's lifecycle, so the callback is dropped on destroy. While enabled, it
    // receives back presses in place of the default handling, and it only logs.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AnalyticsLogger.logFirebaseEvent(context, event, params)
        }
    })
}

/**
 * Set the status bar color and toggle white/dark status bar icons.
 *
 * @param color The color to set for the status bar.
 * @param whiteIcons Set `true` to make icons white, `false` for dark icons.
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.setStatusBarColor(color: Int, whiteIcons: Boolean = false) {
    window?.applyStatusBarColor(color, whiteIcons)
}

/**
 * Set the navigation bar color and toggle white/dark icons.
 *
 * @param color The color to set for the navigation bar.
 * @param whiteIcons Set `true` to make icons white, `false` for dark icons
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.setNavigationBarColor(color: Int, whiteIcons: Boolean) {
    window?.applyNavigationBarColor(color, whiteIcons)
}

/**
 * Toggle only the status bar icons (white or dark).
 *
 * @param whiteIcons Set `true` to make icons white, `false` for dark icons
 */
fun Activity.setLightStatusBars(whiteIcons: Boolean) {
    window?.setLightStatusBars(whiteIcons)
}
