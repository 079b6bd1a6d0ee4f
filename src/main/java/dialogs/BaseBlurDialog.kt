/*
 * Base for full-screen dialogs shown over a blurred or tinted host activity. show() waits until
 * the activity is resumed, blurs it on a background thread, stores whether that worked in blurred,
 * and only then shows the dialog. showWithBgColorNotBlur() skips blurring and sets blur instead.
 * onStart() reads both flags to choose the window background, and dismiss() removes the activity
 * blur before closing.
 */
package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import app.ui.extensions.launchWhenResumed
import app.permissions.BackgroundTasks
import app.permissions.BlurDialogHelper
import app.permissions.ColorHelper
import utils.ActivityUtils

abstract class BaseBlurDialog(private val hostActivity: FragmentActivity) : FullScreenDialog(hostActivity) {

    /**
     * Result of the last blurActivity call, read by onStart to choose between a transparent and a
     * gray window.
     */
    private var blurred = false
    /**
     * When true, onStart paints backgroundColor and does not rely on the activity blur.
     */
    open var blur = false
    /**
     * A color resource id that onStart resolves; null falls back to Color.GRAY.
     */
    open var backgroundColor: Int? = android.R.color.darker_gray

    override fun show() {
        hostActivity.launchWhenResumed {
            BackgroundTasks.runInBackgroundThen(
                runnableBackground = {
                    blurred = BlurDialogHelper.blurActivity(hostActivity)
                },
                runnableAfter = {
                    if (ActivityUtils.isActivityInvalid(hostActivity)) return@runInBackgroundThen
                    super.show()
                }
            )
        }
    }

    fun showWithBgColorNotBlur(colorRes: Int?){
        blur = true
        // A null colorRes keeps the current backgroundColor, for example the darker_gray default.
        colorRes?.let {
            backgroundColor = it
        }
        hostActivity.launchWhenResumed{
            if (ActivityUtils.isActivityInvalid(hostActivity)) {
                return@launchWhenResumed
            }
            super.show()
        }
    }

    override fun dismiss() {
        // With an invalid activity the dialog is left as it is and the activity blur is not
        // cleared.
        if (ActivityUtils.isActivityInvalid(hostActivity)) {
            Log.d("BaseBlurDialog","dismiss activity context invalid")
            return // Không dismiss nếu hoạt động không hợp lệ
        }
        BlurDialogHelper.clearActivityBlur(hostActivity)
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
        // Edge-to-edge layout plus hidden system bars make the dialog cover the whole screen, and
        // a swipe shows the bars only briefly.
        window?.also { WindowCompat.setDecorFitsSystemWindows(it, false) }
        val controller = window?.let { w ->
            w.decorView?.let { WindowInsetsControllerCompat(w, it) }
        }
        controller?.hide(WindowInsetsCompat.Type.systemBars())
        controller?.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        if (blur) {
            val color = if (backgroundColor != null){
                Log.d("BaseBlurDialog","onStart: with backgroundColor")
                ColorDrawable(ColorHelper.resolveColor(context, backgroundColor!!))
            } else {
                Log.d("BaseBlurDialog","onStart: with GRAY.toDrawable")
                Color.GRAY.toDrawable()
            }

            window?.setBackgroundDrawable(color)
        } else {
            // Example: blur false and blurred true give a transparent window, so the blurred
            // activity shows through; a failed blur gives plain gray instead.
            if (blurred){
                Log.d("BaseBlurDialog","onStart: blurred Success")
                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            } else {
                Log.d("BaseBlurDialog","onStart: blurred Failed")
                window?.setBackgroundDrawable(Color.GRAY.toDrawable())
            }
        }
    }
}
