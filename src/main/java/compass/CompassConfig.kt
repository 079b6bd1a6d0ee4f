package compass

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How the compass screen looks: its indicator, rose background, background and text colours and
 * the speed unit (0 km/h, 1 mph). The application builds it once; [current] is the one in force.
 */
class CompassConfig private constructor(
    @DrawableRes val indicatorRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val backgroundRes: Int,
    val speedUnit: Int,
    @ColorRes val textColorRes: Int,
) {
    class Builder(context: Context) {
        private var indicatorRes = 0
        private var backgroundColorRes = 0
        private var backgroundRes = 0
        private var speedUnit = 0
        private var textColorRes = 0

        fun setIndicatorRes(@DrawableRes res: Int) = apply { indicatorRes = res }
        fun setBackgroundColorRes(@ColorRes res: Int) = apply { backgroundColorRes = res }
        fun setBackgroundRes(@DrawableRes res: Int) = apply { backgroundRes = res }
        fun setSpeedUnit(unit: Int) = apply { speedUnit = unit }
        fun setTextColorRes(@ColorRes res: Int) = apply { textColorRes = res }

        fun build() = CompassConfig(indicatorRes, backgroundColorRes, backgroundRes, speedUnit, textColorRes)
            .also { current = it }
    }

    companion object {
        @JvmStatic
        var current: CompassConfig? = null
            private set
    }
}
