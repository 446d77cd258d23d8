// Stand-in for the app's backend (AppConfig.baseUrl, auditBaseUrl and pwaBaseUrl), which can't be had here.
// A small working HTTP server on the JDK's com.sun.net.httpserver with Gson: the router, the app's crypto
// envelope and the session check live here; the state is the in-memory bank of Bank.kt, the endpoints are in
// the *Service.kt files of this package, grouped by the backend micro-service their first path segment names.
package backend

import br.com.cysanex.cs.crypto.Crypto
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher

/**
 * `BackendServer.start(port = 0)` starts a fresh, seeded bank and returns the base URL (`http://localhost:<port>/`);
 * `pointAppHere()` sets the `dalrolia.config.*` system properties (baseUrl, auditBaseUrl, pwaBaseUrl, cryptoKey)
 * that ConfigKeys reads. Requests made through the app's CryptoInterceptor are opened and answered with the
 * same Crypto class: the `accesstoken` header carries salt+iv+key under RSA-OAEP with [cryptoPublicKey]
 * (the app's `cryptoKey`); a request without that header is read and answered in plain text.
 */
object BackendServer {
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private const val ROUNDS = 1620

    /** The in-memory bank of the running server (a new seeded one at every start). */
    @JvmStatic
    var bank: Bank = Bank()
        private set
    private var server: HttpServer? = null
    private val router = Router().apply { ssoRoutes(); accountRoutes(); cardRoutes(); installmentRoutes(); productRoutes() }
    private val sessionKeys: KeyPair by lazy { rsaKeyPair() }

    /** Base64 X.509 public key the app must hold as `dalrolia.config.cryptoKey`. */
    @JvmStatic
    val cryptoPublicKey: String get() = Base64.getEncoder().encodeToString(sessionKeys.public.encoded)

    @JvmStatic
    var baseUrl: String = ""
        private set

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        bank = Bank.seeded()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        baseUrl = "http://localhost:${http.address.port}/"
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Points the app (ConfigKeys) at this server: base, audit and PWA URLs and the session-key public key. */
    @JvmStatic
    fun pointAppHere() {
        System.setProperty("dalrolia.config.baseUrl", baseUrl)
        System.setProperty("dalrolia.config.auditBaseUrl", baseUrl)
        System.setProperty("dalrolia.config.pwaBaseUrl", "${baseUrl}pwa/")
        System.setProperty("dalrolia.config.cryptoKey", cryptoPublicKey)
    }

    private fun handle(exchange: HttpExchange) {
        val envelope = try {
            Envelope.of(exchange.requestHeaders.getFirst("accesstoken"))
        } catch (e: Exception) {
            return send(exchange, 400, "session keys can't be read", Envelope(null))
        }
        try {
            val path = exchange.requestURI.rawPath.trim('/')
            val (route, pathParams) = router.find(exchange.requestMethod, path)
                ?: throw ApiError(404, "not_found", "no endpoint ${exchange.requestMethod} /$path")
            val body = envelope.open(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val token = exchange.requestHeaders.getFirst("authorization")?.let { envelope.open(it) }
                ?.removePrefix("Bearer ")?.trim()
            val result = synchronized(bank) {
                val session = bank.session(token)
                if (route.auth && session == null) throw ApiError(401, "invalid_token", "session expired or unknown")
                if (session != null && path in bank.stepUpPaths) {
                    if (!session.stepUpDone) {
                        session.stepUpAsked = true
                        throw ApiError(428, "sms_token_required", "confirm with the SMS token")
                    }
                    session.stepUpDone = false
                }
                route.handler(Call(bank, pathParams, query(exchange.requestURI.rawQuery), body, session))
            }
            if (result is Raw) send(exchange, 200, result.text, Envelope(null), result.contentType)
            else send(exchange, 200, if (result == null || result == Unit) "" else gson.toJson(result), envelope)
        } catch (e: ApiError) {
            send(exchange, e.status, gson.toJson(e.body()), envelope)
        } catch (e: Exception) {
            send(exchange, 500, gson.toJson(mapOf("error" to "server_error", "error_description" to e.toString())), envelope)
        }
    }

    private fun send(exchange: HttpExchange, status: Int, text: String, envelope: Envelope, type: String? = null) {
        val bytes = envelope.seal(text).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type ?: if (envelope.keys == null) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun query(raw: String?): Map<String, List<String>> = decodePairs(raw.orEmpty())
        .groupBy({ it.first }, { it.second })

    internal fun decodePairs(raw: String): List<Pair<String, String>> = raw.split('&').filter { it.isNotEmpty() }.map {
        val name = it.substringBefore('=')
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** The request's session keys: salt (8), IV (16) and AES password (32), as CryptoHandler.getKeys joins them. */
    private class Envelope(val keys: Triple<String, String, String>?) {
        fun open(text: String): String =
            if (keys == null || text.isEmpty()) text
            else Crypto.decrypt(URLDecoder.decode(text, "UTF-8"), keys.third, keys.second, keys.first, ROUNDS)

        fun seal(text: String): String =
            if (keys == null || text.isEmpty()) text
            else URLEncoder.encode(Crypto.encrypt(text, keys.third, keys.second, keys.first, ROUNDS), "UTF-8")

        companion object {
            fun of(header: String?): Envelope {
                if (header.isNullOrEmpty()) return Envelope(null)
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                cipher.init(Cipher.DECRYPT_MODE, sessionKeys.private)
                val joined = cipher.doFinal(Base64.getDecoder().decode(header)).toString(Charsets.UTF_8)
                return Envelope(Triple(joined.substring(0, 8), joined.substring(8, 24), joined.substring(24)))
            }
        }
    }
}

internal fun rsaKeyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

/** An HTTP error answered with the app's error body (CustomResponseError; the installment services add their own). */
class ApiError(
    val status: Int,
    val error: String,
    val description: String,
    val attempts: Int? = null,
    val errorCode: String? = null,
    val extra: Map<String, Any> = emptyMap(),
) : Exception("$status $error: $description") {
    fun body(): Map<String, Any?> =
        mapOf("error" to error, "error_description" to description, "attempts" to attempts, "error_code" to errorCode) + extra
}

/** A body sent as it is (not JSON, not encrypted), e.g. the PWA page. */
class Raw(val contentType: String, val text: String)

internal fun bad(description: String): Nothing = throw ApiError(400, "invalid_request", description)

/** One request as a handler sees it: path and query parameters, the opened body and the caller's session. */
class Call(
    val bank: Bank,
    val path: Map<String, String>,
    val query: Map<String, List<String>>,
    val body: String,
    val session: Session?,
) {
    val form: Map<String, String> by lazy { BackendServer.decodePairs(body).toMap() }
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { bad("JSON body expected") }
    }
    val client: Client get() = session?.let { bank.client(it.cpf) } ?: throw ApiError(401, "invalid_token", "no session")

    fun field(name: String): String = form[name] ?: bad("missing field $name")
    fun obj(name: String): JsonObject? = json.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    fun codes(name: String): List<Long>? =
        json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject.get("codigo").asLong }
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun path(name: String): String = path.getValue(name)
    fun str(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The caller's card account with that number, or 403 when it isn't the caller's. */
    fun card(number: String): CardAccount =
        client.cards.find { it.number == number } ?: throw ApiError(403, "forbidden", "account $number is not yours")

    fun account(): DigitalAccount = client.account ?: throw ApiError(404, "not_found", "no digital account")

    /** Checks an authorization code issued to the caller (SMS token or PIN validation). */
    fun authorized(code: String?) {
        if (code.isNullOrEmpty() || !bank.isAuthorized(client.cpf, code)) {
            throw ApiError(403, "invalid_authorization", "authorization code unknown or expired")
        }
    }
}

/** A route; `{name}` matches one path segment and a trailing "/" + "**" the rest of the path (as "rest"). */
class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> Any?) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList() +
        listOfNotNull("rest".takeIf { pattern.endsWith("/**") })
    private val regex = Regex(pattern.trim('/').removeSuffix("/**").replace(Regex("\\{\\w+}"), "([^/]+)") +
        if (pattern.endsWith("/**")) "(?:/(.*))?" else "")

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
    }
}

class Router {
    private val routes = mutableListOf<Route>()

    fun get(path: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Route("GET", path, auth, handler) }
    fun post(path: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Route("POST", path, auth, handler) }
    fun delete(path: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Route("DELETE", path, auth, handler) }

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? =
        routes.firstNotNullOfOrNull { r -> r.match(method, path)?.let { r to it } }
}
