/*
 * Dialog that offers to open another app by package name, or to reach it through a fallback URL or
 * the store when the app is not installed. show() first blurs the host activity on a background
 * thread when the optional appInfo has a badgeColorRes, then shows the dialog on the UI side if
 * the activity is still valid. onCreate reads the install state to pick the text and icon and
 * applies the appInfo overrides. onStart sets the window background and, when badgeColorRes is
 * set, makes a tap anywhere dismiss. The dismiss listener clears that same blur.
 */
package dialogs

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.overlay.builders.BadgeBuilder
import com.melralix.hudnavigationapp21.base.R
import app.ui.extensions.hideSystemBars
import app.ui.extensions.setScaleClickListener
import app.ui.extensions.setScaleLoggedClickListener
import app.permissions.BackgroundTasks
import app.permissions.BlurDialogHelper
import app.permissions.ColorHelper
import app.permissions.DrawableHelper
import utils.ActivityUtils

internal open class OpenAppDialog(
    private val activity4: FragmentActivity,
    private val packageName: String,
    private val appInfo: BadgeBuilder?,
    private val fallbackUrl: String?
) : FullScreenDialog(activity4),
    View.OnClickListener {

    /**
     * Cached install state, set in onCreate for the text and icon and refreshed on every yes
     * click.
     */
    private var installed = true

    override fun onClick(v: View) {

        when (v.id) {
            R.id.dialog_open_app_yes -> {
                // The state is read again here, so the choice between launching and redirecting
                // matches the package state at the moment of the click.
                installed = isInstalled(packageName)
                if (installed) {
                    val launchIntent = activity4.packageManager.getLaunchIntentForPackage(packageName)
                    launchIntent?.let { activity4.startActivity(it) }
                } else {
                    // A non-null fallbackUrl takes priority over the store page.
                    fallbackUrl?.let {
                        ActivityUtils.openFallbackUrl(activity4, it)
                        return
                    }
                    ActivityUtils.openStore(activity4, packageName)
                }
                dismiss()
            }
            R.id.dialog_open_app_cancel -> {
                dismiss()
            }
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that case maps to
     * false.
     */
    private fun isInstalled(packageName: String): Boolean {
        val pm = activity4.packageManager
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Xóa tiêu đề của dialog
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set the dialog content view based on your layout resource
        setContentView(R.layout.dialog_base_open_app)

        installed = isInstalled(packageName)

        // showExtras applies the blur only when badgeColorRes is set, so the blur is cleared only
        // under the same condition.
        setOnDismissListener {
            appInfo?.badgeColorRes?.let {
                BlurDialogHelper.clearActivityBlur(activity4)
            }
        }

        val openAppIcon = R.drawable.design_app_open_img
        val openStoreIcon = R.drawable.design_redirect_store_img


        // Example: installed true shows design_open_app_text with the open-app image; false shows
        // the store text with the redirect image.
        val text = if (installed) R.string.design_open_app_text else R.string.design_open_app_store_text

        findViewById<TextView>(R.id.dialog_open_app_text).setText(text)

        if (openAppIcon > 0 && openStoreIcon > 0) {
            findViewById<ImageView>(R.id.dialog_open_app_main_icon)
                .setImageResource(if (!installed) openStoreIcon else openAppIcon)
        }


        // Both buttons send clicks to onClick, which dispatches on the view id.
        findViewById<View>(R.id.dialog_open_app_cancel).setScaleLoggedClickListener("open_app_cancel_click", null, this)

        val yesButton = findViewById<TextView>(R.id.dialog_open_app_yes)!!.apply {
            setScaleLoggedClickListener("open_app_yes_click", null, this@OpenAppDialog)
            background = DrawableHelper.createGradientDrawableWithOrientation(
                activity4,
                100f,
                GradientDrawable.Orientation.TR_BL,
                R.color.design_aw_open_app_yes_button_color
            )
        }

        appInfo?.let {

            if (it.startIconDrawable != null) {
                findViewById<ImageView>(R.id.dialog_open_app_main_icon)
                    .setImageDrawable(it.startIconDrawable)
            }

            if (it.endIconDrawable != null) {

                findViewById<ImageView>(R.id.dialog_open_app_cancel)
                    .setImageDrawable(it.endIconDrawable)
            }

            it.textColor?.let { color ->
                findViewById<TextView>(R.id.dialog_open_app_text)
                    .setTextColor(color)
            }

            it.backgroundDrawable?.let {
                yesButton.background = it
            }
            it.tintColor?.let {
                yesButton.setTextColor(it)
            }
            // paddingRes and strokeRes default to the same two images. When both ids are positive,
            // this setImageResource runs after the startIconDrawable above and replaces it.
            val res1 = it.paddingRes ?: R.drawable.design_app_open_img
            val res2 = it.strokeRes ?: R.drawable.design_redirect_store_img
            if (res1 > 0 && res2 > 0) {
                findViewById<ImageView>(R.id.dialog_open_app_main_icon)
                    .setImageResource(if (!installed) res2 else res1)
            }


        }

    }

    override fun onStart() {
        super.onStart()

        window?.let {
            // Tạo màu trong suốt và đặt background cho dialog


            val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
            // Transparent by default. overlayDrawable and then overlayColor may replace it, and
            // whichever is set last wins.
            it.setBackgroundDrawable(transparentDrawable)

            it.hideSystemBars()

            appInfo?.let { info ->
                if (info.badgeColorRes != null) {
                    // When badgeColorRes is set, the root view acts as a close area, so a tap
                    // anywhere dismisses the dialog.
                    window?.decorView?.rootView?.setScaleClickListener {
                        onCloseClick(it)
                    }
                }
                info.overlayDrawable?.let { drawable ->
                    it.setBackgroundDrawable(drawable)
                }

                info.overlayColor?.let { color ->
                    it.setBackgroundDrawable(ColorHelper.createColorDrawable(activity4, color))
                }
            }

        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun show() {
        // Blurring runs off the main thread. showIfValid runs afterwards and checks the activity
        // again, because it may have finished in the meantime.
        BackgroundTasks.runInBackgroundThen(
            backgroundTask = {
                showExtras()
            },
            uiTask = {
                showIfValid()
            }
        )
    }

    private fun showExtras() {
        appInfo?.let {
            if (it.badgeColorRes != null) {
                BlurDialogHelper.blurActivityWith(activity4,it.badgeColorRes,it.cornerRadius)
            }
        }
    }

    private fun showIfValid() {
        if (ActivityUtils.isActivityInvalid(activity4)) {
            return
        }
        super.show()
    }
}
