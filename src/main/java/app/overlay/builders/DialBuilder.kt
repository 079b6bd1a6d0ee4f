/*
 * Holds dial settings as non-null fields that default to 0 or false, unlike the nullable fields of
 * the other builders. The color getters pass the stored ID to ColorHelper on every call with no
 * null check, so an unset field is passed as 0.
 */
package app.overlay.builders

import android.content.Context
import android.graphics.drawable.Drawable
import base.ViewBuilder
import com.melralix.hudnavigationapp21.utils.R
import app.permissions.ColorHelper
import app.permissions.DrawableHelper

class DialBuilder(context: Context) : ViewBuilder<DialBuilder>(context) {

    var iconRes: Int = 0
    var iconColorRes: Int = 0
    var gravityColorRes: Int = 0
    var margin:Int=0
    var paddingColorRes:Int=0
    var hintRes:Int=0


    var enabled: Boolean = false
    var selected: Boolean = false
    var checked: Boolean = false
    var clickable: Boolean = false
    var visible: Boolean = false
    /**
     * The default is a color resource ID, not a resolved color.
     */
    var overlayColor: Int = R.color.white_50
    var strokeWidth: Int = 0
    var textSize: Int = 0
    var width:Int=0
    var maxLines: Int = 0
    var rotationDegrees: Int = 0
    var backgroundDrawable: Drawable? = null
    var elevation:Int=0

    fun getMarginColor(): Int {
        return ColorHelper.resolveColor(context, margin )
    }
    fun getPaddingColor(): Int {
        return ColorHelper.resolveColor(context, paddingColorRes )
    }
    fun getIconColor(): Int {
        return ColorHelper.resolveColor(context, iconColorRes )
    }

    fun getGravityColor(): Int {
        return ColorHelper.resolveColor(context, gravityColorRes)
    }


    /**
     * Loads the drawable once, at call time. getIconDrawable instead reloads iconRes on each call.
     */
    fun setBackgroundIcon(iconRes: Int) : DialBuilder {
        this.backgroundDrawable = DrawableHelper.loadDrawable(context,iconRes)
        return this
    }


    fun getIconDrawable(): Drawable? {
        return DrawableHelper.loadDrawable(context, iconRes)
    }

    fun setGravityColor(colorRes: Int): DialBuilder {
        gravityColorRes = colorRes
        return this
    }

}
