// Stand-in for the app's API server (the endpoints of data/remote/OneAppAPIs.kt), for the tests and
// the start command. It keeps its state in memory for one run.
package apiserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder

/**
 * The HTTP side of the replacement server: routes "METHOD path" (relative to /api/v1/) to the
 * handlers that the route modules register, checks the session token, parses JSON, form and
 * multipart bodies, and answers in the app's APIResponse shape.
 */
class ApiServer(val store: Store = Store()) {

    private val server = MockWebServer()
    private val routes = ArrayList<Route>()

    /** The route modules, one per area of the app. */
    private val modules: List<RouteModule> = listOf(
        AuthRoutes(),
        OnboardRoutes(),
        LeadRoutes(),
        EarningsRoutes(),
        WebRoutes(),
        LearningRoutes(),
        GameRoutes(),
        DashboardRoutes(),
    )

    init {
        modules.forEach { it.register(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
    }

    fun start(port: Int = 0): ApiServer {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    val port: Int get() = server.port

    /** The base address the app uses (…/api/v1/). */
    val baseUrl: String get() = "http://127.0.0.1:${server.port}/api/v1/"

    fun shutdown() = server.shutdown()

    /** Registers a handler; {name} in the path matches one segment. */
    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes.add(Route(method, path.trim('/').split('/'), auth, handler))
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return reply(Reply.error(400, "Bad request"))
        val segments = url.pathSegments.filter { it.isNotEmpty() }.let {
            if (it.size >= 2 && it[0] == "api" && it[1] == "v1") it.drop(2) else it
        }
        val method = request.method ?: "GET"
        val matches = routes.filter { it.matches(segments) }
        val route = matches.firstOrNull { it.method == method }
            ?: return reply(Reply.error(if (matches.isEmpty()) 404 else 405, "No such endpoint: $method /${segments.joinToString("/")}"))
        val call = Call(request, segments, route.params(segments), store)
        if (route.auth) {
            val user = store.userForToken(call.header("Authorization"))
                ?: return reply(Reply.error(401, "Session expired, please log in again"))
            call.user = user
        } else {
            call.user = store.userForToken(call.header("Authorization"))
        }
        return try {
            reply(synchronized(store) { route.handler(call) })
        } catch (e: BadRequest) {
            reply(Reply.error(e.code, e.message ?: "Bad request"))
        }
    }

    private fun reply(r: Reply): MockResponse {
        if (r.bytes != null) {
            return MockResponse().setResponseCode(r.code)
                .setHeader("Content-Type", r.contentType ?: "application/octet-stream")
                .setBody(Buffer().write(r.bytes))
        }
        val body = JsonObject()
        body.addProperty("success", r.code in 200..299)
        body.addProperty("message", r.message)
        body.addProperty("responseCode", r.code)
        body.addProperty("status", r.code in 200..299)
        if (r.data != null) body.add("data", gson.toJsonTree(r.data))
        r.extra.forEach { (k, v) -> body.add(k, gson.toJsonTree(v)) }
        val response = MockResponse().setResponseCode(r.code)
        // The app reads the body only from a 2xx answer; otherwise it shows the HTTP status
        // message, so an error carries its message there too.
        if (r.code !in 200..299) response.setStatus("HTTP/1.1 ${r.code} ${r.message.replace(Regex("[\\r\\n]"), " ")}")
        return response
            .setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(body))
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}

interface RouteModule {
    fun register(server: ApiServer)
}

class Route(val method: String, private val pattern: List<String>, val auth: Boolean, val handler: (Call) -> Reply) {
    fun matches(segments: List<String>): Boolean = segments.size == pattern.size &&
        pattern.indices.all { pattern[it].startsWith("{") || pattern[it] == segments[it] }

    fun params(segments: List<String>): Map<String, String> =
        pattern.indices.filter { pattern[it].startsWith("{") }.associate { pattern[it].trim('{', '}') to segments[it] }
}

/** A refused request: answered with the code and message in the app's error shape. */
class BadRequest(val code: Int, message: String) : Exception(message)

/** What a handler answers: data and message, or an error code and message; or a file's bytes. */
class Reply(val code: Int, val message: String, val data: Any?, val extra: Map<String, Any?> = emptyMap(),
            val bytes: ByteArray? = null, val contentType: String? = null) {
    companion object {
        fun ok(data: Any?, message: String = "Success", extra: Map<String, Any?> = emptyMap()) = Reply(200, message, data, extra)
        fun error(code: Int, message: String) = Reply(code, message, null)
        /** A file as it is, not in the JSON shape (an uploaded image, a PDF). */
        fun file(bytes: ByteArray, contentType: String) = Reply(200, "", null, bytes = bytes, contentType = contentType)
    }
}

/** One uploaded part of a multipart request. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes)
}

/** A request as the handlers see it. */
class Call(private val request: RecordedRequest, val segments: List<String>, val pathParams: Map<String, String>, val store: Store) {
    var user: Store.User? = null

    /** The signed-in user; routes registered with auth = true always have one. */
    val me: Store.User get() = user ?: throw BadRequest(401, "Session expired, please log in again")

    private val bodyBytes: ByteArray = request.body.readByteArray()
    private val contentType: String = request.getHeader("Content-Type") ?: ""

    fun header(name: String): String? = request.getHeader(name)

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun path(name: String): String = pathParams[name] ?: throw BadRequest(400, "Missing $name")

    val json: JsonObject by lazy {
        if (bodyBytes.isEmpty()) JsonObject()
        else try {
            JsonParser.parseString(String(bodyBytes)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        } catch (e: Exception) {
            throw BadRequest(400, "The request body is not valid JSON")
        }
    }

    /** The body as JSON of any kind (an array, for example). */
    val jsonElement: JsonElement by lazy { JsonParser.parseString(String(bodyBytes).ifEmpty { "null" }) }

    val form: Map<String, String> by lazy {
        if (!contentType.startsWith("application/x-www-form-urlencoded")) emptyMap()
        else String(bodyBytes).split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
    }

    val parts: List<Part> by lazy {
        val boundary = contentType.toMediaTypeOrNull()?.parameter("boundary") ?: return@lazy emptyList()
        val reader = MultipartReader(Buffer().write(bodyBytes), boundary)
        val list = ArrayList<Part>()
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"] ?: ""
            list.add(Part(dispositionValue(disposition, "name") ?: "", dispositionValue(disposition, "filename"),
                part.headers["Content-Type"], part.body.readByteArray()))
        }
        list
    }

    fun part(name: String): Part? = parts.firstOrNull { it.name == name }

    /** A field of the JSON body, the form or a multipart text part. */
    fun field(name: String): String? {
        form[name]?.let { return it }
        part(name)?.let { if (it.fileName == null) return it.text }
        val e = json.get(name) ?: return null
        return if (e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
    }

    /** A field that must be present and not blank. */
    fun required(name: String, label: String = name): String =
        field(name)?.takeIf { it.isNotBlank() } ?: throw BadRequest(400, "Please enter $label")

    private fun dispositionValue(header: String, key: String): String? =
        Regex("""$key="([^"]*)"""").find(header)?.groupValues?.get(1)
}
