// Stand-in for the SmartLocation library's request settings (see SmartLocation.kt).
package io.nlopez.smartlocation.location.config

enum class LocationAccuracy { HIGH, MEDIUM, LOW }

class LocationParams private constructor(val interval: Long, val distance: Float, val accuracy: LocationAccuracy) {

    class Builder {
        private var interval = 500L
        private var distance = 0f
        private var accuracy = LocationAccuracy.HIGH

        fun setAccuracy(accuracy: LocationAccuracy) = apply { this.accuracy = accuracy }
        fun setDistance(distance: Float) = apply { this.distance = distance }
        fun setInterval(interval: Long) = apply { this.interval = interval }
        fun build() = LocationParams(interval, distance, accuracy)
    }

    companion object {
        @JvmField val NAVIGATION = Builder().setAccuracy(LocationAccuracy.HIGH).setInterval(500).setDistance(0f).build()
        @JvmField val BEST_EFFORT = Builder().setAccuracy(LocationAccuracy.MEDIUM).setInterval(2500).setDistance(150f).build()
    }
}
