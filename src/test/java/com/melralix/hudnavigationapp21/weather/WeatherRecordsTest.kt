/*
 * Tests the temperature records screen. Two records go into the DAO before launch, then one row is
 * deleted and then all rows. After each step the test checks both the stored rows and the list
 * adapter, so the screen and storage must stay in step.
 */
package com.melralix.hudnavigationapp21.weather

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.weather.util.AppUtils
import model.StoredWeather
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherRecordsTest : WeatherTestBase() {

    @Test
    fun deleteOneRecordThenClearAll() {
        val dao = AppUtils.getWeatherDao(app)
        // Records are inserted before launch so the records screen finds them when it opens.
        dao.insertAll(
            StoredWeather("Paris", 1_700_000_000, "01d", "clear sky", "20°", "10°", 60),
            StoredWeather("Tokyo", 1_700_100_000, "10n", "light rain", "15°", "9°", 90)
        )
        launch()
        click(R.id.btn_records)
        assertEquals("Temperature records", text(R.id.mTitle))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_delete).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.rv_stored_weather)
        list.measure(0, 0)
        // The layout pass creates the view holders that findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)

        // The test expects position 0 to be Paris, the first inserted record, so only Tokyo should
        // remain.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stored_delete).performClick()
        // Work posted by the delete is run before the DAO and adapter are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Tokyo"), dao.all.map { it.name })
        assertEquals(1, list.adapter!!.itemCount)

        // The delete-all button must empty both the DAO and the list; click already idles the
        // looper.
        click(R.id.btn_delete)
        assertEquals(0, dao.all.size)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
