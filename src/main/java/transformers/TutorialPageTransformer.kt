package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transition of the onboarding: the two texts and the button of a page fade and slide with
 * the swipe, each a little faster than the page itself.
 */
class TutorialPageTransformer(
    private val firstTextId: Int,
    private val secondTextId: Int,
    private val buttonId: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val alpha = (1f - abs(position)).coerceIn(0f, 1f)
        listOf(firstTextId to 0.5f, secondTextId to 0.8f, buttonId to 1.1f).forEach { (id, speed) ->
            page.findViewById<View>(id)?.apply {
                this.alpha = alpha
                translationX = position * page.width * speed
            }
        }
    }
}
