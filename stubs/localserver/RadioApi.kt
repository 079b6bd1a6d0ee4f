// Stands in for the public radio directory's REST API (the server pool that the radio screen
// finds by DNS): countries, tags and languages with their station counts, the stations of one
// country code, tag or language, a playable stream for each station and its icon. Everything is
// computed from the request and stubs/localserver/data/radio.json.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

object RadioApi {
    const val PORT = 18083

    private const val SAMPLE_RATE = 8000
    private const val STREAM_SECONDS = 10

    fun install(server: LocalServer) {
        server.route("/json/countries") { counts("name") { listOf(it.str("country") to it.str("countrycode")) } }
        server.route("/json/tags") { counts(null) { s -> s.list("tags").map { it to null } } }
        server.route("/json/languages") { counts(null) { s -> s.list("language").map { it to null } } }
        server.route("/json/stations/bycountrycodeexact/") { req ->
            stations(req) { s, value -> s.str("countrycode").equals(value, ignoreCase = true) }
        }
        server.route("/json/stations/bytagexact/") { req -> stations(req) { s, value -> value.lowercase() in s.list("tags") } }
        server.route("/json/stations/bylanguageexact/") { req -> stations(req) { s, value -> value.lowercase() in s.list("language") } }
        server.route("/stream/") { req -> station(req, "/stream/")?.let { stream(it) } ?: LocalServer.Response.error(404, "no station") }
        server.route("/favicon/") { req -> station(req, "/favicon/")?.let { icon(it) } ?: LocalServer.Response.error(404, "no station") }
    }

    private fun data(): List<JsonObject> =
        Gson().fromJson(LocalServer.dataFile("radio.json").readText(), JsonObject::class.java)
            .getAsJsonArray("stations").map { it.asJsonObject }

    private fun JsonObject.str(key: String) = get(key)?.asString ?: ""

    private fun JsonObject.list(key: String) = str(key).split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /**
     * Names (with an ISO code for countries) and how many stations each has, sorted by name.
     * [codeKey] names the code field when the entries carry one.
     */
    private fun counts(codeKey: String?, keys: (JsonObject) -> List<Pair<String, String?>>): LocalServer.Response {
        val counted = data().flatMap(keys).groupingBy { it }.eachCount().toSortedMap(compareBy { it.first })
        val out = JsonArray()
        counted.forEach { (key, count) ->
            out.add(JsonObject().apply {
                addProperty("name", key.first)
                if (codeKey != null) addProperty("iso_3166_1", key.second)
                addProperty("stationcount", count)
            })
        }
        return LocalServer.Response.json(out.toString())
    }

    /** The stations whose field matches the last path segment, by name, with their stream and icon addresses. */
    private fun stations(req: LocalServer.Request, matches: (JsonObject, String) -> Boolean): LocalServer.Response {
        val value = req.path.substringAfterLast('/')
        val base = "http://${req.headers["host"] ?: "127.0.0.1:$PORT"}/"
        val out = JsonArray()
        data().filter { matches(it, value) }.sortedBy { it.str("name") }.forEach { s ->
            val station = s.deepCopy()
            station.addProperty("url", base + "stream/" + s.str("stationuuid"))
            station.addProperty("url_resolved", base + "stream/" + s.str("stationuuid"))
            station.addProperty("favicon", base + "favicon/" + s.str("stationuuid") + ".png")
            out.add(station)
        }
        return LocalServer.Response.json(out.toString())
    }

    private fun station(req: LocalServer.Request, prefix: String): Pair<Int, JsonObject>? {
        val id = req.path.removePrefix(prefix).substringBefore('.')
        return data().withIndex().firstOrNull { it.value.str("stationuuid") == id }?.let { it.index to it.value }
    }

    /** A WAV stream: a tone whose pitch tells the stations apart (8 kHz, 8-bit mono). */
    private fun stream(station: Pair<Int, JsonObject>): LocalServer.Response {
        val samples = SAMPLE_RATE * STREAM_SECONDS
        val frequency = 220.0 + 55.0 * station.first
        val wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
        wav.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
            .putShort(1).putShort(8)
        wav.put("data".toByteArray()).putInt(samples)
        for (i in 0 until samples) wav.put((128 + 60 * sin(2 * PI * frequency * i / SAMPLE_RATE)).toInt().toByte())
        return LocalServer.Response(200, "", "audio/wav", wav.array())
    }

    /** A square icon in a colour taken from the station's id. */
    private fun icon(station: Pair<Int, JsonObject>): LocalServer.Response {
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        val rgb = station.second.str("stationuuid").hashCode() and 0xFFFFFF or 0x404040
        for (x in 0 until 48) for (y in 0 until 48) image.setRGB(x, y, rgb)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return LocalServer.Response(200, "", "image/png", png)
    }
}
