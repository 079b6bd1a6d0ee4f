package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigation that only fires from the expected screen: a second tap, or a tap that lands after the
 * screen has already moved on, would otherwise throw for an action the new destination lacks.
 */
object NavigationHelper {

    @JvmStatic
    val instance: NavigationHelper
        get() = this

    @JvmStatic
    fun navigate(
        navController: NavController,
        actionId: Int,
        currentDestinationId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(actionId, args, navOptions)
        }
    }

    @JvmStatic
    fun navigateTo(
        navController: NavController,
        actionId: Int,
        currentDestinationId: Int,
        args: Bundle?,
        navOptions: NavOptions?
    ) = navigate(navController, actionId, currentDestinationId, args, navOptions)

    @JvmStatic
    fun safeNavigate(navController: NavController, currentDestinationId: Int, directions: NavDirections) {
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(directions)
        }
    }
}

fun NavController.navigateSafely(currentDestinationId: Int, directions: NavDirections) =
    NavigationHelper.safeNavigate(this, currentDestinationId, directions)
