// Stand-in for Google Maps' SupportMapFragment (play-services-maps can't run here): a plain view, and
// getMapAsync hands the callback this fragment's GoogleMap stand-in on the main looper.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.rgb(229, 227, 223)) }

    fun getMapAsync(callback: OnMapReadyCallback) = postMapReady(map, callback)

    companion object {
        @JvmStatic
        fun newInstance() = SupportMapFragment()
    }
}
