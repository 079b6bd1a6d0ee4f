// Stand-in for Google Maps' MapView (play-services-maps can't run here): a plain view whose
// getMapAsync hands the callback its GoogleMap stand-in on the main looper. Nothing to do in the
// forwarded lifecycle calls.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap()

    init {
        setBackgroundColor(Color.rgb(229, 227, 223))
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}

    fun getMapAsync(callback: OnMapReadyCallback) = postMapReady(map, callback)
}
