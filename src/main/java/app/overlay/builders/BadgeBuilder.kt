/*
 * Collects badge settings as mutable resource IDs and drawables. Colors and icons are resolved
 * through ColorHelper and DrawableHelper only when a getter is called, so each call reads the
 * resources again. The setters return the same builder so calls can chain.
 */
package app.overlay.builders

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import base.ViewBuilder
import app.permissions.ColorHelper
import app.permissions.DrawableHelper

class BadgeBuilder(context: Context) : ViewBuilder<BadgeBuilder>(context) {


    /**
     * Stores the color as a resource ID and the radius as given. Neither is resolved here, and
     * neither is applied to backgroundDrawable.
     */
    fun setBadgeStyle(color: Int, radius: Int): BadgeBuilder {
        badgeColorRes = color
        cornerRadius = radius
        return this
    }


    var startIconRes: Int? = null
    var endIconRes: Int? = null
    var tintRes: Int? = null
    var strokeRes: Int? = null
    var paddingRes: Int? = null
    var badgeColorRes: Int? = null

    var backgroundDrawable: Drawable? = null
    var textColorRes: Int? = null
    var cornerRadius: Int = 100
    fun getEndIconDrawable(): Drawable? =
        endIconRes?.let { DrawableHelper.loadDrawable(context, it) }

    fun getTextColor() = textColorRes?.let { ColorHelper.resolveColor(context, it) }

    fun getStartIconDrawable(): Drawable? =
        startIconRes?.let { DrawableHelper.loadDrawable(context, it) }

    fun getTintColor() = tintRes?.let { ColorHelper.resolveColor(context, it) }

    // A single color is doubled so the gradient always has two stops.
    fun setGradientColors(vararg backgroundColorRes: Int): BadgeBuilder {
        if (backgroundColorRes.isNotEmpty()) {
            // An empty call keeps the previous backgroundDrawable. Inside apply, cornerRadius
            // refers to the drawable's own radius, so it is always 100f and never takes the
            // builder's cornerRadius field.
            backgroundDrawable = GradientDrawable().apply {
                val resolvedColors = if (backgroundColorRes.size < 2) intArrayOf(backgroundColorRes[0], backgroundColorRes[0]) else backgroundColorRes
                setColors(resolvedColors.map {
                    ColorHelper.resolveColor(context, it)
                }.toIntArray())
                orientation = GradientDrawable.Orientation.TR_BL
                cornerRadius = 100f
            }
        }
        return this
    }

}
