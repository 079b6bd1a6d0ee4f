package tutorial

import android.os.Bundle
import com.melralix.hudnavigationapp21.base.configurations.TutorialPage

/** Builds the page fragments of the onboarding. */
object TutorialPages {
    /** A page showing [page] in the page layout [layoutRes]. */
    @JvmStatic
    fun create(page: TutorialPage, layoutRes: Int): TutorialFragment =
        TutorialFragment().apply {
            arguments = Bundle().apply {
                putParcelable("tutorialPage", page)
                putInt("layoutRes", layoutRes)
            }
        }
}
