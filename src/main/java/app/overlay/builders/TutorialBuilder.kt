/*
 * Holds tutorial settings as public fields whose defaults are mostly resource IDs. The color
 * getters resolve these through ColorHelper on each call, and textColorRes starts at 0 and is
 * resolved as it stands.
 */
package app.overlay.builders

import android.content.Context
import base.ViewBuilder
import com.melralix.hudnavigationapp21.base.R
import android.graphics.drawable.Drawable
import app.permissions.ColorHelper

class TutorialBuilder(context: Context) : ViewBuilder<TutorialBuilder>(context) {

    var style: TutorialStyle = TutorialStyle.BASIC
    var iconResId: Int? = null
    /**
     * imageRes is nullable but starts with a drawable resource, so clearing it needs an explicit
     * null.
     */
    var imageRes: Int? = R.drawable.design_back_img

    var repeatCount: Int = 2
    var durationMillis: Long = 0
    var accentColorRes: Int = R.color.tutorialColorWhite
    var textColorRes: Int = 0
    var maxWidth: Int = 120

    /** Pages (1-based) on which the native ad area stays hidden. */
    var shimmer: List<Int>? = null
    var backgroundDrawable: Drawable? = null
    var visible: Boolean = true
    var lottie: Int? = null
    var buttonColor: Int = R.color.tutorial_button_default_color
    var cornerRadius: Int = 30
    /**
     * colors has no getter here, and nothing in this class resolves it.
     */
    var colors: IntArray? = null
    fun getIconRes() = iconResId?.let { ColorHelper.resolveColor(context, it) }
    fun getTextColor(): Int = ColorHelper.resolveColor(context, textColorRes)
    fun getAccentColor(): Int = ColorHelper.resolveColor(context, accentColorRes)
    var enabled: Boolean = false


}
