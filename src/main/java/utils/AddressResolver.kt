package utils

import android.content.Context
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import java.util.Locale

/** The address of a place (Geocoder), or its coordinates when none is found. Blocking. */
object AddressResolver {
    fun resolve(context: Context, location: Location): String {
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        return address?.getAddressLine(0)
            ?: String.format(Locale.US, "%.4f, %.4f", location.latitude, location.longitude)
    }
}
