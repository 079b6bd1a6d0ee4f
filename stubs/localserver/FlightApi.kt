// Stand-in for the app backend's flight-data routes (FtrRestInterface: flights, nearby, schedules,
// routes), which can't be reached here. Answers are computed from the request and
// data/flights.json: its airports, airlines and countries are those of the bundled flight
// database (tools/flight-db.py), its routes are the timetable and its flights the planes in the air
// (a route and how far along it the plane is). api_key and the projectId header are not checked.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object FlightApi {
    const val PORT = 18081

    private const val EARTH_RADIUS_KM = 6371.0
    private val gson = Gson()
    private val data: JsonObject by lazy {
        JsonParser.parseString(LocalServer.dataFile("flights.json").readText()).asJsonObject
    }

    fun install(server: LocalServer) {
        server.route("/flights") { LocalServer.Response.json(envelope(flights())) }
        server.route("/nearby") { request -> nearby(request) }
        server.route("/schedules") { request -> LocalServer.Response.json(envelope(schedules(request))) }
        server.route("/routes") { request -> LocalServer.Response.json(envelope(routes(request))) }
    }

    private fun envelope(response: Any) = gson.toJson(mapOf("response" to response))

    private fun list(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun JsonObject.str(key: String): String = get(key).asString

    private fun JsonObject.num(key: String): Double = get(key).asDouble

    private fun airport(iata: String) = list("airports").first { it.str("iata_code") == iata }

    private fun airline(flight: String) = list("airlines").first { flight.startsWith(it.str("iata_code")) }

    /** Each plane in the air, placed on the great circle of its route by how far along it is. */
    private fun flights(): List<Map<String, Any>> = list("flights").map { plane ->
        val route = list("routes").first { it.str("flight") == plane.str("flight") }
        val dep = airport(route.str("dep_iata"))
        val arr = airport(route.str("arr_iata"))
        val (lat, lng) = along(dep.num("lat"), dep.num("lng"), arr.num("lat"), arr.num("lng"), plane.num("progress"))
        val flight = route.str("flight")
        mapOf(
            "flight_iata" to flight,
            "flight_icao" to airline(flight).str("icao_code") + flight.drop(2),
            "lat" to lat, "lng" to lng,
            "dir" to bearing(lat, lng, arr.num("lat"), arr.num("lng")).toFloat(),
            "alt" to plane.get("alt").asInt,
            "speed" to (distanceKm(dep.num("lat"), dep.num("lng"), arr.num("lat"), arr.num("lng")) * 60 / route.num("duration")).roundToInt(),
            "dep_iata" to dep.str("iata_code"), "arr_iata" to arr.str("iata_code"), "arr_icao" to arr.str("icao_code")
        )
    }

    /** Airports within `distance` km of lat/lng, nearest first; lat and lng are required. */
    private fun nearby(request: LocalServer.Request): LocalServer.Response {
        val lat = request.query["lat"]?.toDoubleOrNull()
        val lng = request.query["lng"]?.toDoubleOrNull()
        if (lat == null || lng == null) return LocalServer.Response.error(400, "lat and lng are required")
        val limit = request.query["distance"]?.toDoubleOrNull() ?: 100.0
        val airports = list("airports")
            .map { it to distanceKm(lat, lng, it.num("lat"), it.num("lng")) }
            .filter { it.second <= limit }
            .sortedBy { it.second }
            .map { (a, d) ->
                mapOf(
                    "name" to a.str("name"), "iata_code" to a.str("iata_code"),
                    "country_code" to a.str("country_code"), "distance" to (d * 10).roundToInt() / 10.0
                )
            }
        return LocalServer.Response.json(envelope(mapOf("airports" to airports)))
    }

    /** Today's flights (UTC) arriving at arr_iata or leaving dep_iata, with their status now. */
    private fun schedules(request: LocalServer.Request): List<Map<String, String>> {
        val arr = request.query["arr_iata"]
        val dep = request.query["dep_iata"]
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val today = now.toLocalDate()
        val day = today.dayOfWeek.name.take(3).lowercase()
        return list("routes")
            .filter { (arr == null || it.str("arr_iata") == arr) && (dep == null || it.str("dep_iata") == dep) }
            .filter { r -> r.getAsJsonArray("days").any { it.asString == day } }
            .sortedBy { it.str("dep_time") }
            .map { r ->
                val departs = today.atTime(LocalTime.parse(r.str("dep_time"))).atZone(ZoneOffset.UTC)
                val arrives = departs.plusMinutes(r.num("duration").toLong())
                mapOf(
                    "flight_number" to r.str("flight"), "dep_iata" to r.str("dep_iata"), "arr_iata" to r.str("arr_iata"),
                    "dep_time" to stamp(departs), "arr_time" to stamp(arrives),
                    "status" to when {
                        now.isBefore(departs) -> "scheduled"
                        now.isBefore(arrives) -> "active"
                        else -> "landed"
                    }
                )
            }
    }

    private fun stamp(time: ZonedDateTime) = "${time.toLocalDate()} ${time.toLocalTime()}"

    /** The timetable of one airline between two airports: times (UTC), duration (min), days. */
    private fun routes(request: LocalServer.Request): List<Map<String, Any>> = list("routes")
        .filter {
            it.str("dep_iata") == request.query["dep_iata"] && it.str("arr_iata") == request.query["arr_iata"] &&
                airline(it.str("flight")).str("iata_code") == request.query["airline_iata"]
        }
        .map {
            val departs = LocalTime.parse(it.str("dep_time"))
            mapOf(
                "dep_time" to departs.toString(),
                "arr_time" to departs.plusMinutes(it.num("duration").toLong()).toString(),
                "duration" to it.get("duration").asInt,
                "days" to it.getAsJsonArray("days").map { d -> d.asString }
            )
        }

    /** Great-circle (haversine) distance in km. */
    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    /** The point a fraction f of the way along the great circle from the first point to the second. */
    private fun along(lat1: Double, lng1: Double, lat2: Double, lng2: Double, f: Double): Pair<Double, Double> {
        val p1 = Math.toRadians(lat1); val l1 = Math.toRadians(lng1)
        val p2 = Math.toRadians(lat2); val l2 = Math.toRadians(lng2)
        val d = distanceKm(lat1, lng1, lat2, lng2) / EARTH_RADIUS_KM
        val a = sin((1 - f) * d) / sin(d)
        val b = sin(f * d) / sin(d)
        val x = a * cos(p1) * cos(l1) + b * cos(p2) * cos(l2)
        val y = a * cos(p1) * sin(l1) + b * cos(p2) * sin(l2)
        val z = a * sin(p1) + b * sin(p2)
        return Math.toDegrees(atan2(z, sqrt(x * x + y * y))) to Math.toDegrees(atan2(y, x))
    }

    /** Initial heading in degrees (0 = north, clockwise) from the first point towards the second. */
    private fun bearing(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val p1 = Math.toRadians(lat1); val p2 = Math.toRadians(lat2)
        val dl = Math.toRadians(lng2 - lng1)
        val y = sin(dl) * cos(p2)
        val x = cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)
        return (Math.toDegrees(atan2(y, x)) + 360) % 360
    }
}
