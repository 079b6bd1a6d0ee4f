package views

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.progressindicator.LinearProgressIndicator

/** The segments of the story-style progress bar on top of the onboarding pages. */
object TutorialViewFactory {
    @JvmStatic
    fun create(context: Context, indicatorColor: Int, trackColor: Int?): LinearProgressIndicator =
        LinearProgressIndicator(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = 4
                marginEnd = 4
            }
            max = 100
            setIndicatorColor(indicatorColor)
            trackColor?.let { setTrackColor(it) }
        }
}
