package base

import androidx.fragment.app.Fragment
import app.permissions.AnalyticsLogger

/**
 * Base of the menu fragments: a menu action is logged under its feature key, then run.
 */
open class BaseFragment : Fragment() {

    fun runAction(key: String, action: () -> Unit) {
        AnalyticsLogger.logEvent(context, key)
        action()
    }

    fun trackAndRun(key: String, action: () -> Unit) = runAction(key, action)
}
