package formatting

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.melralix.hudnavigationapp21.adapty.R
import premium.PaywallConfig

/**
 * Texts of the paywall's product rows by subscription period. The yearly plan is badged "best price"
 * and the monthly one "most popular"; other periods have no badge.
 */
object PeriodFormatter {

    fun periodTitle(context: Context, period: AdaptyProductSubscriptionPeriod?): String = context.getString(
        months(period) ?: when (period?.unit) {
            AdaptyPeriodUnit.DAY -> R.string.adapty_type_daily
            AdaptyPeriodUnit.WEEK -> R.string.adapty_type_weekly
            AdaptyPeriodUnit.MONTH -> R.string.adapty_type_monthly
            AdaptyPeriodUnit.YEAR -> R.string.adapty_type_annual
            null -> R.string.adapty_type_unknown
        }
    )

    /** "2 months", "3 months" or "6 months" for a plan of that many months, else null. */
    private fun months(period: AdaptyProductSubscriptionPeriod?): Int? =
        if (period?.unit != AdaptyPeriodUnit.MONTH) null
        else when (period.numberOfUnits) {
            2 -> R.string.adapty_type_two_months
            3 -> R.string.adapty_type_three_months
            6 -> R.string.adapty_type_six_months
            else -> null
        }

    /** "per week" etc.; a daily plan reads "/ day", a plan of several months "/ 3 months". */
    fun pricePeriodSuffix(context: Context, details: AdaptyProductSubscriptionDetails?): String =
        months(details?.subscriptionPeriod)?.let { "/ " + context.getString(it) } ?: when (details?.subscriptionPeriod?.unit) {
            AdaptyPeriodUnit.DAY -> "/ " + context.getString(R.string.adapty_type_day)
            AdaptyPeriodUnit.WEEK -> context.getString(R.string.adapty_per_week)
            AdaptyPeriodUnit.MONTH -> context.getString(R.string.adapty_per_month)
            AdaptyPeriodUnit.YEAR -> context.getString(R.string.adapty_per_year)
            null -> ""
        }

    fun periodBadge(context: Context, unit: AdaptyPeriodUnit?): String? = when (unit) {
        AdaptyPeriodUnit.YEAR -> context.getString(R.string.adapty_best_price)
        AdaptyPeriodUnit.MONTH -> context.getString(R.string.adapty_most_popular)
        else -> null
    }

    fun badgeTextColor(context: Context, unit: AdaptyPeriodUnit?, style: PaywallConfig?): Int? = when (unit) {
        AdaptyPeriodUnit.YEAR -> ContextCompat.getColor(context, R.color.adapty_best_price_text_color)
        AdaptyPeriodUnit.MONTH -> ContextCompat.getColor(context, R.color.adapty_most_popular_text_color)
        else -> null
    }

    /** The badge keeps the layout's size, font and background: the style sets none for it. */
    fun badgeTextSize(context: Context, unit: AdaptyPeriodUnit?, style: PaywallConfig?): Number? = null

    fun badgeTypeface(context: Context, unit: AdaptyPeriodUnit?, style: PaywallConfig?): Typeface? = null

    fun badgeBackground(context: Context, unit: AdaptyPeriodUnit?, style: PaywallConfig?): Drawable? = null
}
