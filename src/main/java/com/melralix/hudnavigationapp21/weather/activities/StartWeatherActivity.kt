package com.melralix.hudnavigationapp21.weather.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.melralix.hudnavigationapp21.weather.R

class StartWeatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_start)

        // After four seconds opens the main weather screen and finishes, so Back does not return
        // here.
        Handler(mainLooper).postDelayed({
            startActivity(Intent(this, WeatherMainActivity::class.java))
            finish()
        }, 4000)
    }
}
