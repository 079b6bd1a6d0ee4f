package base

import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.activities.MainActivity

/**
 * Base of the main menu's fragments. A menu action first passes the main screen's access check
 * (the once-a-day radar-detect offer), then its interstitial gate under the action's key; the
 * action itself always runs afterwards. Outside MainActivity the action runs at once.
 */
open class BaseFragment : Fragment() {

    fun runCheckedAction(key: String, action: () -> Unit) {
        val host = activity as? MainActivity
        if (host == null) action() else host.runAfterAccessCheck { action() }
    }

    fun runAction(key: String, action: () -> Unit) {
        val host = activity as? MainActivity
        if (host == null) action() else host.showInterstitialThen({ action() }, key)
    }

    fun performAction(key: String, action: () -> Unit) = runAction(key, action)

    fun trackAndRun(key: String, action: () -> Unit) = runAction(key, action)
}
