/*
 * Holds button settings as nullable resource IDs plus drawables. Each getter resolves its ID
 * through ColorHelper or DrawableHelper on every call and returns null when the ID is unset.
 * setGradientColors is the only method that builds a drawable up front.
 */
package app.overlay.builders

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import base.ViewBuilder
import app.permissions.ColorHelper
import app.permissions.DrawableHelper

class ButtonBuilder(context: Context) : ViewBuilder<ButtonBuilder>(context) {

    var startIconRes: Int? = null
    var endIconRes: Int? = null
    var tintColorRes: Int? = null
    var strokeColor: Int? = null

    var padding: Int? = null
    var gradientBackground: Drawable? = null

    fun getStartIconDrawable(): Drawable? = startIconRes?.let { DrawableHelper.loadDrawable(context, it) }
    fun getEndIconDrawable(): Drawable? = endIconRes?.let { DrawableHelper.loadDrawable(context, it) }

    fun getTintColor(): Int? = tintColorRes?.let { ColorHelper.resolveColor(context, it) }

    // A single color is doubled so the gradient always has two stops.
    fun setGradientColors(vararg backgroundColorRes: Int): ButtonBuilder {
        // Three IDs give a three-stop gradient running from top-right to bottom-left, and an empty
        // call leaves gradientBackground unchanged. The 100f radius is set on the drawable, not
        // taken from any builder field.
        if (backgroundColorRes.isNotEmpty()) {
            gradientBackground = GradientDrawable().apply {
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

    var iconDrawable: Drawable? = null
    var textColorRes: Int? = null

    /**
     * bgColorRes is separate from gradientBackground, and nothing in this class chooses between
     * them.
     */
    var bgColorRes: Int? = null

    fun getTextColor(): Int? = textColorRes?.let { ColorHelper.resolveColor(context, it) }
    fun getBackgroundColor(): Int? = bgColorRes?.let { ColorHelper.resolveColor(context, it) }




}
