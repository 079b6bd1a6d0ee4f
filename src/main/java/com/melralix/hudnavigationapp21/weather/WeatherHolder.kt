/*
 * Keeps one process-wide WeatherHolder, and each holder owns its own WeatherCache. getInstance
 * returns null until Initializer.resetInstance runs, and each later reset swaps in a new holder
 * with a new cache.
 */
package com.melralix.hudnavigationapp21.weather

import storage.WeatherCache

class WeatherHolder {
    val cache: WeatherCache = WeatherCache()

    class Initializer {
        // Replaces the shared instance with a fresh one.
        fun resetInstance() {
            WeatherHolder.replaceInstance(WeatherHolder())
        }
    }

    companion object {
        private var instance: WeatherHolder? = null

        fun getInstance(): WeatherHolder? {
            return instance
        }

        private fun replaceInstance(instance: WeatherHolder?): WeatherHolder? {
            Companion.instance = instance
            return getInstance()
        }
    }
}
