/*
 * Holds styling values (colors, drawables, text sizes, padding) and rate-count thresholds in one
 * process-wide instance built through the nested Builder. Callers set the Builder's public fields
 * or its helper methods, then call show(). show() assembles a LorneZoConfig from those fields and
 * stores it as the companion instance. When autoShow is true, it also asks AdController to
 * preload. getInstance returns null until show has run, and minRateLimit reads remote config on
 * every access.
 */
package lornezo

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import ads.AdController
import app.permissions.DimensionHelper
import app.permissions.DrawableHelper
import app.remoteconfig.RemoteConfig2
import com.melralix.hudnavigationapp21.popuprate.R
import java.lang.ref.WeakReference

class LorneZoConfig(
    val app: Application,
    val lineWidth: Int,
    val gradientColors: IntArray?,
    val titleTextSize: Int,
    val messageTextSize: Int,
    val buttonTextSize: Int,
    var backgroundDrawable: GradientDrawable?,
    val buttonDrawable: GradientDrawable?,
    val primaryColor: Int?,
    val maxRateCount: Int,
    val minRateCount:Int,
    val cornerRadius: Int,
    val paddingHorizontal: Int,
    val paddingVertical: Int,
    val elevation: Int,
    val accentColor: Int?,
    val secondaryColor: Int?,
    val gravity: Int,
    val autoShow: Boolean,
    val titleSize: Int = 0
) {
    companion object {

        /**
         * Holds the config from the latest show(); each call replaces it, and nothing here clears
         * it.
         */
        private var instance: LorneZoConfig? = null

        fun getInstance(): LorneZoConfig? {
            return instance
        }

        private fun setInstance(config: LorneZoConfig): LorneZoConfig? {
            instance = config

            // Returns the config just stored.
            return getInstance()
        }

        // In LorneZoConfig.Companion
        val minRateLimit: Int get() {

            // Read fresh on every access rather than cached.
            val remoteValue = RemoteConfig2.holder.getConfig().getLong("min_rate_limit_to_go_store")

            // Use remote value if valid, otherwise fallback to default
            return if (remoteValue != 0L && remoteValue <= 5L) {
                remoteValue.toInt()
            } else {
                4
            }
        }
    }

    class Builder(context: Application) {
        /**
         * Only the application context is kept, weakly; the methods dereference it with !!, so
         * they throw if it has been cleared.
         */
        private val contextRef: WeakReference<Context> =
            WeakReference(context.applicationContext)

        var lineWidth: Int =0
        var gradientColors: IntArray?=null
        var titleTextSize: Int=0
        var messageTextSize: Int=0
        var buttonTextSize: Int=0
        var  backgroundDrawable: GradientDrawable?=null
        var  buttonDrawable: GradientDrawable?=null
        var primaryColor: Int?=null
        var maxRateCount: Int = 100
        var minRateCount: Int = 0
        var cornerRadius: Int=0
        var paddingHorizontal: Int=0
        var paddingVertical: Int=0
        var elevation: Int=0
        var accentColor: Int?=null
        var secondaryColor: Int?=null
        var gravity: Int=0
        var autoShow: Boolean = true

        /**
         * Despite its name, it sets maxRateCount and primaryColor, and minRateCount keeps its
         * value.
         */
        fun setThresholds(primary: Int, max: Int): Builder {
            maxRateCount = max
            primaryColor = primary
            return this
        }
        fun setGradientColors(
            startColor: Int?,
            endColor: Int?
        ): Builder {
            // Both colors must be non-null or the !! below throws. Only backgroundDrawable is set;
            // the gradientColors field is left as it was.
            val context = contextRef.get()!!

            // The corner radius comes from a dimension resource, not from the cornerRadius field.
            val radius = DimensionHelper.toDp(contextRef.get(), R.dimen.popup_rate_button_corner_radius)
            backgroundDrawable = DrawableHelper.createGradientDrawable(
                context,
                radius,
                *intArrayOf(startColor!!, endColor!!)
            )
            return this
        }
        fun show(){
            val context = contextRef.get()!!.applicationContext as Application
            // titleSize is not passed and has no Builder field, so every built config has
            // titleSize 0.
            val config = LorneZoConfig(
                lineWidth = lineWidth,
                primaryColor=primaryColor,
                accentColor=accentColor,
                secondaryColor=secondaryColor,
                maxRateCount=maxRateCount,
                minRateCount=minRateCount,
                gradientColors = gradientColors,
                app = context,
                titleTextSize = titleTextSize,
                messageTextSize = messageTextSize,
                buttonTextSize = buttonTextSize,
                backgroundDrawable =  backgroundDrawable,
                buttonDrawable =  buttonDrawable,
                cornerRadius = cornerRadius,
                paddingHorizontal = paddingHorizontal,
                paddingVertical = paddingVertical,
                elevation = elevation,
                gravity = gravity,
                autoShow = autoShow
            )
            // The config is stored before any ad preload begins.
            setInstance(config)


            // Start preloading ads after configs are ready
            if (this.autoShow) {

                // getInstance may return null, in which case preload is skipped.
                val ads = AdController.getInstance(
                    context
                )
                ads?.preload()
            }
        }
    }
}
