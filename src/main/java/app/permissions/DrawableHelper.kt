/*
 * Loads drawables, optionally flipped for right-to-left layouts, and builds GradientDrawables from
 * color resources. loadDrawable passes its result to mirrorDrawable only when mirroring is
 * requested and the context is RTL. Both gradient builders resolve colors through ColorHelper, so
 * an id of 0 becomes transparent.
 */
package app.permissions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import utils.ActivityUtils

object DrawableHelper {
    /**
     * Returns null for resource id 0 or a null context.
     */
    fun loadDrawable(context: Context?, resId: Int, mirror: Boolean = false): Drawable? {
        if (resId == 0) return null
        if (context == null) return null
        val d = AppCompatResources.getDrawable(context, resId)
        return if (mirror && ActivityUtils.isRtl(context)) mirrorDrawable(d) else d
    }

    /**
     * Creates a gradient drawable using the provided color resource IDs.
     * Supports single-color, two-tone, and multi-color gradients.
     */
    fun createGradientDrawable(
        context: Context,
        cornerRadius: Float,
        vararg colorRes: Int
    ): GradientDrawable? = createGradientDrawableWithOrientation(
        context = context,
        cornerRadius = cornerRadius,
        orientation = GradientDrawable.Orientation.TL_BR,
        colorRes = colorRes
    )

    /**
     * Creates a gradient drawable using the provided color resource IDs and orientation.
     */
    fun createGradientDrawableWithOrientation(
        context: Context,
        cornerRadius: Float?,
        orientation: GradientDrawable.Orientation,
        vararg colorRes: Int
    ): GradientDrawable? {
        if (colorRes.isEmpty()) return null
        val colors = colorRes
            .map { ColorHelper.resolveColor(context, it) }
            .toIntArray()
        if (colors.isEmpty()) return null
        // GradientDrawable needs at least two colors, so a single color is doubled into a flat
        // fill: [red] becomes [red, red].
        val finalColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        return GradientDrawable().apply {
            setColors(finalColors)
            // A null radius keeps the drawable's default corners.
            cornerRadius?.let { this.cornerRadius = it }
            this.orientation = orientation
        }
    }

    /**
     * Mutates the drawable so the flip does not leak into other users of the same resource. Then,
     * for bitmap drawables only, it swaps in a bitmap mirrored horizontally through a -1 x-scale.
     */
    fun mirrorDrawable(drawable: Drawable?): Drawable? {
        val mutated = drawable?.mutate() ?: return drawable
        if (mutated is BitmapDrawable) {
            val bitmap = mutated.bitmap
            val matrix = Matrix().apply { preScale(-1f, 1f) }
            // BitmapDrawable.setBitmap exists only from API 31, so on older devices the drawable
            // comes back unflipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mutated.setBitmap(
                    Bitmap.createBitmap(
                        bitmap,
                        0, 0,
                        bitmap.width, bitmap.height,
                        matrix, true
                    )
                )
            }
        }
        return drawable
    }
}
