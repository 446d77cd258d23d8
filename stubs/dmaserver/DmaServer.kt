// Stand-in for the DMA SDK's servers (its API host; the CDN and GA hosts are only called over https), which can't be had here.
package dmaserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The endpoints the SDK calls on `dma_api_server_host` over http: the phone Bloom filter, app
 * config, client updates, profiles, wellknown files, debug/log uploads, opt-in/out and the SMS
 * code check. It holds its own data; the test seeds it and reads what the SDK sent.
 */
class DmaServer {
    private var server: HttpServer? = null
    private val profiles = LinkedHashMap<String, JSONObject>()
    private val wellknown = LinkedHashMap<String, ByteArray>()
    private val opted = HashMap<String, Boolean>()
    private val codes = HashMap<String, String>()
    private var bloomVersion = 0L
    private var storeVersion = 0L

    /** App settings served by /appconfig: top-level values and "set_props" entries. */
    val appConfig = JSONObject()
    /** Every request as "METHOD path?query". */
    val requests = CopyOnWriteArrayList<String>()
    /** Bodies of POST /phone.client?action=update. */
    val clientUpdates = CopyOnWriteArrayList<JSONObject>()
    /** Texts "sent" by SMS, as (phone, text). */
    val sms = CopyOnWriteArrayList<Pair<String, String>>()
    /** Bodies of /phone.debug and /logs.upload. */
    val uploads = CopyOnWriteArrayList<String>()

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "dma-server").apply { isDaemon = true } }
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                runCatching { reply(ex, 500, e.toString()) }
            } finally {
                ex.close()
            }
        }
        s.start()
        server = s
        return "http://localhost:${s.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Adds or replaces a profile; its phones[].phone numbers become registered numbers. */
    @Synchronized
    fun putProfile(profile: JSONObject) {
        storeVersion++
        profile.put("version", storeVersion)
        profiles[profile.getString("profile")] = profile
        bloomVersion++
    }

    private fun numbers(): List<String> =
        profiles.values.flatMap { p -> p.optJSONArray("phones").objects().mapNotNull { it.optString("phone", null) } }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = params(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        requests += ex.requestMethod + " " + path + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        val text = String(body, Charsets.UTF_8)
        synchronized(this) {
            when (path) {
                "/phone.bloom" -> json(ex, bloom())
                "/appconfig", "/appconfig2" -> {
                    val out = appConfig.toString()
                    val etag = "\"" + hex(MessageDigest.getInstance("MD5").digest(out.toByteArray())) + "\""
                    ex.responseHeaders.add("ETag", etag)
                    if (ex.requestHeaders.getFirst("If-None-Match") == etag) reply(ex, 304, null) else reply(ex, 200, out)
                }
                "/phone.client" -> if (query["action"] == "update") {
                    clientUpdates += JSONObject(text)
                    reply(ex, 200, "ok")
                } else reply(ex, 400, "")
                "/phone.check" -> {
                    val key = query["profile"].orEmpty()
                    val found = profiles[key] ?: profiles.values.firstOrNull { p ->
                        p.optJSONArray("phones").objects().any { sha256(it.optString("phone")) == key }
                    }
                    if (found == null) reply(ex, 404, "") else
                        json(ex, JSONObject().put("version", storeVersion).put("bloomer", bloomVersion).put("profiles", JSONArray().put(found)))
                }
                "/phone.address2" -> {
                    val request = JSONObject(text)
                    val since = request.optLong("sync-since")
                    val asked = request.optJSONArray("query").objects().associate { it.optString("name") to it.optLong("sync") }
                    val changed = profiles.values.filter { p ->
                        val v = p.optLong("version")
                        asked[p.getString("profile")]?.let { v > it } ?: (v > since)
                    }
                    json(ex, JSONObject().put("version", storeVersion).put("bloomer", bloomVersion).put("profiles", JSONArray(changed)))
                }
                "/wellknown/update" -> if (ex.requestMethod == "GET") {
                    val map = JSONObject()
                    wellknown.forEach { (p, c) -> map.put(p, md5(c)) }
                    ex.responseHeaders.add("ETag", "\"" + md5(map.toString().toByteArray()) + "\"")
                    json(ex, map)
                } else {
                    val out = JSONObject()
                    JSONObject(text).keys().forEach { p ->
                        wellknown[p]?.let { out.put(p + "@" + md5(it), Base64.getEncoder().encodeToString(it)) }
                    }
                    json(ex, out)
                }
                "/phone.debug", "/logs.upload" -> { uploads += text; reply(ex, 200, "ok") }
                "/phone.optstatus" -> opt(ex, query["phone"], null)
                "/phone.optin" -> opt(ex, JSONObject(text).optString("phone", null), true)
                "/phone.optout" -> opt(ex, JSONObject(text).optString("phone", null), false)
                "/phone.otp" -> {
                    val phone = JSONObject(text).optString("phone")
                    if (phone.isEmpty()) json(ex, JSONObject().put("status", "error")) else {
                        val code = (100000 + random.nextInt(900000)).toString()
                        codes[phone] = code
                        sms += phone to "Your verification code is $code"
                        json(ex, JSONObject().put("status", "success"))
                    }
                }
                "/phone.otp.confirm" -> {
                    val req = JSONObject(text)
                    val phone = req.optString("phone")
                    val ok = codes[phone] != null && codes[phone] == req.optString("otp")
                    if (ok) codes.remove(phone)
                    json(ex, JSONObject().put("status", if (ok) "success" else "error"))
                }
                else -> reply(ex, 404, "")
            }
        }
    }

    private fun opt(ex: HttpExchange, phone: String?, value: Boolean?) {
        if (phone.isNullOrEmpty()) return json(ex, JSONObject().put("status", "error"))
        if (value != null) opted[phone] = value
        json(ex, JSONObject().put("status", "success").put("optStatus", opted[phone] ?: true))
    }

    /** {version, numHashFunctions, data}: the bit array as base64 little-endian 64-bit words. */
    private fun bloom(): JSONObject {
        val items = numbers()
        val n = maxOf(1, items.size)
        val bits = maxOf(64L, Math.ceil(-n * Math.log(0.001) / (Math.log(2.0) * Math.log(2.0))).toLong())
        val words = LongArray(((bits + 63) / 64).toInt())
        val bitSize = words.size * 64L
        val k = maxOf(1, Math.round(bitSize.toDouble() / n * Math.log(2.0)).toInt())
        for (item in items) {
            val h = murmur3x64128(item.toByteArray(Charsets.UTF_8))
            var combined = h[0]
            repeat(k) {
                val index = (combined and Long.MAX_VALUE) % bitSize
                words[(index ushr 6).toInt()] = words[(index ushr 6).toInt()] or (1L shl index.toInt())
                combined += h[1]
            }
        }
        val data = ByteBuffer.allocate(words.size * 8).order(ByteOrder.LITTLE_ENDIAN)
        words.forEach { data.putLong(it) }
        return JSONObject().put("version", bloomVersion).put("numHashFunctions", k)
            .put("data", Base64.getEncoder().encodeToString(data.array()))
    }

    private fun json(ex: HttpExchange, body: JSONObject) {
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply(ex, 200, body.toString())
    }

    private fun reply(ex: HttpExchange, code: Int, body: String?) {
        val bytes = body?.toByteArray(Charsets.UTF_8)
        ex.sendResponseHeaders(code, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes != null && bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    companion object {
        private val random = SecureRandom()

        private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { kv -> kv.substringBefore('=').dec() to kv.substringAfter('=', "").dec() }

        private fun String.dec() = URLDecoder.decode(this, "UTF-8")

        private fun JSONArray?.objects(): List<JSONObject> =
            if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        private fun md5(bytes: ByteArray) = hex(MessageDigest.getInstance("MD5").digest(bytes))

        /** The form the SDK sends a number in: SHA-256 bytes as hex without zero padding. */
        fun sha256(text: String) =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { Integer.toHexString(it.toInt() and 0xff) }

        /** MurmurHash3 x64 128-bit, seed 0: the two 64-bit halves. */
        private fun murmur3x64128(data: ByteArray): LongArray {
            val c1 = -0x783c846eeebdac2bL
            val c2 = 0x4cf5ad432745937fL
            var h1 = 0L
            var h2 = 0L
            val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            val blocks = data.size / 16
            repeat(blocks) {
                val k1 = buf.getLong()
                val k2 = buf.getLong()
                h1 = h1 xor (java.lang.Long.rotateLeft(k1 * c1, 31) * c2)
                h1 = java.lang.Long.rotateLeft(h1, 27) + h2
                h1 = h1 * 5 + 0x52dce729
                h2 = h2 xor (java.lang.Long.rotateLeft(k2 * c2, 33) * c1)
                h2 = java.lang.Long.rotateLeft(h2, 31) + h1
                h2 = h2 * 5 + 0x38495ab5
            }
            var k1 = 0L
            var k2 = 0L
            val tail = blocks * 16
            for (i in data.size - 1 downTo tail) {
                val b = (data[i].toLong() and 0xff)
                if (i - tail >= 8) k2 = k2 xor (b shl ((i - tail - 8) * 8)) else k1 = k1 xor (b shl ((i - tail) * 8))
            }
            if (data.size - tail > 8) h2 = h2 xor (java.lang.Long.rotateLeft(k2 * c2, 33) * c1)
            if (data.size - tail > 0) h1 = h1 xor (java.lang.Long.rotateLeft(k1 * c1, 31) * c2)
            h1 = h1 xor data.size.toLong()
            h2 = h2 xor data.size.toLong()
            h1 += h2
            h2 += h1
            h1 = fmix(h1)
            h2 = fmix(h2)
            h1 += h2
            h2 += h1
            return longArrayOf(h1, h2)
        }

        private fun fmix(v: Long): Long {
            var k = v
            k = k xor (k ushr 33)
            k *= -0xae502812aa7333L
            k = k xor (k ushr 33)
            k *= -0x3b314601e57a13adL
            return k xor (k ushr 33)
        }
    }
}
