/*
 * Resolves color resources into ints, flat drawables and state lists, treating resource id 0 or a
 * null context as no color.
 */
package app.permissions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

object ColorHelper {
    /**
     * Yields 0, which is fully transparent, for a missing id or context rather than throwing.
     */
    fun resolveColor(context: Context?, resId: Int): Int =
        if (resId == 0 || context == null) 0 else ResourcesCompat.getColor(context.resources, resId, null)

    fun createColorDrawable(context: Context?, @ColorRes colorId: Int): Drawable {
        if (colorId == 0) return GradientDrawable()
        if (context == null) return GradientDrawable()
        return GradientDrawable().apply { setColor(resolveColor(context, colorId)) }
    }

    /**
     * Returns null instead of 0 in the same missing cases.
     */
    fun resolveColorStateList(context: Context?, @ColorRes colorId: Int): ColorStateList? =
        if (colorId == 0 || context == null) null
        else ResourcesCompat.getColorStateList(context.resources, colorId, null)
}
