package app.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.permissions.WindowFlagHelper

/**
 * Order: navigation bar, then status bar icons, then padding on view. A null view skips the
 * padding step.
 */
fun Window.applySystemBarsStyle(
    view: View?,
    isLightTheme: Boolean,
) {
    // 1. Handle Navigation Bar
    setNavigationBarContrast(isLightTheme)

    // 2. Handle Status Bar Style
    // (Sets whether status icons are dark or light)
    setLightStatusBars(isLightTheme)

    // 3. Apply Paddings
    view?.applyPaddingInsets()
}

/**
 * Apply the required flags to ensure edge-to-edge works correctly,
 * ensuring content draws behind transparent system bars.
 */
fun Window.enableEdgeToEdge(activity: Activity) {
    // On R and above, the insets controller takes over from the deprecated systemUiVisibility
    // flags used in the else branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // 1. Tell the system we are handling insets ourselves
        WindowCompat.setDecorFitsSystemWindows(this, false)

        // 2. Let the bars reappear transiently on swipe
        val compatController = WindowInsetsControllerCompat(this, decorView)
        compatController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // 3. Hide the status and navigation bars
        compatController.hide(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
        )

    } else {
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content draw behind the bars. IMMERSIVE_STICKY
        // hides bars again after a swipe reveals them.
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    // Clear the translucent status flag
    WindowFlagHelper.applyFlags(
        activity,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        enable = false
    )
    // A transparent status bar lets content drawn behind it show through.
    updateStatusBarColor(Color.TRANSPARENT)
}

/**
 * Hides the status bar and lays the window out full screen.
 */
fun Window.hideSystemBars() {
    // The window fills the screen in both dimensions before the status bar is hidden.
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(this, false)

        // Hide the status bar
        WindowInsetsControllerCompat(this, decorView).hide(
            WindowInsetsCompat.Type.statusBars()
        )
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    // Only the status bar is hidden here. The navigation bar stays visible.
                    View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

fun Window.setNavigationBarContrast(isLightTheme: Boolean) {
    // 1. Disable enforced contrast (Android 10+) so we fully control the color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isNavigationBarContrastEnforced = false
    }

    // 2. Apply a transparent navigation bar color
    applyNavigationBarColor(android.R.color.transparent, isLightTheme)
}

/**
 * @param colorRes The color resource.
 * @param isLightIcons True to request a light navigation bar appearance (dark icons), False to clear it.
 */
@Suppress("DEPRECATION")
@SuppressLint("ObsoleteSdkInt")
fun Window.applyNavigationBarColor(
    @ColorRes colorRes: Int,
    isLightIcons: Boolean
) {
    // The resource is resolved against the window's context, so a theme-dependent color follows
    // that context.
    navigationBarColor = ContextCompat.getColor(context, colorRes)

    if (isLightIcons) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26. Below that, a request for light
        // icons changes only the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask and the value are both the light-navigation flag, so only that
                // appearance bit is set and the others are untouched.
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                )
            } else {
                // Only the light-navigation flag is added; the other systemUiVisibility flags on the
                // decor view stay.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        } else {
            // A value of 0 under this mask clears only the light-navigation bit.
            insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            )
        }
    }
}

/**
 * @param colorRes The color resource.
 * @param isLightIcons True to request a light status bar appearance (dark icons), False to clear it.
 */
@Suppress("DEPRECATION")
@SuppressLint("ObsoleteSdkInt")
fun Window.applyStatusBarColor(
    @ColorRes colorRes: Int,
    isLightIcons: Boolean
) {
    updateStatusBarColor(ContextCompat.getColor(context, colorRes))

    if (isLightIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Only the light-status flag is added, so a light navigation bar flag set earlier
            // stays.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
    }
}

/**
 * Helper: Sets the Status Bar color.
 */
@Suppress("DEPRECATION")
fun Window.updateStatusBarColor(@ColorInt color: Int) {
    statusBarColor = color
}

/**
 * Helper: Sets whether status bar icons should be dark or light.
 */
@Suppress("DEPRECATION")
fun Window.setLightStatusBars(light: Boolean) {
    // Same icon handling as applyStatusBarColor, but it leaves the status bar color unchanged.
    if (light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
    }
}
