package app.permissions

import android.location.Location

interface LocationResultListener {
    /**
     * Receives each fix together with the provider string it came from.
     */
    fun onLocationReceived(location: Location, provider: String)
}
