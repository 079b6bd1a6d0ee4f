/*
 * Tests the city search. It opens the places screen, waits for the initial list, and types "tok"
 * to narrow it to one row. Choosing that row stores its id, and the home screen then shows Tokyo.
 */
package com.melralix.hudnavigationapp21.weather

import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherSearchTest : WeatherTestBase() {

    @Test
    fun typingSearchesAndTheChosenCityIsShownAtHome() {
        launch()
        click(R.id.btn_add_city)
        assertEquals("Places", text(R.id.mTitle))
        val list = activity.findViewById<RecyclerView>(R.id.rv_cities)
        // The list fills from the city search server, so its size is polled.
        waitFor { list.adapter!!.itemCount == 8 }

        // The query is not submitted, so the filtering must happen as the text changes.
        activity.findViewById<SearchView>(R.id.search_city).setQuery("tok", false)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Tokyo - Japan", row.findViewById<android.widget.TextView>(R.id.city_item_name).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The chosen row's id must be stored before the home screen reloads.
        assertEquals(106, WeatherPrefs.getInstance(app).cityId)
        waitFor { text(R.id.tvLocation) == "Tokyo" }
    }
}
