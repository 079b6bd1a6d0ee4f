package premium

import android.content.Context
import android.graphics.drawable.Drawable
import app.permissions.ColorHelper
import app.permissions.DrawableHelper

/**
 * The look of the premium (subscription management) dialog, set once by the application. Resource
 * ids are kept and resolved when the dialog reads them; what the application sets nothing for reads
 * null / 0 / false, and the dialog then keeps its layout's own look.
 */
class PremiumConfig(private val context: Context) {

    private var layoutBackgroundRes = 0
    private var checkmarkRes = 0
    private var closeIconRes = 0
    private var textColorRes = 0
    private var buttonColorRes = 0
    private var bulletPoints = IntArray(0)

    fun setLayoutBackgroundRes(res: Int) = apply { layoutBackgroundRes = res }
    fun setCheckmarkRes(res: Int) = apply { checkmarkRes = res }
    fun setCloseIconRes(res: Int) = apply { closeIconRes = res }
    fun setTextColorRes(res: Int) = apply { textColorRes = res }
    fun setBulletPoints(vararg res: Int) = apply { bulletPoints = res }
    fun setButtonColorRes(res: Int) = apply { buttonColorRes = res }

    fun getBackground(): Drawable? = DrawableHelper.loadDrawable(context, layoutBackgroundRes)
    fun getHeaderImage(): Drawable? = null
    fun getCloseIcon(): Drawable? = DrawableHelper.loadDrawable(context, closeIconRes)
    fun isCommentTitleUnderlined() = false
    fun isGoogleUnderlined() = false
    fun getButtonTintColor(): Int? = color(buttonColorRes)

    fun getFeatures(): List<String> = bulletPoints.map { context.getString(it) }
    fun getFeatureIcon(): Drawable? = DrawableHelper.loadDrawable(context, checkmarkRes)
    fun getFeatureTextColor(): Int? = color(textColorRes)
    fun getFeatureTextSize() = 0
    fun getFeatureFontResId() = 0
    fun getFeatureIconPadding(): Number? = null
    fun getFeatureMarginHorizontal(): Number? = null
    fun getFeatureMarginVertical(): Number? = null

    fun getMenuTextSize() = 0
    fun getMenuFontResId() = 0
    fun isMenuUnderlined() = false
    fun getMenuBackground(): Drawable? = null
    fun getMenuPaddingHorizontal() = 0
    fun getMenuPaddingVertical() = 0

    private fun color(res: Int): Int? = if (res == 0) null else ColorHelper.resolveColor(context, res)
}

/** The premium dialog's configuration, given by the application at start. */
object PremiumConfigHolder {
    private var config: PremiumConfig? = null

    fun init(config: PremiumConfig) {
        this.config = config
    }

    fun getConfig(): PremiumConfig? = config
}
