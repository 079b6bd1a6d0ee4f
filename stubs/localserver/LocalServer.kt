package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Host for the small replacement servers that stand in for the app's REST backends, which can't be
 * reached here. One JDK HTTP server on 127.0.0.1 and a port; each replacement API installs its
 * routes (path prefix → handler) and answers from the request and its own data file. The app finds
 * it through the base-URL settings in res/values (see README).
 */
class LocalServer(val port: Int) {

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    )

    class Response(
        val status: Int,
        val body: String,
        val contentType: String = "application/json; charset=utf-8",
        val bytes: ByteArray = body.toByteArray(Charsets.UTF_8)
    ) {
        companion object {
            fun json(body: String, status: Int = 200) = Response(status, body)
            fun error(status: Int, message: String) =
                Response(status, "{\"statusCode\":$status,\"message\":\"${message.replace("\"", "'")}\"}")
        }
    }

    private val routes = LinkedHashMap<String, (Request) -> Response>()
    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:$port/"

    /** Requests whose path starts with [prefix] go to [handler]; the longest matching prefix wins. */
    fun route(prefix: String, handler: (Request) -> Response): LocalServer = apply { routes[prefix] = handler }

    @Synchronized
    fun start(): LocalServer {
        if (server != null) return this
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server-$port").apply { isDaemon = true } }
        s.start()
        server = s
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod,
                uri.path,
                parseQuery(uri.rawQuery),
                exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            val handler = routes.entries.filter { request.path.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
            handler?.invoke(request) ?: Response.error(404, "no route for ${request.path}")
        } catch (e: Exception) {
            Response.error(500, e.toString())
        }
        val bytes = response.bytes
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> =
            raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
                val i = it.indexOf('=')
                if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
                else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
            } ?: emptyMap()

        /** A data file of the replacement servers, under stubs/localserver/data (run from the project root). */
        fun dataFile(name: String): File {
            val dir = System.getProperty("localserver.data") ?: "stubs/localserver/data"
            return File(dir, name)
        }
    }
}
