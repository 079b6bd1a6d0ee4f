package paywall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.billing.adapty.AdaptyHelper
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.melralix.hudnavigationapp21.adapty.R
import app.ui.extensions.setDebouncedClickListener
import formatting.PeriodFormatter
import kotlin.math.roundToInt
import app.subscription.AbstractSubscriptionManager

/**
 * Shows paywall products as selectable rows in a RecyclerView. The selected product is not kept in
 * the adapter but in the shared AdaptyHelper.defaultProduct, so every row's look depends on that
 * value. Colors, sizes, fonts and backgrounds come from
 * AbstractSubscriptionManager.currentStyle(), which is read again at each use.
 */
class ProductAdapter(private val context: Context) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    /**
     * Positions given to onBindViewHolder index straight into this list, so it must match what the
     * RecyclerView was last told about.
     */
    private var productList: List<AdaptyPaywallProduct> = emptyList()

    private var clickListener: ProductClickListener? = null

    fun setListener(listener: ProductClickListener) {
        clickListener = listener
    }

    /**
     * Keeps the caller's list reference as is and rebinds every row, so the row count and the
     * selection styling are redrawn together.
     */
    fun setProducts(products: List<AdaptyPaywallProduct>) {
        productList = products
        notifyDataSetChanged()
    }

    /**
     * Writes the shared selection first and then rebinds every row, so the old selected row loses
     * its highlight and the new one gains it in the same pass.
     */
    fun selectProduct(product: AdaptyPaywallProduct) {
        AdaptyHelper.defaultProduct = product
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.adapty_layout_list_product, parent, false)
        return ProductViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Loads the bundled fallback backgrounds with no theme; the result is null when the resource
     * cannot be loaded, and the background is then cleared.
     */
    fun loadDrawable(imageId: Int): Drawable? {

        return ResourcesCompat.getDrawable(context.resources, imageId, null)
    }

    /**
     * Views are looked up by id on every bind, and each lookup may give null, so each use goes
     * through a safe call. The steps run in order: base style, period and price texts, selected or
     * plain styling, badge, icon, prices, then the click handler. Later steps can override colors
     * set earlier.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val period = holder.itemView.findViewById<TextView>(R.id.adapty_dialog_period)
        val periodDescription =
            holder.itemView.findViewById<TextView>(R.id.adapty_dialog_period_description)
        val periodLayout = holder.itemView.findViewById<View>(R.id.adapty_dialog_period_layout)
        val price = holder.itemView.findViewById<TextView>(R.id.adapty_dialog_price)
        val pricePerPeriod =
            holder.itemView.findViewById<TextView>(R.id.adapty_dialog_price_per_period)
        val perPeriod = holder.itemView.findViewById<TextView>(R.id.adapty_dialog_per_period)
        val pricePerWeek = holder.itemView.findViewById<TextView>(R.id.adapty_dialog_price_per_week)
        val layoutBuy = holder.itemView.findViewById<View>(R.id.adapty_dialog_product_layout)
        val image = holder.itemView.findViewById<ImageView>(R.id.adapty_dialog_product_image)

        // This color can be replaced further down by selectedTextColor or textColor, because those
        // are applied later in the same bind.
        AbstractSubscriptionManager.currentStyle()?.periodColor()?.let { periodColor ->
            period?.setTextColor(periodColor) // Цвет текста периода
        }

        // Размер текста для period
        val periodTextSizeVal = AbstractSubscriptionManager.currentStyle()?.periodTextSize() ?: 0
        // A missing style or a size of 0 or less keeps the size from the layout; the setter reads
        // the value in sp.
        if (periodTextSizeVal > 0) {
            period?.textSize = periodTextSizeVal.toFloat()
        }

        val periodFontResVal = AbstractSubscriptionManager.currentStyle()?.periodFontRes() ?: 0
        // A font resource id of 0 counts as unset, so the layout's typeface stays.
        if (periodFontResVal > 0) {
            period?.typeface = ResourcesCompat.getFont(context, periodFontResVal)
        }

        AbstractSubscriptionManager.currentStyle()?.priceColor()?.let { priceColor ->
            price?.setTextColor(priceColor) // Цвет текста цены
        }

        val priceTextSizeVal = AbstractSubscriptionManager.currentStyle()?.priceTextSize() ?: 0
        if (priceTextSizeVal > 0) {
            price?.textSize = priceTextSizeVal.toFloat() // в sp
        }

        val priceFontResVal = AbstractSubscriptionManager.currentStyle()?.priceFontRes() ?: 0
        if (priceFontResVal > 0) {
            price?.typeface = ResourcesCompat.getFont(context, priceFontResVal)
        }

        // When the list is empty, only the style values above are applied and no product text,
        // badge or click handler is set.
        if (productList.isNotEmpty()) {
            val product = productList[position]
            // Null when the product has no subscription details; it is reused below to pick the
            // badge text, colors and background.
            val unit = product.subscriptionDetails?.subscriptionPeriod?.unit

            // Free trial logic
            if (AdaptyHelper.hasFreeTrialOffer(product)) {

                // Takes the unit count of the first introductory phase only and passes it to the
                // string whatever that phase's unit is; with no phase the number shown is 0.
                val numberOfUnits =
                    product.subscriptionDetails?.introductoryOfferPhases?.firstOrNull()
                        ?.subscriptionPeriod?.numberOfUnits ?: 0

                period?.text =
                    context.getString(R.string.adapty_v_days_free_trial, numberOfUnits)
                // The per-period line is hidden during a trial because the price line then shows
                // the later price.
                pricePerPeriod?.visibility = View.GONE
            } else {
                period?.text = period?.context?.let { PeriodFormatter.periodTitle(it, product.subscriptionDetails?.subscriptionPeriod) }
                pricePerPeriod?.visibility = View.VISIBLE
                // Built as the localized price, a space, then the suffix that PeriodFormatter
                // derives from the subscription details.
                pricePerPeriod?.text =
                    product.price.localizedString + " " + pricePerPeriod?.context?.let {
                        PeriodFormatter.pricePeriodSuffix(
                            it,
                            product.subscriptionDetails
                        )
                    }
            }
            // Always gets the per-week text, whatever the product's own period unit is.
            perPeriod?.context?.let { perPeriod.text = it.getString(R.string.adapty_per_week) }
            // The badge text chosen for this unit; it is compared below with the most popular and
            // best price strings to decide which badge to show.
            var periodDescriptionText =
                period?.context?.let { PeriodFormatter.periodBadge(it, unit) }

            // Equality against the shared selection decides the styling. Only one row matches
            // unless the list holds equal products.
            if (AdaptyHelper.defaultProduct == productList[position]) {
                // This code is for the selected item

                if (AbstractSubscriptionManager.currentStyle()?.selectedBackground() != null) {
                    // A background from the style takes precedence; otherwise the bundled selected
                    // drawable is used.
                    layoutBuy?.background =
                        AbstractSubscriptionManager.currentStyle()!!.selectedBackground()
                } else {
                    // If no styling, use default drawable
                    layoutBuy?.background =
                        loadDrawable(R.drawable.adapty_bg_product_item_selected)
                }
                // When the style gives no selected color, the six text views keep the color they
                // already had, which on a recycled row can come from an earlier bind.
                AbstractSubscriptionManager.currentStyle()?.selectedTextColor()
                    ?.let { selectedTextColor ->
                        price?.setTextColor(selectedTextColor)
                        pricePerPeriod?.setTextColor(selectedTextColor)
                        perPeriod?.setTextColor(selectedTextColor)
                        period?.setTextColor(selectedTextColor)
                        periodDescription?.setTextColor(selectedTextColor)
                        pricePerWeek?.setTextColor(selectedTextColor)
                    }
            } else {
                // This code is for NON-selected items

                if (AbstractSubscriptionManager.currentStyle()?.background() != null) {
                    // Styling is set, use it
                    layoutBuy?.background = AbstractSubscriptionManager.currentStyle()!!.background()
                } else {
                    // No styling, use default
                    layoutBuy?.background = loadDrawable(R.drawable.adapty_bg_product_item)
                }

                // The same six views get the plain text color. A null color leaves earlier colors
                // in place, as in the selected branch.
                AbstractSubscriptionManager.currentStyle()?.textColor()
                    ?.let { textColor ->
                        price?.setTextColor(textColor)
                        pricePerPeriod?.setTextColor(textColor)
                        perPeriod?.setTextColor(textColor)
                        period?.setTextColor(textColor)
                        periodDescription?.setTextColor(textColor)
                        pricePerWeek?.setTextColor(textColor)
                    }
            }
            // Both checks must pass. If the badge text matches but the style's flag is false, no
            // badge is shown.
            val isMostPopular =
                periodDescriptionText == context.getString(R.string.adapty_most_popular) &&
                        AbstractSubscriptionManager.currentStyle()?.isMostPopular() == true

            // Same rule for the best price badge, using its own string and flag.
            val isBestPrice =
                periodDescriptionText == context.getString(R.string.adapty_best_price) &&
                        AbstractSubscriptionManager.currentStyle()?.isBestPrice() == true

            // Each of color, size and typeface is applied only when PeriodFormatter returns a
            // value for this unit and style. Otherwise the badge keeps its previous setting.
            if (isMostPopular || isBestPrice) {
                periodDescription?.let { desc ->
                    periodLayout?.visibility = View.VISIBLE
                    desc.visibility = View.VISIBLE
                    desc.text = periodDescriptionText
                    PeriodFormatter.badgeTextColor(
                        desc.context,
                        unit,
                        AbstractSubscriptionManager.currentStyle()
                    )?.let { color ->
                        desc.setTextColor(color)
                    }

                    // Set period text size from attributes if available or default
                    PeriodFormatter.badgeTextSize(
                        desc.context,
                        unit,
                        AbstractSubscriptionManager.currentStyle()
                    )?.let { size ->
                        desc.textSize = size.toFloat()
                    }
                    // Set period font
                    PeriodFormatter.badgeTypeface(
                        desc.context,
                        unit,
                        AbstractSubscriptionManager.currentStyle()
                    )?.let { typeface ->
                        desc.typeface = typeface
                    }
                }
                // Apply background for period description
                PeriodFormatter.badgeBackground(
                    context,
                    unit,
                    AbstractSubscriptionManager.currentStyle()
                )?.let { background ->
                    periodDescription?.background = background
                }
            } else {
                // If neither most popular nor best price, hide views
                periodLayout?.visibility = View.GONE
                // Both the badge and its container are hidden, so a recycled row does not keep
                // another product's badge.
                periodDescription?.visibility = View.GONE
            }

            // Set icon images
            if (isMostPopular) {
                // A null icon from the style leaves whatever image the view already shows.
                AbstractSubscriptionManager.currentStyle()?.mostPopularIconRes()
                    ?.let { iconRes ->
                        image?.setImageResource(iconRes)
                    }
            } else if (isBestPrice) {
                AbstractSubscriptionManager.currentStyle()?.bestPriceIconRes()
                    ?.let { iconRes ->
                        image?.setImageResource(iconRes)
                    }
            } else {
                // Resource id 0 clears the image.
                image?.setImageResource(0) // Clear image if neither icon is applicable
            }
            // Price text
            if (AdaptyHelper.hasFreeTrialOffer(product)) {
                // During a trial the main price uses the "then price" template around the
                // localized price.
                price?.text = context.getString(
                    R.string.adapty_then_price,
                    product.price.localizedString
                )
            } else {
                price?.text = product.price.localizedString
            }

            // Null when the period unit is missing or unknown.
            val pricePerWeekValue: Double? = weeklyPrice(product)
            // Cleared first so a recycled row shows nothing when no weekly value exists.
            pricePerWeek?.text = ""
            pricePerWeekValue?.let { perWeekVal: Double ->
                if (AdaptyHelper.hasFreeTrialOffer(product)) {
                    // The number is appended with Kotlin's default Double formatting, so 2.5 shows
                    // as 2.5 and not 2.50. For example, 49.99 a year gives 0.96, followed by " / "
                    // and the week string.
                    pricePerWeek?.text = context.getString(
                        R.string.adapty_then_price,
                        product.price.currencySymbol + " " + perWeekVal
                    ) + " / " + context.getString(com.melralix.hudnavigationapp21.utils.R.string.mym_week)
                } else {
                    pricePerWeek?.text =
                        product.price.currencySymbol + " " + perWeekVal + " / " + context.getString(
                            com.melralix.hudnavigationapp21.utils.R.string.mym_week
                        )
                }
            }

            // The tag uses the 1-based position, so position 0 gives paywall_product_1_click. The
            // lambda keeps the position it was bound with. A click selects that product and
            // rebinds every row, as selectProduct does.
            holder.itemView.setDebouncedClickListener("paywall_product_" + (position + 1) + "_click") { _ ->
                AdaptyHelper.defaultProduct = productList[position]
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds no view references; onBindViewHolder looks up every view each time.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Gives the price for one week, rounded to cents, or null when the unit is not handled. For
     * example, 27.00 for 3 months is 9.00 a month, and 9.00 / 4 gives 2.25 a week.
     */
    fun weeklyPrice(product: AdaptyPaywallProduct): Double? {
        val period = product.subscriptionDetails?.subscriptionPeriod
        // The price of one unit of the period: 27.00 for 3 months is 9.00 a month.
        val priceAmount = product.price.amount.toDouble() / (period?.numberOfUnits ?: 1)

        val priceForPeriodFromWeekly = when (period?.unit) {
            AdaptyPeriodUnit.WEEK -> priceAmount // 1 week
            // Examples: 9.99 per MONTH gives 9.99 / 4 = 2.4975, rounded to 2.5; 49.99 per YEAR
            // gives 49.99 / 52 ≈ 0.9613, rounded to 0.96; 0.99 per DAY gives 6.93.
            AdaptyPeriodUnit.MONTH -> priceAmount / 4.0 // ~4 weeks in 1 month
            AdaptyPeriodUnit.YEAR -> priceAmount / 52.0 // ~52 weeks in 1 year
            AdaptyPeriodUnit.DAY -> priceAmount * 7.0
            else -> {
                // Any other unit or a missing period returns null, and the caller then shows an
                // empty weekly price text.
                null
            }
        }

        /**
         * Rounding runs only when a weekly value was found, so null passes through unchanged.
         */
        return priceForPeriodFromWeekly?.let {
            roundToCents(it)
        }
    }

    /**
     * Scales to cents, rounds to the nearest whole number with ties going up, then scales back:
     * 2.4975 becomes 249.75, then 250, then 2.5. roundToInt clamps results beyond the Int range,
     * and a NaN input throws.
     */
    fun roundToCents(value: Double): Double {
        return (value * 100).roundToInt() / 100.0
    }

    /**
     * Declares no methods; setListener only stores an instance.
     */
    interface ProductClickListener
}
