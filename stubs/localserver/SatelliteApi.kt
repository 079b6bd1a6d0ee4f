// Stands in for the satellite routes of the app's backend (flights and satellites share one base
// URL, the setting app_backend_base_url, port 18081): v1/satellite_list answers the orbital-element
// records of data/satellites.json, all of them or those of the NORAD_CAT_ID asked for.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonParser

object SatelliteApi {
    const val PORT = 18081

    fun install(server: LocalServer) {
        server.route("/v1/satellite_list") { request -> satelliteList(request) }
    }

    private fun satelliteList(request: LocalServer.Request): LocalServer.Response {
        val records = JsonParser.parseString(LocalServer.dataFile("satellites.json").readText()).asJsonArray
        val asked = request.query["NORAD_CAT_ID"] ?: return LocalServer.Response.json(records.toString())
        val id = asked.toIntOrNull() ?: return LocalServer.Response.error(400, "NORAD_CAT_ID must be a number")
        val answer = JsonArray()
        records.filter { it.asJsonObject["NORAD_CAT_ID"].asInt == id }.forEach { answer.add(it) }
        return LocalServer.Response.json(answer.toString())
    }
}
