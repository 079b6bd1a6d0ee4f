// Replacement for the IP geolocation service that utils.utilities.IPApi calls (GET json): answers
// with the place of the caller's IP address, looked up in data/compass_ip_locations.json (IPv4
// networks, longest prefix first). The app reaches it through the compass_ip_api_base_url setting.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object CompassIpApi {
    const val PORT = 18084

    private class Place(val network: String, val lat: Double, val lon: Double, val city: String)

    private val places: List<Place> by lazy {
        Gson().fromJson<List<Place>>(
            LocalServer.dataFile("compass_ip_locations.json").readText(),
            object : TypeToken<List<Place>>() {}.type
        ).sortedByDescending { it.network.substringAfter('/').toInt() }
    }

    fun install(server: LocalServer) {
        server.route("/json") { request ->
            val ip = ipv4(request.remoteAddress)
            val place = ip?.let { address -> places.firstOrNull { contains(it.network, address) } }
            if (place == null) {
                LocalServer.Response.error(404, "no place for ${request.remoteAddress}")
            } else {
                LocalServer.Response.json(JsonObject().apply {
                    addProperty("status", "success")
                    addProperty("query", request.remoteAddress)
                    addProperty("lat", place.lat)
                    addProperty("lon", place.lon)
                    addProperty("city", place.city)
                }.toString())
            }
        }
    }

    private fun ipv4(address: String): Long? {
        val parts = address.split('.').map { it.toIntOrNull() ?: return null }
        if (parts.size != 4) return null
        return parts.fold(0L) { acc, part -> acc * 256 + part }
    }

    private fun contains(network: String, address: Long): Boolean {
        val base = ipv4(network.substringBefore('/')) ?: return false
        val bits = network.substringAfter('/').toInt()
        val mask = if (bits == 0) 0L else (0xFFFFFFFFL shl (32 - bits)) and 0xFFFFFFFFL
        return base and mask == address and mask
    }
}
