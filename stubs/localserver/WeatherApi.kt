// Stand-in for the weather service and IP lookup the weather screens call (base URLs:
// weather_api_base_url and ip_api_base_url, port 18084), and for the city search of the app's
// backend (app_backend_base_url, port 18081: installCitySearch). Answers are computed from the
// request and the climate table in data/weather.json.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin

object WeatherApi {
    const val PORT = 18084

    private class City(val json: JsonObject) {
        val id = json["id"].asInt
        val name: String = json["name"].asString
        val lat = json["lat"].asDouble
        val lon = json["lon"].asDouble
        operator fun get(key: String) = json[key].asDouble
    }

    private val data by lazy { JsonParser.parseString(LocalServer.dataFile("weather.json").readText()).asJsonObject }
    private val cities by lazy { data["cities"].asJsonArray.map { City(it.asJsonObject) } }

    /** Current weather, 3-hourly and daily forecasts (by `id`, or `lat`+`lon`), and the IP lookup. */
    fun install(server: LocalServer) {
        server.route("/data/2.5/weather") { request -> place(request) { city, lat, lon -> current(request, city, lat, lon) } }
        server.route("/data/2.5/forecast") { request ->
            place(request) { city, lat, lon ->
                val start = ceil(now() / 10800.0).toLong() * 10800
                // Always gives 16 three-hour steps, starting at the next multiple of 10800 s, and
                // ignores any cnt query; the public 3-hourly forecast returns 40 steps by default
                // and honours cnt.
                forecast(request, city, lat, lon, (0 until 16).map { start + it * 10800L })
            }
        }
        server.route("/data/2.5/forecast/daily") { request ->
            place(request) { city, lat, lon ->
                val count = (request.query["cnt"]?.toIntOrNull() ?: 7).coerceIn(1, 16)
                val today = floor((now() / 3600.0 + lon / 15) / 24).toLong()
                forecast(request, city, lat, lon, (0 until count).map { ((today + it) * 24 + 12 - lon / 15).times(3600).toLong() })
            }
        }
        server.route("/json") { request -> ipLookup(request) }
    }

    /** `GET /v1/cities?name=*par*`: the cities whose name matches the pattern (* = any text). */
    fun installCitySearch(server: LocalServer) {
        server.route("/v1/cities") { request ->
            val pattern = (request.query["name"] ?: "*").split("*").joinToString(".*") { Regex.escape(it) }
            val regex = Regex(pattern, RegexOption.IGNORE_CASE)
            val found = JsonArray()
            cities.filter { regex.matches(it.name) }.forEach { city ->
                found.add(JsonObject().apply {
                    addProperty("id", city.id); addProperty("name", city.name); add("country", city.json["country"])
                })
            }
            LocalServer.Response.json(found.toString())
        }
    }

    private fun now() = System.currentTimeMillis() / 1000

    /** The asked city, or the nearest city of the table to the asked coordinates. */
    private fun place(request: LocalServer.Request, answer: (City, Double, Double) -> JsonObject): LocalServer.Response {
        val id = request.query["id"]
        val lat = request.query["lat"]?.toDoubleOrNull()
        val lon = request.query["lon"]?.toDoubleOrNull()
        return when {
            id != null -> cities.firstOrNull { it.id.toString() == id }
                ?.let { LocalServer.Response.json(answer(it, it.lat, it.lon).toString()) }
                ?: LocalServer.Response.error(404, "city not found")
            lat != null && lon != null -> {
                val city = cities.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) * cos(lat * PI / 180).let { c -> c * c } }!!
                LocalServer.Response.json(answer(city, lat, lon).toString())
            }
            else -> LocalServer.Response.error(400, "give id, or lat and lon")
        }
    }

    private fun current(request: LocalServer.Request, city: City, lat: Double, lon: Double) =
        conditions(request, city, lat, lon, now()).apply {
            add("coord", JsonObject().apply { addProperty("lat", lat); addProperty("lon", lon) })
            addProperty("id", city.id)
            addProperty("name", city.name)
        }

    private fun forecast(request: LocalServer.Request, city: City, lat: Double, lon: Double, times: List<Long>) =
        JsonObject().apply {
            addProperty("cnt", times.size)
            add("city", JsonObject().apply {
                addProperty("id", city.id); addProperty("name", city.name); add("country", city.json["country"])
            })
            add("list", JsonArray().apply { times.forEach { add(conditions(request, city, lat, lon, it)) } })
        }

    /** The weather at [time] (Unix seconds) from the city's climate, the season and the local hour. */
    private fun conditions(request: LocalServer.Request, city: City, lat: Double, lon: Double, time: Long): JsonObject {
        // The weather is made up from the climate table with sine and cosine terms of the local
        // hour, the day and the season, not observed. So the same place and time always give the
        // same answer.
        val localHours = time / 3600.0 + lon / 15
        val hour = ((localHours % 24) + 24) % 24
        val day = floor(localHours / 24)
        val dayOfYear = (time / 86400) % 365
        val season = city["seasonalSwing"] * cos(2 * PI * (dayOfYear - 196) / 365) * (if (lat < 0) -1 else 1)
        val daily = city["dailySwing"]
        val clouds = (city["clouds"] + 40 * sin(day * 1.7 + city.id) + 10 * sin(2 * PI * hour / 24)).coerceIn(0.0, 100.0)
        val temp = city["meanTemp"] + season + daily * cos(2 * PI * (hour - 15) / 24) - clouds / 50
        val humidity = (city["humidity"] + (clouds - city["clouds"]) / 4).coerceIn(5.0, 100.0)
        val wind = city["wind"] * (1 + 0.4 * sin(day * 2.3 + hour / 4))
        val (code, description) = when {
            clouds >= 85 && temp <= 0 -> "13" to "light snow"
            clouds >= 85 && temp >= 24 -> "11" to "thunderstorm"
            clouds >= 85 -> "10" to "light rain"
            clouds >= 70 && humidity > 80 -> "09" to "shower rain"
            clouds >= 70 -> "04" to "broken clouds"
            humidity >= 95 -> "50" to "mist"
            clouds >= 45 -> "03" to "scattered clouds"
            clouds >= 15 -> "02" to "few clouds"
            else -> "01" to "clear sky"
        }
        val degrees = { celsius: Double ->
            when (request.query["units"]) {
                "metric" -> celsius
                "imperial" -> celsius * 9 / 5 + 32
                else -> celsius + 273.15
            }.let { (it * 10).roundToInt() / 10.0 }
        }
        return JsonObject().apply {
            addProperty("dt", time)
            add("weather", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("description", description)
                    addProperty("icon", code + if (hour >= 6 && hour < 19) "d" else "n")
                })
            })
            add("main", JsonObject().apply {
                addProperty("temp", degrees(temp))
                addProperty("feels_like", degrees(temp - 0.4 * wind))
                addProperty("temp_min", degrees(city["meanTemp"] + season - daily))
                addProperty("temp_max", degrees(city["meanTemp"] + season + daily))
                addProperty("pressure", (city["pressure"] - (clouds - 50) / 5).roundToInt())
                addProperty("humidity", humidity.roundToInt())
            })
            add("wind", JsonObject().apply { addProperty("speed", (wind * 10).roundToInt() / 10.0) })
            add("clouds", JsonObject().apply { addProperty("all", clouds.roundToInt()) })
        }
    }

    /**
     * `GET /json`: the place of the caller's IP address (the first X-Forwarded-For address, else
     * the loopback address every caller of this 127.0.0.1 server has) from the table's ranges.
     */
    private fun ipLookup(request: LocalServer.Request): LocalServer.Response {
        val ip = request.headers["x-forwarded-for"]?.split(",")?.first()?.trim() ?: "127.0.0.1"
        // A bad address gets HTTP 400 with an error body here. The public lookup answers 200 with
        // status "fail" and the message in the JSON.
        val address = ipv4(ip) ?: return LocalServer.Response.error(400, "invalid query")
        val range = data["ipRanges"].asJsonArray.map { it.asJsonObject }.firstOrNull {
            val (network, bits) = it["cidr"].asString.split("/")
            val mask = if (bits.toInt() == 0) 0L else (0xFFFFFFFFL shl (32 - bits.toInt())) and 0xFFFFFFFFL
            (address and mask) == (ipv4(network)!! and mask)
        } ?: return LocalServer.Response.error(404, "no place for $ip")
        val city = cities.first { it.id == range["city"].asInt }
        return LocalServer.Response.json(JsonObject().apply {
            addProperty("status", "success"); addProperty("query", ip)
            addProperty("lat", city.lat); addProperty("lon", city.lon)
            addProperty("city", city.name); add("countryCode", city.json["country"])
        }.toString())
    }

    private fun ipv4(text: String): Long? {
        val parts = text.split(".").map { it.toIntOrNull() ?: return null }
        if (parts.size != 4 || parts.any { it !in 0..255 }) return null
        return parts.fold(0L) { acc, part -> acc * 256 + part }
    }
}
