/*
 * Tests the thermometer screen. The inside temperature comes from the battery's sticky broadcast
 * and the outside one from the server. The test covers the unit and inside/outside switches, then
 * saves a record and checks it in the DAO.
 */
package com.melralix.hudnavigationapp21.weather

import android.content.Intent
import android.os.BatteryManager
import com.melralix.hudnavigationapp21.weather.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeatherReportTest : WeatherTestBase() {

    @Test
    fun insideTemperatureAgainstOutsideAndSaveARecord() {
        // 32.0 °C of battery gives 25 °C inside.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 320))
        // The broadcast must be sticky and sent before launch so the screen can read it when it
        // opens.
        launch()
        click(R.id.btn_thermo)
        assertEquals("Thermometer", text(R.id.mTitle))
        assertEquals("25 °C", text(R.id.wreport_temp))
        // The place name arrives from the server, so it is polled rather than read at once.
        waitFor { text(R.id.wreport_location) == "Paris" }

        click(R.id.bg_fahrenheit)
        // Worked example: 25 × 9/5 + 32 = 77.
        assertEquals("77 °F", text(R.id.wreport_temp))
        click(R.id.bg_outside)
        // The Fahrenheit choice carries over when switching to outside.
        assertTrue(text(R.id.wreport_temp).endsWith(" °F"))
        click(R.id.bg_celsius)
        click(R.id.bg_inside)
        // Switching back gives the same inside value as before, 25 °C.
        assertEquals("25 °C", text(R.id.wreport_temp))

        click(R.id.btn_refresh)
        click(R.id.btn_save)
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast())
        val saved = AppUtils.getWeatherDao(app).all.single()
        assertEquals("Paris", saved.name)
        // The saved min and max must join into exactly the text the screen shows.
        assertEquals(text(R.id.wreport_min_max), saved.tempMin + " - " + saved.tempMax)
    }
}
