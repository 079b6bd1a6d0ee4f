/*
 * Splash screen that shows its layout for 4000 ms, then opens WeatherMainActivity and finishes
 * itself.
 */
package com.melralix.hudnavigationapp21.weather.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melralix.hudnavigationapp21.weather.R

class StartWeatherActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val openMain = Runnable {
        startActivity(Intent(this, WeatherMainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_start)

        handler.postDelayed(openMain, 4000)
    }

    override fun onRestart() {
        super.onRestart()
        handler.postDelayed(openMain, 4000)
    }

    /**
     * Cancelling the pending launch keeps the main screen from opening while this one is in the
     * background. onRestart posts the launch again, so coming back restarts the full wait.
     */
    override fun onStop() {
        handler.removeCallbacks(openMain)
        super.onStop()
    }
}
