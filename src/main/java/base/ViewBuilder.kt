package base

import android.content.Context
import android.graphics.drawable.Drawable
import app.permissions.DrawableHelper

/**
 * Base of the design builders (dial, tutorial, button, badge): the context their resource ids are
 * resolved against, the fonts, the app icon and the background resource set through the chain.
 */
@Suppress("UNCHECKED_CAST")
open class ViewBuilder<T : ViewBuilder<T>>(val context: Context?) {

    /** Font resources (0 = the layout's font). */
    class Fonts {
        var titleFont: Int = 0
        var bodyFont: Int = 0
        var textFont: Int = 0
    }

    val fonts = Fonts()
    private var appIconRes: Int? = null
    private var backgroundRes: Int? = null

    val appIconDrawable: Drawable?
        get() = appIconRes?.let { DrawableHelper.loadDrawable(context, it) }

    fun setIconRes(iconRes: Int): T {
        appIconRes = iconRes
        return this as T
    }

    fun setBackgroundRes(backgroundRes: Int): T {
        this.backgroundRes = backgroundRes
        return this as T
    }

    fun getBackgroundRes(): Int? = backgroundRes
}
