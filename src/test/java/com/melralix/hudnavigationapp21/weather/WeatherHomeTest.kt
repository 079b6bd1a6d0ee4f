/*
 * Tests the weather home screen against the local servers that WeatherTestBase starts. It covers
 * the shown place, the current values with their units, the forecast and daily lists, the °C/°F
 * switch, a device location fix taking precedence, and a saved background choice. Server replies
 * arrive on other threads, so every check that needs them runs inside waitFor after launch.
 */
package com.melralix.hudnavigationapp21.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherHomeTest : WeatherTestBase() {

    /**
     * Gives 0 while the list has no adapter yet, so waitFor can poll it before the data arrives.
     */
    private fun count(id: Int) = activity.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /** The first row's text in [view] of the list [list], after a layout pass. */
    private fun firstRow(list: Int, view: Int): String {
        val rows = activity.findViewById<RecyclerView>(list)
        // Measuring with 0 (unspecified) and laying out at 1000×1000 makes the RecyclerView bind
        // its first rows as children. getChildAt(0) needs such a child.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        return rows.getChildAt(0).findViewById<TextView>(view).text.toString()
    }

    @Test
    fun showsWeatherOfTheIpPlaceAndTogglesUnit() {
        launch()
        // The place and both row counts must all be in before the values are read. Otherwise the
        // checks below could see an empty screen.
        waitFor { text(R.id.tvLocation) == "Paris" && count(R.id.rvForecast) == 8 && count(R.id.rvDaily) == 7 }
        assertEquals("Weather", text(R.id.mTitle))
        assertNotNull(activity.findViewById<ImageView>(R.id.ivWeather).drawable)
        assertTrue(text(R.id.tvCondition).isNotBlank())
        assertTrue(text(R.id.tvWind).endsWith(" m/s"))
        assertTrue(text(R.id.tvIndex).endsWith(" %"))
        assertTrue(text(R.id.tvPressure).endsWith(" hPa"))
        assertTrue(text(R.id.tvFeelsLike).endsWith(" °C"))
        val celsius = text(R.id.tvTemperature).removeSuffix(" °C").toInt()
        // Each pair is (list id, text view id in that list's first row). The daily list is checked
        // for two temperature views.
        val rowTemperatures = listOf(R.id.rvForecast to R.id.item_tv_temp2, R.id.rvDaily to R.id.item_tv_temp1, R.id.rvDaily to R.id.item_tv_temp2)
        rowTemperatures.forEach { (list, view) -> assertTrue(firstRow(list, view).matches(Regex("-?\\d+ °C"))) }

        // The unit switch must re-render both lists and the current temperature.
        click(R.id.bg_fahrenheit)
        rowTemperatures.forEach { (list, view) -> assertTrue(firstRow(list, view).matches(Regex("-?\\d+ °F"))) }
        // Worked example: 20 °C expects 20 × 9/5 + 32 = 68, so a shown 69 °F passes (difference 1)
        // and 70 °F fails.
        val fahrenheit = text(R.id.tvTemperature).removeSuffix(" °F").toInt()
        // Both are rounded from the server's value: they differ by up to 0.5 + 9/5 × 0.5.
        assertTrue("$celsius °C shown as $fahrenheit °F", Math.abs(fahrenheit - (celsius * 9 / 5.0 + 32)) <= 1.4)
    }

    @Test
    fun aLocationFixComesBeforeTheIpLookup() {
        // The permission is granted before the last known location is set, so the screen can read
        // the fix on launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.4; longitude = 13.5 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        launch()
        // Berlin instead of Paris shows that the GPS fix was used rather than the place lookup.
        waitFor { text(R.id.tvLocation) == "Berlin" }
    }

    @Test
    fun savedBackgroundChoiceIsAppliedWhenTheScreenOpens() {
        // The choice is stored before launch, so this checks that opening the screen applies it,
        // not that a later tap does.
        WeatherPrefs.getInstance(app).setSelectedBackground(1)
        launch()
        assertNull(activity.findViewById<LinearLayout>(R.id.bg_image).background)
    }
}
