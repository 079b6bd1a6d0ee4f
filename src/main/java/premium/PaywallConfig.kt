/*
 * Collects resource ids through chained setters, each returning the same instance, and answers the
 * paywall's getters from them. One instance is kept for everyone in PaywallConfigHolder. Getters
 * that have a matching setter call DrawableHelper, ColorHelper or getString again on every read.
 * The others return fixed values.
 */
package premium

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.permissions.ColorHelper
import app.permissions.DrawableHelper
import comments.PurchaseComment

/**
 * The look of the custom paywall, set once by the application. It is also the style of the paywall's
 * product rows (AbstractSubscriptionManager.currentStyle()). Resource ids are kept and resolved when
 * the paywall reads them; what the application sets nothing for reads null / 0, and the paywall then
 * keeps its layout's own look. The row badges are on.
 */
class PaywallConfig(private val context: Context) {

    /**
     * Here 0 stands for unset, which Android never assigns as a resource id. getTitleTextRes and
     * textColor turn it into null.
     */
    private var titleRes = 0
    private var checkmarkRes = 0
    /**
     * This starts empty, so getFeatures returns an empty list until setBulletPoints is called.
     */
    private var bulletPoints = IntArray(0)
    private var productSelectedBackgroundRes = 0
    private var productUnselectedBackgroundRes = 0
    private var textColorRes = 0

    fun setTitleRes(res: Int) = apply { titleRes = res }
    fun setCheckmarkRes(res: Int) = apply { checkmarkRes = res }
    /**
     * Each call replaces the whole bullet list rather than appending to it.
     */
    fun setBulletPoints(vararg res: Int) = apply { bulletPoints = res }
    fun setProductSelectedBackgroundRes(res: Int) = apply { productSelectedBackgroundRes = res }
    fun setProductUnselectedBackgroundRes(res: Int) = apply { productUnselectedBackgroundRes = res }
    /**
     * This one colour resource serves the title, subtitle, secondary, renew-description, restore
     * and feature texts, and the product rows' text, all through textColor.
     */
    fun setTextColorRes(res: Int) = apply { textColorRes = res }

    // The dialog.
    fun isPriceStrikeThrough() = false
    fun getBackgroundDrawable(): Drawable? = null
    fun getBackgroundImageRes(): Int? = null
    fun getBackgroundScaleType() = ImageView.ScaleType.CENTER_CROP
    fun getDialogImageDrawable(): Drawable? = null
    fun getCloseButtonDrawable(): Drawable? = null
    fun getDiamondDrawable(): Drawable? = null
    fun getComments(): Array<PurchaseComment>? = null
    fun getVideoUrl(): String? = null
    fun getVideoUri(): Uri? = null

    /**
     * takeIf turns the unset 0 into null. For example, if setTitleRes is never called, this
     * returns null rather than 0.
     */
    fun getTitleTextRes(): Int? = titleRes.takeIf { it != 0 }
    fun getTitleTextColor(): Int? = textColor()
    fun getTitleTextSize() = 0
    fun getTitleTypefaceRes() = 0
    fun getSubtitleTextRes(): Int? = null
    fun getSubtitleTextColor(): Int? = textColor()
    fun getSubtitleTextSize() = 0
    fun getSubtitleTypefaceRes() = 0
    fun getSecondaryTextColor(): Int? = textColor()
    fun getRenewDescriptionTextColor(): Int? = textColor()

    fun getCountdownSeconds() = 0
    fun getContinueTextRes(): Int? = null
    fun getContinueTextColor(): Int? = null
    fun getContinueTextSize(): Number? = null
    fun getContinueTypefaceRes(): Int? = null
    fun getContinueBackgroundColor(): Int? = null
    fun getContinueBackgroundRes(): Int? = null
    fun getContinueCornerRadius(): Float? = null
    fun getRestoreTextColor(): Int? = textColor()
    fun getRestoreTextSize() = 0

    /**
     * Each read looks up every string id again. An id that is not a string resource makes
     * getString throw.
     */
    fun getFeatures(): List<String> = bulletPoints.map { context.getString(it) }
    fun getFeatureIcons(): IntArray? = null
    /**
     * The checkmark id is passed to DrawableHelper even when it is still 0.
     */
    fun getDefaultFeatureIcon(): Drawable? = DrawableHelper.loadDrawable(context, checkmarkRes)
    fun getFeaturesTextColor(): Int? = textColor()
    fun getFeaturesTextSize() = 0
    fun getFeaturesTypefaceRes() = 0
    fun getFeatureIconSize(): Number? = null
    fun getFeatureMarginHorizontal(): Number? = null
    fun getFeatureMarginVertical(): Number? = null

    // The product rows.
    fun background(): Drawable? = DrawableHelper.loadDrawable(context, productUnselectedBackgroundRes)
    fun selectedBackground(): Drawable? = DrawableHelper.loadDrawable(context, productSelectedBackgroundRes)
    /**
     * Checking for 0 first means ColorHelper is never asked to resolve an unset id. It also means
     * every colour getter that delegates here returns null together when no colour was set.
     */
    fun textColor(): Int? = if (textColorRes == 0) null else ColorHelper.resolveColor(context, textColorRes)
    /**
     * Selected and unselected rows share one text colour, so only background and
     * selectedBackground differ between them.
     */
    fun selectedTextColor(): Int? = textColor()
    fun periodColor(): Int? = null
    fun periodTextSize() = 0
    fun periodFontRes() = 0
    fun priceColor(): Int? = null
    fun priceTextSize() = 0
    fun priceFontRes() = 0
    /**
     * Both badge flags are fixed at true and have no setter. PeriodFormatter alone decides which
     * plans get badge text.
     */
    fun isMostPopular() = true
    fun isBestPrice() = true
    fun mostPopularIconRes(): Int? = null
    fun bestPriceIconRes(): Int? = null
}

/** The custom paywall's configuration, given by the application at start. */
object PaywallConfigHolder {
    /**
     * This is null until init runs, so get returns null before then.
     */
    private var config: PaywallConfig? = null

    /**
     * Not synchronized: a later call simply replaces the earlier config, so init has to run before
     * any screen calls get.
     */
    fun init(config: PaywallConfig) {
        this.config = config
    }

    fun get(): PaywallConfig? = config
}
