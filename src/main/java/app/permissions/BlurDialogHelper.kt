/*
 * Blurs and unblurs view groups through the Blurry library, optionally tinted with a color
 * resource at a chosen alpha. Activity and window calls validate their input and unwrap the
 * window's decor view as a ViewGroup. blurViewGroup then waits for a nonzero size, applyBlur moves
 * to the main thread, and applyBlurOnMain makes the Blurry call. A true result means the blur was
 * applied or scheduled, not that it is visible yet. Removal takes the same window-to-group path
 * and the same main-thread hop.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import jp.wasabeef.blurry.Blurry
import utils.ActivityUtils

/**
 * Applies and removes Blurry blur on views and windows. Engine calls always run on the main
 * thread.
 */
object BlurDialogHelper {
    /**
     * Applies the requested blur effect.
     * Automatically marshals work onto the main thread if needed.
     */
    fun applyBlur(
        context: Context,
        viewGroup: ViewGroup,
        @ColorRes overlayColorRes: Int?,
        overlayAlpha: Int,
        blurRadius: Int,
        downsampleFactor: Int
    ): Boolean {
        // The context is checked here and again in applyBlurOnMain, because a posted call can run
        // after the context has become invalid.
        if (ActivityUtils.isContextInvalid(context)) {
            return false
        }
        // Off the main thread the work is posted and true is returned at once, so the caller never
        // learns whether the later call returned false.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                applyBlurOnMain(context, viewGroup, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
            }
            return true
        }
        return applyBlurOnMain(context, viewGroup, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
    }

    fun applyBlurOnMain(
        context: Context,
        viewGroup: ViewGroup,
        @ColorRes overlayColorRes: Int?,
        overlayAlpha: Int,
        blurRadius: Int,
        downsampleFactor: Int
    ): Boolean {
        if (ActivityUtils.isContextInvalid(context)) {
            return false
        }
        // Without a color resource the blur is untinted; otherwise the color's alpha is replaced,
        // e.g. black with overlayAlpha 100 becomes 0x64000000, about 39% opaque.
        if (overlayColorRes == null) {
            Blurry.with(context)
                .radius(blurRadius)
                .sampling(downsampleFactor)
                .onto(viewGroup)
        } else {
            val overlayColor = ColorHelper.resolveColor(context, overlayColorRes)
            Blurry.with(context)
                .radius(blurRadius)
                .sampling(downsampleFactor)
                .color(ColorUtils.setAlphaComponent(overlayColor, overlayAlpha))
                .onto(viewGroup)
        }
        return true
    }

    /**
     * Uses the same main-thread routing as applyBlur, but has no result to report.
     */
    fun removeBlur(viewGroup: ViewGroup) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                removeBlurOnMain(viewGroup)
            }
            return
        }
        removeBlurOnMain(viewGroup)
    }

    private fun removeBlurOnMain(viewGroup: ViewGroup) {
        Blurry.delete(viewGroup)
    }

    fun blurViewGroup(
        context: Context,
        viewGroup: ViewGroup,
        @ColorRes overlayColorRes: Int?,
        overlayAlpha: Int,
        blurRadius: Int,
        downsampleFactor: Int
    ): Boolean {
        if (ActivityUtils.isContextInvalid(context)) {
            return false
        }

        // A group with no width or height yet is retried once, from the view's message queue,
        // instead of being blurred at zero size.
        if (viewGroup.width == 0 || viewGroup.height == 0) {
            Log.d("BaseBlurDialog", "viewGroup dimensions not ready, waiting for layout")
            viewGroup.post {
                applyBlurWhenLaidOut(viewGroup, context, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
            }
            return true
        }

        return applyBlur(context, viewGroup, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
    }

    /**
     * Runs from the post in blurViewGroup; if the group is still unsized it logs and gives up
     * without retrying, although blurViewGroup already returned true.
     */
    private fun applyBlurWhenLaidOut(
        viewGroup: ViewGroup,
        context: Context,
        overlayColorRes: Int?,
        overlayAlpha: Int,
        blurRadius: Int,
        downsampleFactor: Int
    ) {
        if (viewGroup.width <= 0 || viewGroup.height <= 0) {
            Log.d("BaseBlurDialog", "viewGroup dimensions still not available after layout")
            return
        }

        applyBlur(context, viewGroup, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
    }

    fun blurWindow(
        context: Context,
        window: Window?,
        @ColorRes overlayColorRes: Int?,
        overlayAlpha: Int,
        blurRadius: Int,
        downsampleFactor: Int
    ): Boolean {
        if (ActivityUtils.isContextInvalid(context)) {
            return false
        }
        // A null window, or a decor view that is not a ViewGroup, returns false without touching
        // anything.
        val decorView = window?.decorView ?: return false
        val decorGroup = decorView as? ViewGroup ?: return false
        return blurViewGroup(context, decorGroup, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
    }

    /**
     * With these defaults, blurActivity uses radius 20, downsample 4 and a black tint at alpha 100
     * of 255.
     */
    fun blurActivityWith(
        activity: Activity,
        @ColorRes overlayColorRes: Int?,
        overlayAlpha: Int = 100,
        blurRadius: Int = 20,
        downsampleFactor: Int = 4
    ): Boolean {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return false
        }
        return blurWindow(activity, activity.window, overlayColorRes, overlayAlpha, blurRadius, downsampleFactor)
    }

    /**
     * Clears any blur overlay previously applied to the activity window.
     */
    fun clearWindowBlur(window: Window?) {
        // Does nothing for a null window or a non-ViewGroup decor view, matching the checks in
        // blurWindow.
        val decorView = window?.decorView ?: return
        val decorGroup = decorView as? ViewGroup ?: return
        removeBlur(decorGroup)
    }

    fun clearActivityBlur(activity: Activity) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        clearWindowBlur(activity.window)
    }

    fun blurActivity(activity: Activity): Boolean =
        blurActivityWith(activity, android.R.color.black)
}
