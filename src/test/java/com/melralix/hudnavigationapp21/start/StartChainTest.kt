/*
 * Checks the route from the launcher to the main menu under Robolectric. Each test calls
 * AppStart.toMainMenu, then compares the classes of the screens AppStart recorded against the
 * expected chain. StartTestBase resets the billing, consent and ad seeds and starts the servers
 * before each test. A test that wants another route therefore sets its state first, such as a
 * stored access level or a remote value, and only then calls toMainMenu.
 */
package com.melralix.hudnavigationapp21.start

import com.adapty.Adapty
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.activities.OnboardingActivity
import com.melralix.hudnavigationapp21.activities.StartActivity
import app.subscription.ConnectivityChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start from the launcher to the main menu, and the rules that route it. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest : StartTestBase() {

    /**
     * These are the titles the main menu must show. They are checked with containsAll, so their
     * order and any other texts on screen do not matter.
     */
    private val tiles = listOf("Radar", "HUD", "Location finder", "Achievements", "Live map view", "Flight radar", "Tools", "Satellite Tracker")

    /**
     * Maps each recorded screen to its activity class, in the order AppStart recorded them.
     */
    private fun chain() = AppStart.screens.map { it.get().javaClass }

    @Test
    fun launcherGoesThroughOnboardingToTheMainMenuTiles() {
        val main = AppStart.toMainMenu()
        // With no seeds, the onboarding sits between the splash and the main menu.
        assertEquals(listOf(StartActivity::class.java, OnboardingActivity::class.java, MainActivity::class.java), chain())
        // The main menu's navigation host must be on the home destination, not on a later one.
        assertEquals(R.id.homeFragment, nav(main).currentDestination?.id)
        assertTrue(AppStart.visibleTexts(main.window.decorView).containsAll(tiles))
    }

    @Test
    fun unpaidUserSeesThePremiumButtonAndStaysUnpaid() {
        val main = AppStart.toMainMenu()
        // The base setup sets the subscription inactive, and the start must not change that.
        assertFalse(ConnectivityChecker.isConnected())
        assertTrue(main.findViewById<android.view.View>(R.id.toolbar_premium).isShown)
    }

    @Test
    fun subscriberSkipsTheOnboarding() {
        // Bought in an earlier session: the splash reads the stored status.
        Adapty.seedAccessLevel("premium")
        // The access level is seeded before the subscription is activated and before toMainMenu,
        // because the splash reads the stored status during the start.
        ConnectivityChecker.activateSubscription(app)
        AppStart.toMainMenu()
        assertEquals(listOf(StartActivity::class.java, MainActivity::class.java), chain())
    }

    @Test
    fun tutorialFrequencyNoneSkipsTheOnboarding() {
        // This writes into the remote defaults map, which the base clears after each test, so the
        // value only affects this test.
        remote("tutorial_frequency", "none")
        AppStart.toMainMenu()
        assertEquals(listOf(StartActivity::class.java, MainActivity::class.java), chain())
    }
}
