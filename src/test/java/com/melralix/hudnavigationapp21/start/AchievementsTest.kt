/*
 * Drives the achievements screen from its main-menu tile and checks the medals it lights, the
 * header counts and the stored counters. Tests that seed counters in AppPreferences do so before
 * AppStart.toMainMenu, then read the list through three helpers. openAchievements waits for rows,
 * row scrolls until it finds one by title, and lit reads medal layouts as lit or unlit. A medal
 * counts as lit only when its layout's alpha is exactly 1.0, so the header counts are checked
 * against the lights the list shows. The counter test acts through the Tools screen and
 * ProgressNotifier and reads the stored counts back.
 */
package com.melralix.hudnavigationapp21.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressNotifier
import app.stats.AppPreferences
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.achievements.AchievementsFirstDialog
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Achievements from the main menu: tiers in the list and the detail, and the counters their actions move. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest : StartTestBase() {

    /**
     * Waits until the list has at least one child, so callers can search rows right after; the
     * elvis binds before the comparison, so a missing RecyclerView reads as 0 children and keeps
     * the wait going.
     */
    private fun openAchievements(main: MainActivity) =
        tapTile(main, "Achievements") { main.findViewById<RecyclerView>(R.id.achievements)?.childCount ?: 0 > 0 }

    /**
     * Scrolls one adapter position at a time and scans only the children attached then, because a
     * RecyclerView holds views just for rows near the visible range; returns the first child whose
     * medal_name text equals title exactly.
     */
    private fun row(main: MainActivity, title: String): View {
        val list = main.findViewById<RecyclerView>(R.id.achievements)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Lets the scroll lay out the newly reached children before they are read.
            idle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.medal_name).text.toString() == title }?.let { return it }
        }
        // Reached when no attached child matched at any position, which includes an adapter with
        // no items.
        error("no row $title")
    }

    /**
     * One flag per id, in the order given; any alpha other than exactly 1.0f reads as unlit, and
     * every id must exist under view or reading alpha fails.
     */
    private fun lit(view: View, vararg ids: Int) = ids.map { view.findViewById<View>(it).alpha == 1.0f }

    @Test
    fun listShowsTheTiersAndTheDetailOneAchievementsMedals() {
        // Six is set before the start; the expected bronze and silver lit with gold unlit places
        // six between the silver and gold thresholds.
        AppPreferences(app).setAchievementCount("ACH_INFLUENCER", 6)
        val main = AppStart.toMainMenu()
        openAchievements(main)
        // The first visit explains the medals, once.
        settleUntil("the first-visit dialog") { (ShadowDialog.getLatestDialog() as? AchievementsFirstDialog)?.isShowing == true }
        // Kept so the last assertion can show that no later dialog replaced it.
        val first = ShadowDialog.getLatestDialog()
        touch(first.findViewById(R.id.close_layout))
        idle()
        assertFalse(first.isShowing)

        val influencer = row(main, "Influencer")
        assertEquals(listOf(true, true, false), lit(influencer, R.id.bronze_medal_layout, R.id.silver_medal_layout, R.id.gold_medal_layout))
        // Today's visit (routine, 1) and the influencer's silver (2) are unlocked; 28 in all.
        assertEquals("3", main.findViewById<TextView>(R.id.rewarded_count).text.toString())
        assertEquals("25", main.findViewById<TextView>(R.id.needed_count).text.toString())

        // learn_more opens the detail for that row, whose bronze, silver and gold views are
        // searched from the whole decor view.
        influencer.findViewById<View>(R.id.learn_more).performClick()
        settleUntil("the detail") { nav(main).currentDestination?.id == R.id.achievementDetailFragment }
        idle()
        assertEquals("Influencer", main.findViewById<TextView>(R.id.main_title).text.toString())
        assertEquals(listOf(true, true, false), lit(main.window.decorView, R.id.bronze, R.id.silver, R.id.gold))

        // With inclusive false, homeFragment itself stays on top of the back stack.
        nav(main).popBackStack(R.id.homeFragment, false)
        settleUntil("the main menu") { AppStart.visibleTexts(main.window.decorView).contains("Achievements") }
        openAchievements(main)
        // Fifty looper runs with 20 ms pauses give roughly a second for a second dialog to appear
        // before checking that the latest dialog is still the first one.
        repeat(50) { idle(); Thread.sleep(20) }
        assertSame(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun headerCountsTheMedalsTheListLights() {
        val prefs = AppPreferences(app)
        mapOf("ACH_ROAD_KING" to 3, "ACH_INFLUENCER" to 7, "ACH_GAMER" to 60, "ACH_PERFECTIONIST" to 3)
            .forEach { (key, count) -> prefs.setAchievementCount(key, count) }
        val main = AppStart.toMainMenu()
        openAchievements(main)
        val list = main.findViewById<RecyclerView>(R.id.achievements)
        // Sums lit medals row by row, scrolling each position into view first, because
        // findViewHolderForAdapterPosition gives null for a row without a view and the !! would
        // then fail.
        val lit = (0 until list.adapter!!.itemCount).sumOf { position ->
            list.scrollToPosition(position)
            idle()
            lit(list.findViewHolderForAdapterPosition(position)!!.itemView,
                R.id.bronze_medal_layout, R.id.silver_medal_layout, R.id.gold_medal_layout).count { it }
        }
        // Routine 1 (today's visit), road king 3, influencer 2, gamer 2 (10 and 50), perfectionist 3.
        assertEquals(11, lit)
        // The header must match the list: rewarded equals the 11 lit medals, and needed is 28
        // minus 11, which is 17.
        assertEquals("$lit", main.findViewById<TextView>(R.id.rewarded_count).text.toString())
        assertEquals("${28 - lit}", main.findViewById<TextView>(R.id.needed_count).text.toString())
    }

    @Test
    fun countersMoveWhenTheirActionsHappen() {
        val main = AppStart.toMainMenu()
        val prefs = AppPreferences(app)
        // One routine count exists right after a single start, before any other action.
        assertEquals(1, prefs.getAchievementCount("ACH_ROUTINE"))
        tapTile(main, "Tools") { nav(main).currentDestination?.id == R.id.toolsFragment }
        // Two passes, each waiting for the weather screen, test the once-a-day rule checked below.
        repeat(2) {
            main.findViewById<View>(R.id.btn_weather_report).performClick()
            settleUntil("the weather screen") { started(main, WeatherMainActivity::class.java) }
        }
        // Once a day however often it happens.
        assertEquals(1, prefs.getAchievementCount("ACH_CAREFUL_PERSON"))
        // The location finder reports its follower count through the listener the home screen set.
        ProgressNotifier.notifyFollowerCount(4)
        // The stored value matches the reported count of 4.
        assertEquals(4, prefs.getAchievementCount("ACH_INFLUENCER"))
    }
}
