/*
 * StubBackend: the local backend replacement for the DressUp app. It replaces the app's remote API server (BASE_URL in
 * data/network/ApiBuilderKt.kt), which can't be had here. It serves every endpoint that ApiAuthService and ApiNoAuthService
 * declare, on 127.0.0.1 with the JDK's HttpServer, and keeps its state in memory. The content a backend owns (phone codes,
 * categories, catalog, stylists, albums, banners, products, ...) comes from stubs/server/stub-data.json. Written from the
 * app's callers only. Tests and the start command call start(), which points the app's base URL setting (the system
 * property dressup.api.base.url) at it. The test hooks below are for tests only; the app never reaches them.
 */
package com.veltania.dressup.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.random.Random

object StubBackend {
    private val lock = Any()
    private var server: HttpServer? = null
    private var origin = ""
    private var baseUrl = ""
    private lateinit var seed: JsonObject
    private lateinit var st: State
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val routes: List<Route> by lazy { buildRoutes() }
    private const val ALL = "winter,spring,summer,autumn"
    private val SEASONS = setOf("winter", "spring", "summer", "autumn", ALL)
    private val PURPOSES = setOf("casual", "work", "sport", "evening")
    private const val DAY = 86_400_000L

    /** Starts the server once (free port unless -Ddressup.stub.port), sets dressup.api.base.url and returns it. */
    @JvmStatic
    fun start(): String = synchronized(lock) {
        if (server != null) return@synchronized baseUrl
        seed = loadSeed()
        val port = System.getProperty("dressup.stub.port")?.toIntOrNull() ?: 0
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        origin = "http://127.0.0.1:${s.address.port}"
        baseUrl = "$origin/api/v1/"
        st = newState()
        s.createContext("/") { handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        s.start()
        server = s
        System.setProperty("dressup.api.base.url", baseUrl)
        println("StubBackend listening on $baseUrl")
        baseUrl
    }

    /** Drops all accounts and user data and goes back to the seed data. */
    @JvmStatic
    fun reset() {
        start()
        synchronized(lock) { st = newState() }
    }

    // ---- test hooks (a test's own calls; the app has no way to reach them) ----

    /** The last verification code sent by SMS to [phone] (any format), or null. */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = synchronized(lock) { start(); phoneOf(phone)?.let { st.lastSms[it] } }

    /** Marks a paid order and an active subscription (usual, or pro) for the signed-up account with [phone]. */
    @JvmStatic
    @JvmOverloads
    fun markSubscriptionPaid(phone: String, pro: Boolean = false): Unit = synchronized(lock) {
        start()
        val u = st.userByPhone(phoneOf(phone)) ?: error("No account with phone $phone")
        val p = products().first { (it.int("type") == 1) == pro }
        val o = Order(st.id(), u.id, p.int("id")!!, p.int("price")!! * 100L).apply { status = "PAID" }
        st.orders[o.id] = o
        val type = if (pro) "pro" else "usual"
        u.subs[type] = Sub(st.id(), type, System.currentTimeMillis() + (p.int("duration") ?: 30) * DAY, o.id)
    }

    /** Adds a promo code that products/buy and promocodes/check accept, with its discount in percent. */
    @JvmStatic
    @JvmOverloads
    fun addPromoCode(code: String, discountPercent: Int = 10): Unit = synchronized(lock) { start(); st.promos[code] = discountPercent }

    /** Moves the account's sign-up time back so that its trial is over. */
    @JvmStatic
    fun endTrial(phone: String): Unit = synchronized(lock) {
        start()
        val u = st.userByPhone(phoneOf(phone)) ?: error("No account with phone $phone")
        u.created = System.currentTimeMillis() - trialDays() * DAY - 1000
    }

    /** Approves the account's pending stylist application, as the service's staff would: the account becomes a stylist. */
    @JvmStatic
    fun approveStylistApplication(phone: String): Unit = synchronized(lock) {
        start()
        val u = st.userByPhone(phoneOf(phone)) ?: error("No account with phone $phone")
        val a = u.application?.takeIf { it.status == "sent" } ?: error("No pending application for $phone")
        a.status = "accepted"; a.updated = System.currentTimeMillis()
        u.role = "stylist"
        val f = a.form
        if (u.first.isNullOrBlank()) u.first = f.str("first_name")
        if (u.last.isNullOrBlank()) u.last = f.str("last_name")
        u.inst = u.inst ?: f.str("inst")
        if (u.image == null) u.image = f.int("image_id")?.takeIf { st.images.containsKey(it) }
        if (u.address == null && f.dbl("lat") != null) u.address = addressOf(f)
        u.about = f.str("experience_description") ?: u.about
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.sleep(Long.MAX_VALUE)
    }

    // ---- HTTP plumbing ----

    private class HttpError(val code: Int, message: String) : Exception(message)
    private class Resp(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap(), val raw: ByteArray? = null, val type: String = "application/json; charset=utf-8")
    private class Part(val name: String?, val filename: String?, val type: String?, val data: ByteArray)

    private class Route(spec: String, val auth: Boolean, val h: (Req) -> Any?) {
        val method = spec.substringBefore(' ')
        val regex = Regex("/api/v1/" + spec.substringAfter(' ').split('/').joinToString("/") {
            when (it) { "{id}" -> "(\\d+)"; "{s}" -> "([^/]+)"; else -> Regex.escape(it) }
        })
    }

    private class Req(val ex: HttpExchange, val body: ByteArray, val params: List<String>) {
        val query: Map<String, List<String>> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }.groupBy({ dec(it[0]) }, { dec(it.getOrElse(1) { "" }) })
        lateinit var user: User
        val owner: User by lazy { ownerOf(this) }
        val json: JsonObject by lazy { jsonOrNull ?: fail(422, "A JSON object body is expected.") }
        val jsonOrNull: JsonObject? by lazy {
            runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        }
        val parts: List<Part> by lazy { parseMultipart(body, header("Content-Type").orEmpty()) }
        fun header(k: String): String? = ex.requestHeaders.getFirst(k)
        fun q(k: String) = query[k]?.lastOrNull()?.trim()?.takeIf { it.isNotEmpty() }
        fun qi(k: String) = q(k)?.toIntOrNull()
        fun qAll(k: String) = query[k].orEmpty().filter { it.isNotBlank() }
        /** Values of k, k[] and k[i] (the app sends filter[season][0], filter[season][1], ...). */
        fun qIndexed(k: String) = query.filterKeys { it == k || it.startsWith("$k[") }.values.flatten().filter { it.isNotBlank() }
        fun id(i: Int = 0) = params[i].toInt()
        fun part(name: String) = parts.firstOrNull { it.name == name }
        fun partText(name: String) = part(name)?.let { String(it.data, Charsets.UTF_8).trim().trim('"') }
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)
    private fun obj(vararg p: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*p)
    private fun abs(path: String?) = if (path != null && path.startsWith("/")) origin + path else path
    private fun now() = System.currentTimeMillis()
    private fun iso(t: Long?) = t?.let { Instant.ofEpochMilli(it).toString() }
    /** A subscription's end as the app reads it (FullAccessFragment): local time, yyyy-MM-dd HH:mm:ss. */
    private fun subEnd(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(t)

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val body = ex.requestBody.readBytes()
            synchronized(lock) { dispatch(ex, body) }
        } catch (e: HttpError) {
            Resp(e.code, obj("message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            Resp(500, obj("message" to "Server error: ${e.javaClass.simpleName}"))
        }
        try {
            resp.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            val bytes = resp.raw ?: resp.body?.let { gson.toJson(it).toByteArray() }
            if (bytes == null) ex.sendResponseHeaders(resp.code, -1) else {
                ex.responseHeaders.add("Content-Type", resp.type)
                ex.sendResponseHeaders(resp.code, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        } finally {
            ex.close()
        }
    }

    private fun dispatch(ex: HttpExchange, body: ByteArray): Resp {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath
        if (method == "GET" && path.startsWith("/static/") && path.endsWith(".png")) return Resp(200, null, raw = staticPng(path), type = "image/png")
        if (method == "GET" && path.startsWith("/static/") && path.endsWith(".mp4")) return Resp(200, null, raw = clip, type = "video/mp4")
        if (method == "GET" && path.startsWith("/uploads/")) return serveUpload(path)
        for (rt in routes) {
            if (rt.method != method) continue
            val m = rt.regex.matchEntire(path) ?: continue
            val req = Req(ex, body, m.groupValues.drop(1).map(::dec))
            if (rt.auth) req.user = authUser(req)
            return when (val out = rt.h(req)) {
                is Resp -> out
                null, Unit -> Resp(204, null)
                else -> Resp(200, out)
            }
        }
        fail(404, "Not found")
    }

    private fun authUser(r: Req): User {
        val t = r.header("Authorization")?.trim()?.removePrefix("Bearer")?.trim()
        return t?.let { st.tokens[it] }?.let { st.users[it] } ?: fail(401, "Unauthenticated.")
    }

    /** X-User-ID (0 = none) lets a stylist act on a client's data, but only while that client grants them access. */
    private fun ownerOf(r: Req): User {
        val x = r.header("X-User-ID")?.trim()?.toIntOrNull() ?: 0
        if (x == 0 || x == r.user.id) return r.user
        val client = st.users[x] ?: fail(404, "User not found")
        if (st.grants[client.id to r.user.id] != true) fail(403, "Access to this user's data is not granted.")
        return client
    }

    private fun <T> paged(r: Req, all: List<T>, defPer: Int = 15, map: (T) -> Any?): Map<String, Any?> {
        val per = (r.qi("per_page") ?: defPer).coerceIn(1, 1000)
        val cur = (r.qi("current_page") ?: 1).coerceAtLeast(1)
        val pages = max(1, (all.size + per - 1) / per)
        val slice = all.drop((cur - 1) * per).take(per)
        return obj("data" to slice.map(map), "meta" to obj("pagination" to obj(
            "total" to all.size, "count" to slice.size, "per_page" to per, "current_page" to cur,
            "total_pages" to pages, "next_page" to if (cur < pages) cur + 1 else null)))
    }

    // ---- JSON input helpers ----

    private fun JsonObject.el(vararg keys: String): JsonElement? = keys.asSequence().mapNotNull { get(it) }.firstOrNull { !it.isJsonNull }
    private fun JsonObject.str(vararg keys: String): String? = el(*keys)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    private fun JsonObject.dbl(vararg keys: String): Double? = el(*keys)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
    private fun JsonObject.int(vararg keys: String): Int? = dbl(*keys)?.toInt()
    private fun JsonObject.bool(vararg keys: String): Boolean? = el(*keys)?.takeIf { it.isJsonPrimitive }?.asString?.let { it == "true" || it == "1" }
    private fun JsonObject.obj(k: String): JsonObject? = el(k)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.arr(k: String): JsonArray? = el(k)?.takeIf { it.isJsonArray }?.asJsonArray
    private fun JsonObject.strs(vararg keys: String): List<String>? = el(*keys)?.let { e ->
        if (e.isJsonArray) e.asJsonArray.filter { !it.isJsonNull }.map { it.asString.trim() } else listOf(e.asString.trim())
    }?.filter { it.isNotEmpty() }
    private fun JsonArray.objs() = map { it.asJsonObject }

    private fun normSeason(s: String) = s.trim().lowercase().let { if (it == "all") ALL else if (it == "fall") "autumn" else it }
    private fun JsonObject.seasons(k: String): List<String>? = strs(k)?.map(::normSeason)?.distinct()?.onEach {
        if (it !in SEASONS) fail(422, "The selected season is invalid.")
    }
    private fun JsonObject.purposes(k: String): List<String>? = strs(k)?.map { it.lowercase() }?.distinct()?.onEach {
        if (it !in PURPOSES) fail(422, "The selected purposes is invalid.")
    }
    private fun seasonMatch(have: List<String>, wanted: List<String>) =
        wanted.isEmpty() || ALL in wanted || have.any { it == ALL || it in wanted }

    private fun phoneOf(s: String?): String? = s?.filter { it.isDigit() }?.takeIf { it.length in 7..15 }?.let { "+$it" }
    private fun phone(s: String?): String = phoneOf(s) ?: fail(422, "The phone format is invalid.")
    private fun addressOf(j: JsonObject) = JsonObject().apply {
        addProperty("address_string", j.str("address_string", "addressString") ?: "")
        addProperty("lat", j.dbl("lat") ?: 0.0); addProperty("lng", j.dbl("lng", "lon") ?: 0.0)
    }

    // ---- seed data ----

    private fun loadSeed(): JsonObject {
        val named = System.getProperty("dressup.stub.data")?.let(::File)
        val found = named ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/server/stub-data.json") }.firstOrNull { it.isFile }
        val text = found?.readText() ?: StubBackend::class.java.getResourceAsStream("/stub-data.json")?.reader()?.readText()
            ?: error("stubs/server/stub-data.json not found (run from the project or set -Ddressup.stub.data)")
        return JsonParser.parseString(text).asJsonObject
    }

    private fun setting(k: String, def: Int) = seed.obj("settings")?.int(k) ?: def
    private fun trialDays() = setting("trial_days", 5)
    private fun maxRemoves() = setting("max_background_removes", 10)
    private fun products() = seed.arr("products")!!.objs()
    private fun seedList(k: String) = seed.arr(k)?.objs().orEmpty()
    private fun category(id: Int?) = seedList("categories").firstOrNull { it.int("id") == id }
    private fun serviceInfo(id: Int) = seedList("stylist_services").firstOrNull { it.int("id") == id }

    private fun newState(): State = State().also { s ->
        st = s
        seedList("catalog").forEach { j ->
            val id = j.int("id")!!
            s.catalog[id] = CatItem(id, j.str("name")!!, j.int("category_id")!!, j.strs("season").orEmpty(), j.strs("purposes").orEmpty(), j.str("image")?.let(::staticImg))
        }
        seedList("elements").forEach { j -> val id = j.int("id")!!; s.elements[id] = Element(id, j.str("tag")!!, j.int("category")!!, staticImg(j.str("image")!!)) }
        seedList("stylists").forEach { j ->
            s.users[j.int("id")!!] = User(j.int("id")!!, phone(j.str("phone")), now()).apply {
                role = "stylist"; first = j.str("first_name"); last = j.str("last_name"); status = j.str("status") ?: "free"
                inst = j.str("inst"); whatsApp = j.str("whats_app"); telegram = j.str("telegram"); about = j.str("description") ?: ""
                address = j.obj("address")?.let(::addressOf); image = j.str("image")?.let(::staticImg)
                j.arr("services")?.objs()?.forEach { services += Service(s.id(), it.int("service_id")!!, it.int("price")!!) }
                j.strs("work_examples")?.forEach { works += Work(s.id(), staticImg(it)) }
            }
        }
    }

    // ---- images ----

    private val staticCache = ConcurrentHashMap<String, ByteArray>()

    /** Seed images are generated PNGs whose size is in their name: /static/name-300x400.png. */
    private fun staticImg(path: String): Int = st.staticIds.getOrPut(path) {
        val (w, h) = Regex("(\\d+)x(\\d+)\\.png$").find(path)?.destructured?.let { (w, h) -> w.toInt() to h.toInt() } ?: (200 to 200)
        st.id().also { st.images[it] = Img(it, path, w, h, null, "image/png") }
    }

    private fun staticPng(path: String): ByteArray = staticCache.getOrPut(path) {
        val (w, h) = Regex("(\\d+)x(\\d+)\\.png$").find(path)?.destructured?.let { (w, h) -> w.toInt() to h.toInt() } ?: (200 to 200)
        val im = BufferedImage(w.coerceIn(1, 2000), h.coerceIn(1, 2000), BufferedImage.TYPE_INT_RGB)
        val c = Color(Color.HSBtoRGB((path.hashCode() and 0xffff) / 65535f, 0.35f, 0.9f))
        im.createGraphics().apply { color = c; fillRect(0, 0, im.width, im.height); color = c.darker(); fillOval(im.width / 4, im.height / 4, im.width / 2, im.height / 2); dispose() }
        encode(im, "png")
    }

    /** Every video the data names plays the app's own splash clip (src/main/res/raw). */
    private val clip: ByteArray by lazy {
        generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "src/main/res/raw/ic_splash_video.mp4") }.first { it.isFile }.readBytes()
    }

    private fun bytesOf(im: Img): ByteArray = im.bytes ?: staticPng(im.path)
    private fun encode(im: BufferedImage, fmt: String) = ByteArrayOutputStream().also { ImageIO.write(im, fmt, it) }.toByteArray()
    private fun decode(id: Int?): BufferedImage? = id?.let { st.images[it] }?.let { runCatching { ImageIO.read(ByteArrayInputStream(bytesOf(it))) }.getOrNull() }

    private fun store(bytes: ByteArray, mime: String, w: Int, h: Int): Img {
        val id = st.id()
        val ext = if (mime.contains("png")) "png" else "jpg"
        return Img(id, "/uploads/$id.$ext", w, h, bytes, mime).also { st.images[id] = it }
    }

    /** An uploaded file is kept as it came; its size is read from the image (512x512 when it can't be decoded). */
    private fun storeUpload(p: Part): Img {
        val im = runCatching { ImageIO.read(ByteArrayInputStream(p.data)) }.getOrNull()
        val mime = p.type ?: if (p.filename?.endsWith(".png") == true) "image/png" else "image/jpeg"
        return store(p.data, mime, im?.width ?: 512, im?.height ?: 512)
    }

    private fun requireImage(id: Int) = id.also { if (!st.images.containsKey(it)) fail(422, "The selected image id is invalid.") }

    private fun serveUpload(path: String): Resp {
        Regex("/uploads/project-(\\d+)\\.pdf").matchEntire(path)?.let { m ->
            val p = st.projects[m.groupValues[1].toInt()] ?: fail(404, "Not found")
            return Resp(200, null, raw = projectPdf(p), type = "application/pdf")
        }
        val im = Regex("/uploads/(\\d+)(\\.\\w+)?").matchEntire(path)?.let { st.images[it.groupValues[1].toInt()] } ?: fail(404, "Not found")
        return Resp(200, null, raw = bytesOf(im), type = im.mime)
    }

    private fun imgOf(id: Int?) = id?.let { st.images[it] }
    private fun img(id: Int?): MutableMap<String, Any?>? = imgOf(id)?.let {
        obj("id" to it.id, "url" to abs(it.path), "width" to it.w, "height" to it.h, "type" to if (it.path.endsWith(".mp4")) "video" else "image")
    }
    private fun pathImg(path: String?) = path?.let { img(staticImg(it)) }

    /** A layer to draw: image, centre x/y, size, rotation in degrees, z order. */
    private class Layer(val img: Int?, val x: Double, val y: Double, val w: Double, val h: Double, val rot: Double, val z: Int)

    /** Draws the layers on a w x h canvas (scaled down to at most 1080 px) and stores it as PNG and JPG. */
    private fun render(w: Int, h: Int, bg: Color?, layers: List<Layer>): Pair<Int, Int> {
        val k = minOf(1.0, 1080.0 / max(max(w, h), 1))
        val cw = max(1, (w * k).toInt()); val ch = max(1, (h * k).toInt())
        val png = BufferedImage(cw, ch, BufferedImage.TYPE_INT_ARGB)
        val g = png.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        bg?.let { g.color = it; g.fillRect(0, 0, cw, ch) }
        g.scale(k, k)
        for (l in layers.sortedBy { it.z }) {
            val src = decode(l.img) ?: continue
            val t = g.transform
            g.translate(l.x, l.y); g.rotate(Math.toRadians(l.rot))
            g.drawImage(src, (-l.w / 2).toInt(), (-l.h / 2).toInt(), max(1, l.w.toInt()), max(1, l.h.toInt()), null)
            g.transform = t
        }
        g.dispose()
        val jpg = BufferedImage(cw, ch, BufferedImage.TYPE_INT_RGB)
        jpg.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, cw, ch); drawImage(png, 0, 0, null); dispose() }
        return store(encode(png, "png"), "image/png", cw, ch).id to store(encode(jpg, "jpg"), "image/jpeg", cw, ch).id
    }

    /** A look's picture: its items at their centres (x, y), scaled from their own size, on a canvas that just holds them. */
    private fun renderLook(l: Look) {
        listOfNotNull(l.png, l.jpg).forEach { st.images.remove(it) }
        val layers = l.objs.mapNotNull { o ->
            val im = st.items[o.itemId]?.image?.let { st.images[it] } ?: return@mapNotNull null
            Layer(im.id, o.x, o.y, im.w * o.scale, im.h * o.scale, o.rotation.toDouble(), o.z)
        }
        if (layers.isEmpty()) { render(300, 400, null, layers).let { l.png = it.first; l.jpg = it.second }; return }
        val minX = layers.minOf { it.x - it.w / 2 }; val minY = layers.minOf { it.y - it.h / 2 }
        val w = ceil(layers.maxOf { it.x + it.w / 2 } - minX).toInt(); val h = ceil(layers.maxOf { it.y + it.h / 2 } - minY).toInt()
        render(w, h, null, layers.map { Layer(it.img, it.x - minX, it.y - minY, it.w, it.h, it.rot, it.z) }).let { l.png = it.first; l.jpg = it.second }
    }

    /** A page's picture: its background colour, then each object's image at info x/y (top left) times info scale, by main_layer. */
    private fun renderPage(p: Page) {
        listOfNotNull(p.png, p.jpg).forEach { st.images.remove(it) }
        val layers = p.objs.mapIndexedNotNull { i, o ->
            val info = o.info.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val im = objectImage(o)?.let { st.images[it] } ?: return@mapIndexedNotNull null
            val s = info.dbl("scale") ?: 1.0
            val w = im.w * s; val h = im.h * s
            Layer(im.id, (info.dbl("x") ?: 0.0) + w / 2, (info.dbl("y") ?: 0.0) + h / 2, w, h, info.dbl("rotation") ?: 0.0, info.int("main_layer") ?: i)
        }
        render(p.w, p.h, parseColor(p.bg), layers).let { p.png = it.first; p.jpg = it.second }
    }

    private fun parseColor(s: String?): Color? = s?.removePrefix("#")?.let {
        val v = it.toLongOrNull(16)?.toInt()
        if (v == null) null else when (it.length) { 6 -> Color(v); 8 -> Color(v, true); else -> null }
    }

    /** The project as a PDF: one page per project page, each showing the page's rendered JPG. */
    private fun projectPdf(p: Project): ByteArray {
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun add(dict: String, stream: ByteArray? = null) {
            offsets += out.size()
            out.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
            if (stream != null) { out.write("stream\n".toByteArray()); out.write(stream); out.write("\nendstream\n".toByteArray()) }
            out.write("endobj\n".toByteArray())
        }
        out.write("%PDF-1.4\n".toByteArray())
        add("<< /Type /Catalog /Pages 2 0 R >>")
        add("<< /Type /Pages /Kids [${p.pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }}] /Count ${p.pages.size} >>")
        p.pages.forEachIndexed { i, pg ->
            if (pg.jpg == null) renderPage(pg)
            val n = 3 + i * 3
            val jpg = imgOf(pg.jpg)!!
            val draw = "q ${pg.w} 0 0 ${pg.h} 0 0 cm /Im0 Do Q".toByteArray()
            add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${pg.w} ${pg.h}] /Resources << /XObject << /Im0 ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>")
            add("<< /Length ${draw.size} >>", draw)
            val bytes = bytesOf(jpg)
            add("<< /Type /XObject /Subtype /Image /Width ${jpg.w} /Height ${jpg.h} /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${bytes.size} >>", bytes)
        }
        val xref = out.size()
        out.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
        out.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        return out.toByteArray()
    }

    // ---- JSON output ----

    private fun profileJson(u: User) = obj("id" to u.id, "phone" to u.phone, "first_name" to u.first, "last_name" to u.last,
        "image" to img(u.image), "address" to u.address, "role" to u.role)

    private fun catalogJson(c: CatItem) = obj("id" to c.id, "name" to c.name, "category_id" to c.category, "category" to category(c.category),
        "season" to c.seasons, "purposes" to c.purposes, "image" to img(c.image))

    private fun lookNames(l: Look) = l.objs.mapNotNull { st.items[it.itemId]?.name }.distinct()
    private fun lookDeleted(l: Look) = l.objs.any { !st.items.containsKey(it.itemId) }

    private fun itemJson(i: Item) = obj("id" to i.id, "name" to i.name, "category_id" to i.category, "category" to category(i.category),
        "season" to i.seasons, "purposes" to i.purposes, "image" to img(i.image),
        "look_with_wardrobe_item" to st.looks.values.filter { l -> l.owner == i.owner && l.objs.any { it.itemId == i.id } }.map { l ->
            obj("id" to l.id, "tags" to l.purposes, "season" to l.seasons, "image_png" to img(l.png), "image_jpg" to img(l.jpg), "series_name" to "",
                "is_deleted_clothes_items" to lookDeleted(l), "clothes_items_names" to lookNames(l), "is_public" to false, "link" to null)
        })

    private fun lookBody(l: Look) = obj("id" to l.id, "objects" to l.objs.map {
        obj("wardrobe_item_id" to it.itemId, "image_info" to obj("x" to it.x, "y" to it.y, "z" to it.z, "scale" to it.scale, "rotation" to it.rotation, "color" to it.color))
    }, "purposes" to l.purposes, "season" to l.seasons)

    private fun lookJson(l: Look) = obj("id" to l.id, "image_jpg" to img(l.jpg), "image_png" to img(l.png), "is_deleted_wardrobe_items" to lookDeleted(l),
        "purposes" to l.purposes, "season" to l.seasons, "wardrobe_items_names" to lookNames(l))

    private fun lookDetail(l: Look) = lookJson(l).apply {
        put("items", l.objs.map { o ->
            obj("colour" to o.color, "rotation" to o.rotation, "scale" to o.scale, "x" to o.x, "y" to o.y, "z" to o.z,
                "wardrobe_item" to st.items[o.itemId]?.let { i -> obj("id" to i.id, "name" to i.name, "category" to category(i.category), "season" to i.seasons, "image" to img(i.image)) })
        })
        put("photos", l.photos.map(::img))
    }

    private fun shopItemJson(i: ShopItem) = obj("id" to i.id, "name" to i.name, "budget" to i.budget, "spent" to i.spent, "category" to category(i.category),
        "season" to i.seasons, "image" to img(i.image), "links_ids" to i.links.mapNotNull { st.links[it] }.map(::linkJson))

    private fun listJson(s: ShopList) = obj("id" to s.id, "name" to s.name, "budget" to s.budget,
        "list_wardrobe_items_budget" to s.items.sumOf { it.budget ?: 0 }, "list_wardrobe_items_spent" to s.items.sumOf { it.spent ?: 0 },
        "image" to coverImg(s.cover), "shopping_list_wardrobe_items" to s.items.map(::shopItemJson))

    /** A list's cover is kept as the URL the app sent; one of this server's images is described in full. */
    private fun coverImg(url: String?): Any? {
        if (url.isNullOrBlank() || url == "null") return null
        val known = st.images.values.firstOrNull { abs(it.path) == url || it.path == url }
        return known?.let { img(it.id) } ?: obj("id" to null, "url" to url, "width" to 0, "height" to 0)
    }

    private fun linkJson(k: Link) = obj("id" to k.id, "url" to k.url, "name" to k.name, "image" to null)

    private fun isGranted(client: User, stylist: User) = st.grants[client.id to stylist.id] == true

    private fun stylistItem(s: User, me: User) = obj("id" to s.id, "first_name" to s.first, "last_name" to s.last, "image" to img(s.image),
        "inst" to s.inst, "address" to s.address, "status" to s.status, "is_favourite" to (s.id in me.favStylists),
        "is_access_allowed" to isGranted(me, s), "online" to false)

    private fun serviceJson(s: User, sv: Service) = obj("id" to sv.id, "user_id" to s.id, "stylist_service_id" to sv.serviceId,
        "price" to sv.price, "stylist_service" to serviceInfo(sv.serviceId))

    private fun workJson(w: Work) = obj("id" to w.id, "image" to img(w.image))

    private fun stylistDetails(s: User, me: User) = stylistItem(s, me).apply {
        putAll(obj("phone" to s.phone, "role" to s.role, "whats_app" to s.whatsApp, "telegram" to s.telegram, "description" to s.about,
            "work_examples" to s.works.map(::workJson), "services" to s.services.map { serviceJson(s, it) }, "readyToAcceptOrders" to (s.status == "free")))
    }

    private fun stylistProfileJson(u: User) = obj("id" to u.id, "image" to img(u.image), "first_name" to (u.first ?: ""), "last_name" to u.last,
        "address" to u.address, "phone" to u.phone, "role" to u.role, "status" to u.status, "inst" to u.inst, "whats_app" to u.whatsApp,
        "telegram" to u.telegram, "description" to u.about, "work_examples" to u.works.map(::workJson), "services" to u.services.map { serviceJson(u, it) })

    private fun personJson(u: User) = obj("id" to u.id, "image" to img(u.image), "first_name" to u.first, "last_name" to u.last,
        "address" to u.address, "is_access_allowed" to true, "isUser" to false)

    private fun applicationJson(u: User, a: Application) = obj("id" to a.id, "user_id" to u.id, "first_name" to a.form.str("first_name"),
        "last_name" to a.form.str("last_name"), "address_id" to 0, "phone" to (a.form.str("phone") ?: u.phone), "inst" to a.form.str("inst"),
        "is_approved" to when (a.status) { "accepted" -> true; "rejected" -> false; else -> null }, "created_at" to iso(a.created),
        "declined_at" to iso(a.updated.takeIf { a.status == "rejected" }), "expired_at" to null, "updated_at" to iso(a.updated))

    private fun statusJson(u: User): Map<String, Any?> {
        val t = now()
        fun active(type: String) = u.subs[type]?.takeIf { it.expires > t }
        fun subJson(s: Sub?) = s?.let {
            obj("id" to it.id, "expired_at" to subEnd(it.expires), "order_id" to it.orderId, "subscription" to obj("id" to (st.orders[it.orderId]?.product ?: it.id), "type" to if (it.type == "pro") "special" else "usual"))
        }
        val current = listOfNotNull(active("usual"), active("pro")).maxByOrNull { it.expires }
        return obj("id" to u.id, "usual_subscription" to subJson(active("usual")), "pro_subscription" to subJson(active("pro")),
            "trial_time" to max(0L, (u.created + trialDays() * DAY - t) / 1000),
            "background_removes" to u.bgRemoves, "max_background_removes" to maxRemoves(),
            "user_subscription" to current?.let { obj("id" to it.id, "subscription" to obj("id" to (st.orders[it.orderId]?.product ?: it.id), "type" to if (it.type == "pro") "special" else "usual"), "is_active" to true, "expired_at" to iso(it.expires)) },
            "stylist_application" to u.application?.let { applicationJson(u, it) })
    }

    private fun isPaid(u: User) = u.subs.values.any { it.expires > now() }
    private fun remaining(u: User) = max(0, maxRemoves() - u.bgRemoves)

    private fun albums() = seedList("albums").filter { it.bool("is_published") != false }
    private fun album(id: Int) = albums().firstOrNull { it.int("id") == id } ?: fail(404, "Album not found")
    private fun stories() = albums().flatMap { a -> a.arr("stories")!!.objs().map { a to it } }
    private fun albumJson(a: JsonObject, me: User): MutableMap<String, Any?> {
        val id = a.int("id")!!
        return obj("id" to id, "image" to pathImg(a.str("image")), "name" to a.str("name"), "is_published" to true,
            "author_name" to a.str("author_name"), "author_surname" to a.str("author_surname"), "author_url" to a.str("author_url"),
            "created_at" to a.str("created_at"), "is_favourite" to (id in me.favAlbums), "is_viewed" to (id in me.viewed),
            "subscription" to (a.bool("subscription") ?: false))
    }
    private fun storyJson(a: JsonObject, s: JsonObject, me: User) = obj("id" to s.int("id"), "image" to pathImg(s.str("image")), "name" to s.str("name"),
        "description" to s.str("description"), "albumId" to a.int("id"), "album_id" to a.int("id"), "album_name" to a.str("name"),
        "is_favourite" to (s.int("id") in me.favStories), "is_viewed" to (a.int("id") in me.viewed))

    private fun productJson(p: JsonObject) = obj("id" to p.int("id"), "type" to p.int("type"), "name" to p.str("name"), "description" to p.str("description"),
        "duration" to p.int("duration"), "price" to p.int("price"), "price_old" to p.int("price_old"), "tax" to p.str("tax"),
        "image" to pathImg(p.str("image")), "recurrent" to (p.bool("recurrent") ?: false))

    // ---- projects ----

    private val OBJECT_TYPES = setOf("look", "wardrobe_item", "image", "element", "catalog_item", "text_element")

    /** The image an object shows: the one its info names (a crop or cut-out), else its source's. */
    private fun objectImage(o: PObj): Int? {
        (o.info as? JsonObject)?.int("image_id")?.takeIf { st.images.containsKey(it) }?.let { return it }
        return when (o.type) {
            "look" -> st.looks[o.objectId]?.png
            "wardrobe_item" -> st.items[o.objectId]?.image
            "catalog_item" -> st.catalog[o.objectId]?.image
            "element" -> st.elements[o.objectId]?.image
            else -> o.objectId.takeIf { st.images.containsKey(it) }
        }
    }

    private fun parseObjects(arr: JsonArray?): List<PObj> = arr?.objs()?.map { j ->
        val type = j.str("object_type") ?: fail(422, "The objects.object_type field is required.")
        if (type !in OBJECT_TYPES) fail(422, "The selected objects.object_type is invalid.")
        val oid = j.int("object_id") ?: fail(422, "The objects.object_id field is required.")
        PObj(j.int("id") ?: st.id(), type, oid, j.get("info")?.takeIf { !it.isJsonNull } ?: JsonObject())
    }.orEmpty()

    private fun newPage(projectId: Int, j: JsonObject): Page {
        val c = j.obj("canvas") ?: JsonObject()
        return Page(st.id(), projectId, j.str("name"), c.str("background_color") ?: "#FFFFFF", c.int("width") ?: 1080, c.int("height") ?: 1920)
            .also { it.objs = parseObjects(j.arr("objects")); renderPage(it) }
    }

    private fun copyPage(p: Page, projectId: Int) = Page(st.id(), projectId, p.name, p.bg, p.w, p.h).also { c ->
        c.objs = p.objs.map { PObj(st.id(), it.type, it.objectId, it.info.deepCopy()) }; renderPage(c)
    }

    private fun objectJson(o: PObj): Map<String, Any?> {
        val image = img(objectImage(o))
        val look = if (o.type == "look") st.looks[o.objectId] else null
        val item = if (o.type == "wardrobe_item") st.items[o.objectId] else null
        val cat = if (o.type == "catalog_item") st.catalog[o.objectId] else null
        val el = if (o.type == "element") st.elements[o.objectId] else null
        val cartImage = image?.let { LinkedHashMap(it).apply { put("category_id", item?.category ?: cat?.category ?: el?.category) } }
        return obj("id" to o.id, "object_id" to o.objectId, "object_type" to o.type, "info" to o.info,
            "look" to look?.let { obj("id" to it.id, "image" to img(it.png), "category_id" to null) },
            "wardrobe_item" to (item?.let { obj("id" to it.id, "name" to it.name, "category" to category(it.category), "season" to it.seasons, "image" to img(it.image)) }
                ?: cat?.let { obj("id" to it.id, "name" to it.name, "category" to category(it.category), "season" to it.seasons, "image" to img(it.image)) }),
            "element" to el?.let { obj("id" to it.id, "name" to it.tag, "category" to seedList("element_categories").firstOrNull { c -> c.int("id") == it.category }, "season" to emptyList<String>(), "image" to img(it.image)) },
            "object" to cartImage, "image" to cartImage,
            "is_deleted_wardrobe_items" to ((look?.let(::lookDeleted) ?: false) || (o.type == "wardrobe_item" && item == null)),
            "purposes" to (look?.purposes ?: item?.purposes ?: cat?.purposes ?: emptyList<String>()),
            "wardrobe_items_names" to (look?.let(::lookNames) ?: emptyList<String>()), "isSelected" to false)
    }

    private fun pageJson(p: Page) = obj("id" to p.id, "name" to p.name, "image" to img(p.png), "image_png" to img(p.png), "image_jpg" to img(p.jpg),
        "objects" to p.objs.map(::objectJson), "canvas" to obj("background_color" to p.bg, "width" to p.w, "height" to p.h))

    /** ProjectClass (list, clone) carries page images as image objects, ProjectClassWithPages (one project) as URLs. */
    private fun projectJson(p: Project, urls: Boolean) = obj("id" to p.id, "name" to p.name,
        "image_png" to p.pages.map { if (urls) abs(imgOf(it.png)?.path) else img(it.png) },
        "image_jpg" to p.pages.map { if (urls) abs(imgOf(it.jpg)?.path) else img(it.jpg) },
        "pdf" to obj("url" to "$origin/uploads/project-${p.id}.pdf"), "pages" to p.pages.map(::pageJson), "updated_at" to iso(p.updated))

    private fun ownProject(r: Req) = st.projects[r.id()]?.takeIf { it.owner == r.owner.id } ?: fail(404, "Project not found")
    private fun ownPage(r: Req): Pair<Project, Page> = st.projects.values.filter { it.owner == r.owner.id }
        .firstNotNullOfOrNull { p -> p.pages.firstOrNull { it.id == r.id() }?.let { p to it } } ?: fail(404, "Project page not found")

    private fun deleteUser(u: User) {
        st.users.remove(u.id)
        st.trialStarts.merge(u.phone, u.created) { a, b -> minOf(a, b) }
        st.tokens.values.removeAll { it == u.id }
        st.grants.keys.removeAll { it.first == u.id || it.second == u.id }
        st.items.values.removeAll { it.owner == u.id }; st.looks.values.removeAll { it.owner == u.id }
        st.lists.values.removeAll { it.owner == u.id }; st.links.values.removeAll { it.owner == u.id }
        st.projects.values.removeAll { it.owner == u.id }; st.texts.values.removeAll { it.first == u.id }
    }

    // ---- sign-in codes ----

    private fun sendCode(phone: String): Resp {
        val t = now()
        val recent = st.sends.getOrPut(phone) { mutableListOf() }.apply { removeAll { t - it > 60_000 } }
        if (recent.size >= 10) fail(429, "Too Many Attempts.")
        recent += t
        val code = Random.nextInt(1000, 10000).toString()
        st.codes[phone] = code; st.lastSms[phone] = code; st.attempts.remove(phone)
        println("SMS to $phone: $code")
        return Resp(200, obj("message" to "The verification code has been sent."),
            mapOf("X-RateLimit-VerificationCode-Timer" to setting("code_timer_seconds", 60).toString()))
    }

    /** A code works once; five wrong tries void it. */
    private fun checkCode(phone: String, code: String?) {
        val want = st.codes[phone] ?: fail(422, "Invalid verification code.")
        if (code?.trim()?.toIntOrNull() != want.toInt()) {
            val n = (st.attempts[phone] ?: 0) + 1
            st.attempts[phone] = n
            if (n >= 5) { st.codes.remove(phone); fail(429, "Too Many Attempts.") }
            fail(422, "Invalid verification code.")
        }
        st.codes.remove(phone); st.attempts.remove(phone)
    }

    private fun checkFree(phone: String, me: User) {
        st.userByPhone(phone)?.let { if (it.id != me.id) fail(422, "NumberAlreadyTaken") }
    }

    // ---- routes ----

    private fun buildRoutes(): List<Route> {
        val all = mutableListOf<Route>()
        fun on(spec: String, auth: Boolean = true, h: (Req) -> Any?) { all += Route(spec, auth, h) }

        // sign-in and profile
        on("POST auth/send-code", auth = false) { r ->
            val p = phone(r.json.str("phone"))
            if (st.userByPhone(p) == null && r.json.bool("is_conditions_accepted") != true) fail(422, "The is conditions accepted field must be accepted.")
            sendCode(p)
        }
        on("POST auth/login", auth = false) { r ->
            val p = phone(r.json.str("phone"))
            checkCode(p, r.json.str("code"))
            val u = st.userByPhone(p) ?: User(st.id(), p, st.trialStarts[p] ?: now()).also { st.users[it.id] = it }
            val token = UUID.randomUUID().toString().replace("-", "")
            st.tokens[token] = u.id
            obj("token" to token)
        }
        on("GET phone-codes", auth = false) { seed.arr("phone_codes") }
        on("GET profile") { r -> profileJson(r.user) }
        on("PATCH profile") { r ->
            val u = r.user; val j = r.json
            val image = j.int("image_id")?.let(::requireImage)
            j.str("phone")?.let { val p = phone(it); checkFree(p, u); checkCode(p, j.str("code")); u.phone = p }
            if (j.has("first_name")) u.first = j.str("first_name")?.trim()
            if (j.has("last_name")) u.last = j.str("last_name")?.trim()
            if (j.has("image_id")) u.image = image
            j.obj("address")?.let { u.address = addressOf(it) }
            null
        }
        on("DELETE profile") { r -> deleteUser(r.user); null }
        on("DELETE profile/image") { r -> r.user.image = null; null }
        on("POST profile/phone/sms") { r -> val p = phone(r.json.str("phone")); checkFree(p, r.user); sendCode(p) }
        on("POST profile/phone/update") { r ->
            val p = phone(r.json.str("phone")); checkFree(p, r.user); checkCode(p, r.json.str("code")); r.user.phone = p; null
        }
        on("GET profile/settings") { r -> obj("is_push_notifications_active" to r.user.push) }
        on("PATCH profile/settings") { r ->
            r.user.push = r.json.bool("is_push_notifications_active") ?: fail(422, "The is push notifications active field is required."); null
        }
        on("POST push-token") { r -> r.user.fcm = r.json.str("token") ?: fail(422, "The token field is required."); null }
        on("POST profile/subscription-status") { r -> statusJson(r.owner) }
        on("GET addresses/suggest") { r ->
            val q = r.q("name").orEmpty()
            seedList("cities").filter { it.str("name")!!.contains(q, true) }
        }

        // stylist application and the stylist's own card
        on("GET profile/stylist-application") { r ->
            val a = r.user.application ?: fail(404, "No stylist application.")
            obj("status" to a.status, "resendDate" to null)
        }
        on("POST profile/stylist-application") { r ->
            val u = r.user; val j = r.json
            if (u.role == "stylist") fail(422, "You are already a stylist.")
            if (u.application?.status == "sent") fail(422, "The application has already been sent.")
            if (j.str("first_name").isNullOrBlank() || j.str("phone").isNullOrBlank()) fail(422, "The first name and phone fields are required.")
            j.int("image_id")?.let(::requireImage)
            u.application = Application(st.id(), j, now()); null
        }
        fun stylistSelf(r: Req) = r.user.takeIf { it.role == "stylist" } ?: fail(403, "Only stylists have a stylist card.")
        on("GET profile/stylist") { r -> stylistProfileJson(stylistSelf(r)) }
        on("PATCH profile/stylist") { r ->
            val u = stylistSelf(r); val j = r.json
            j.str("status")?.lowercase()?.let { if (it != "free" && it != "busy") fail(422, "The selected status is invalid."); u.status = it }
            if (j.has("inst")) u.inst = j.str("inst")
            if (j.has("whats_app")) u.whatsApp = j.str("whats_app")
            if (j.has("telegram")) u.telegram = j.str("telegram")
            if (j.has("description")) u.about = j.str("description") ?: ""
            null
        }
        on("GET stylist-services") { seed.arr("stylist_services") }
        fun servicePrice(j: JsonObject) = (j.int("price") ?: fail(422, "The price field is required.")).also { if (it < 0) fail(422, "The price must be at least 0.") }
        on("POST profile/stylist/services") { r ->
            val u = stylistSelf(r)
            val sid = r.json.int("stylist_service_id") ?: fail(422, "The stylist service id field is required.")
            serviceInfo(sid) ?: fail(422, "The selected stylist service id is invalid.")
            if (u.services.any { it.serviceId == sid }) fail(422, "The service has already been added.")
            val sv = Service(st.id(), sid, servicePrice(r.json))
            u.services += sv
            Resp(201, serviceJson(u, sv))
        }
        on("PATCH profile/stylist/services") { r ->
            val u = stylistSelf(r)
            val sid = r.json.int("stylist_service_id") ?: fail(422, "The stylist service id field is required.")
            val sv = u.services.firstOrNull { it.serviceId == sid } ?: fail(404, "Service not found")
            sv.price = servicePrice(r.json); null
        }
        on("DELETE profile/stylist/services/{id}") { r ->
            val u = stylistSelf(r)
            if (!u.services.removeAll { it.id == r.id() } && !u.services.removeAll { it.serviceId == r.id() }) fail(404, "Service not found")
            null
        }
        on("POST profile/stylist/work-examples") { r ->
            val u = stylistSelf(r)
            val part = r.part("image") ?: r.parts.firstOrNull { it.filename != null } ?: fail(422, "The image field is required.")
            val w = Work(st.id(), storeUpload(part).id)
            u.works += w
            Resp(201, workJson(w))
        }
        on("DELETE profile/stylist/work-examples/{id}") { r ->
            if (!stylistSelf(r).works.removeAll { it.id == r.id() }) fail(404, "Work example not found"); null
        }

        // access grants: a client lets a stylist into their account; the stylist then acts with X-User-ID
        fun stylist(id: Int) = st.users[id]?.takeIf { it.role == "stylist" } ?: fail(404, "Stylist not found")
        on("GET profile/stylist/access") { r ->
            // the stylist's own profile first, then the clients who let them in
            (listOf(r.user) + st.grants.filter { it.key.second == r.user.id && it.value }.keys.mapNotNull { st.users[it.first] }).map(::personJson)
        }
        on("DELETE profile/stylist/access/{id}") { r ->
            if (st.grants[r.id() to r.user.id] != true) fail(404, "Access not found")
            st.grants[r.id() to r.user.id] = false; null
        }
        on("GET profile/stylists/authorized") { r ->
            val list = st.grants.keys.filter { it.first == r.user.id }.mapNotNull { st.users[it.second] }.filter { it.role == "stylist" }
            val per = (r.qi("per_page") ?: 100).coerceAtLeast(1); val cur = (r.qi("current_page") ?: 1).coerceAtLeast(1)
            list.drop((cur - 1) * per).take(per).map { stylistItem(it, r.user) }
        }
        on("POST stylists/{id}/access") { r ->
            val s = stylist(r.id())
            if (s.id == r.user.id) fail(422, "You can't grant access to yourself.")
            st.grants[r.user.id to s.id] = true; null
        }
        on("DELETE stylists/{id}/access") { r ->
            val s = stylist(r.id())
            if (st.grants[r.user.id to s.id] != true) fail(404, "Access not found")
            st.grants[r.user.id to s.id] = false; null
        }

        // stylists bank
        on("GET stylists") { r ->
            val me = r.user
            var list = st.users.values.filter { it.role == "stylist" }
            r.q("filter[request]")?.let { q -> list = list.filter { it.fullName.contains(q, true) } }
            val services = r.qIndexed("filter[services]").mapNotNull { it.trim().toIntOrNull() }
            if (services.isNotEmpty()) list = list.filter { s -> s.services.any { it.serviceId in services } }
            val min = r.qi("filter[min_cost]"); val maxCost = r.qi("filter[max_cost]")
            if (min != null || maxCost != null) list = list.filter { s ->
                s.services.any { (services.isEmpty() || it.serviceId in services) && it.price >= (min ?: 0) && it.price <= (maxCost ?: Int.MAX_VALUE) }
            }
            list = when (r.q("sort")) {
                "nearest" -> list.sortedBy { s -> distance(me.address, s.address) }
                "price", "cheap" -> list.sortedBy { s -> s.services.minOfOrNull { it.price } ?: Int.MAX_VALUE }
                "expensive" -> list.sortedByDescending { s -> s.services.maxOfOrNull { it.price } ?: 0 }
                else -> list.sortedBy { it.id }
            }
            paged(r, list, 30) { stylistItem(it, me) }
        }
        on("GET stylists/{id}") { r -> stylistDetails(stylist(r.id()), r.user) }
        on("GET stylists/{id}/work-examples") { r -> paged(r, stylist(r.id()).works, 30, ::workJson) }
        on("POST favourites/stylists/{id}") { r -> r.user.favStylists += stylist(r.id()).id; null }
        on("DELETE favourites/stylists/{id}") { r -> r.user.favStylists -= stylist(r.id()).id; null }

        // inspiration: albums (ideas) and their stories
        on("GET albums") { r ->
            var list = albums()
            r.q("filter[request]")?.let { q -> list = list.filter { it.str("name")!!.contains(q, true) } }
            paged(r, list, 10) { albumJson(it, r.user) }
        }
        on("GET albums/{id}") { r ->
            val a = album(r.id())
            r.user.viewed += r.id()
            albumJson(a, r.user).apply {
                put("date", a.str("created_at")); put("link", a.str("link"))
                put("stories", a.arr("stories")!!.objs().map { storyJson(a, it, r.user) })
            }
        }
        on("POST favourites/albums/{id}") { r -> r.user.favAlbums += album(r.id()).int("id")!!; null }
        on("DELETE favourites/albums/{id}") { r -> r.user.favAlbums -= album(r.id()).int("id")!!; null }
        fun story(id: Int) = stories().firstOrNull { it.second.int("id") == id } ?: fail(404, "Story not found")
        on("POST favourites/stories/{id}") { r -> r.user.favStories += story(r.id()).second.int("id")!!; null }
        on("DELETE favourites/stories/{id}") { r -> r.user.favStories -= story(r.id()).second.int("id")!!; null }
        on("GET favourites/albums") { r ->
            val list = r.user.favAlbums.reversed().mapNotNull { id -> albums().firstOrNull { it.int("id") == id } }
            paged(r, list, 25) { albumJson(it, r.user) }
        }
        on("GET favourites/stories") { r ->
            val list = r.user.favStories.reversed().mapNotNull { id -> stories().firstOrNull { it.second.int("id") == id } }
            paged(r, list, 25) { (a, s) -> storyJson(a, s, r.user) }
        }
        on("GET advertisement") {
            obj("advertisement" to seedList("advertisement").sortedBy { it.int("order_index") }.map { a ->
                obj("id" to a.int("id"), "url" to abs(a.str("url")), "name" to a.str("name"), "author" to a.str("author"),
                    "order_index" to a.int("order_index"), "slug" to a.str("slug"), "image" to pathImg(a.str("image")))
            }, "bank_banner" to seed.obj("bank_banner")?.let { b -> obj("id" to b.int("id"), "image" to pathImg(b.str("image")), "slug" to b.str("slug")) })
        }

        // billing: orders are never marked paid here; only the bank (or a test hook) could do that
        on("GET products") { products().map(::productJson) }
        on("POST products/buy") { r ->
            val u = r.user
            val p = products().firstOrNull { it.int("id") == r.json.int("product_id") } ?: fail(404, "Product not found")
            var price = p.int("price")!!
            r.json.str("promocode")?.trim()?.takeIf { it.isNotEmpty() }?.let { c ->
                val d = st.promos[c] ?: fail(422, "The promocode is invalid.")
                price = price * (100 - d) / 100
            }
            val o = Order(st.id(), u.id, p.int("id")!!, price * 100L)
            st.orders[o.id] = o
            val item = obj("Name" to p.str("name"), "Price" to o.amount, "Quantity" to 1, "Amount" to o.amount,
                "PaymentMethod" to "full_prepayment", "PaymentObject" to "service", "Tax" to (p.str("tax") ?: "none"))
            obj("id" to o.id, "status" to o.status, "TinkoffPayData" to obj("Amount" to o.amount, "CustomerKey" to u.id,
                "Description" to p.str("name"), "Language" to "ru", "OrderId" to o.id.toString(), "PayType" to "O",
                "PublicKey" to "stub-public-key", "TerminalKey" to "StubTerminal", "Token" to UUID.nameUUIDFromBytes("${o.id}:${o.amount}".toByteArray()).toString(),
                "Data" to obj("Phone" to u.phone, "Email" to ""),
                "Receipt" to obj("Email" to "", "Phone" to u.phone, "EmailCompany" to "support@app.example", "Taxation" to "usn_income", "Items" to listOf(item))))
        }
        on("POST order/update") { r ->
            val o = st.orders[r.json.int("order_id") ?: fail(422, "The order id field is required.")]?.takeIf { it.user == r.user.id } ?: fail(404, "Order not found")
            // The client's word is not a payment: the order keeps its state until the bank confirms it.
            obj("order_id" to o.id, "status" to o.status)
        }
        on("GET promocodes/check/{s}") { r ->
            val d = st.promos[r.params[0].trim()] ?: fail(404, "The promocode is invalid.")
            obj("code" to r.params[0].trim(), "discount" to d)
        }

        // wardrobe and catalog
        on("GET categories") { seed.arr("categories") }
        on("GET catalog") { r ->
            var list = st.catalog.values.toList()
            r.qi("filter[category_id]")?.let { c -> list = list.filter { it.category == c } }
            r.q("filter[request]")?.let { q -> list = list.filter { it.name.contains(q, true) } }
            paged(r, list, 250, ::catalogJson)
        }
        fun catalogItem(id: Int) = st.catalog[id] ?: fail(404, "Catalog item not found")
        on("GET catalog/{id}") { r -> catalogJson(catalogItem(r.id())) }
        on("POST catalog/wardrobe/{id}") { r ->
            val c = catalogItem(r.id()); val j = r.jsonOrNull ?: JsonObject()
            val i = Item(st.id(), r.owner.id, j.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: c.name, c.category,
                j.seasons("season")?.takeIf { it.isNotEmpty() } ?: c.seasons, c.purposes, c.image)
            st.items[i.id] = i
            Resp(201, itemJson(i))
        }
        on("GET wardrobe") { r ->
            var list = st.items.values.filter { it.owner == r.owner.id }.sortedByDescending { it.id }
            val seasons = (r.qIndexed("filter[season]") + r.qAll("clothes_item_season")).map(::normSeason)
            if (seasons.isNotEmpty()) list = list.filter { seasonMatch(it.seasons, seasons) }
            (r.qi("filter[category_id]") ?: r.qi("clothes_item_tag"))?.let { c -> list = list.filter { it.category == c } }
            (r.q("filter[request]") ?: r.q("request"))?.let { q -> list = list.filter { it.name.contains(q, true) } }
            paged(r, list, 100, ::itemJson)
        }
        fun ownItem(r: Req) = st.items[r.id()]?.takeIf { it.owner == r.owner.id } ?: fail(404, "Wardrobe item not found")
        fun categoryId(j: JsonObject, required: Boolean) = j.int("category_id")?.also { if (category(it) == null) fail(422, "The selected category id is invalid.") }
            ?: if (required) fail(422, "The category id field is required.") else null
        on("POST wardrobe/items") { r ->
            val arr = r.json.arr("items")?.objs()?.takeIf { it.isNotEmpty() } ?: fail(422, "The items field is required.")
            val made = arr.map { j ->
                Item(st.id(), r.owner.id, j.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "The items.name field is required."),
                    categoryId(j, true)!!, j.seasons("season").orEmpty(), emptyList(), j.int("image_id")?.let(::requireImage))
            }
            made.forEach { st.items[it.id] = it }
            Resp(201, made.map(::itemJson))
        }
        on("GET wardrobe/items/{id}") { r -> itemJson(ownItem(r)) }
        on("PATCH wardrobe/items/{id}") { r ->
            val i = ownItem(r); val j = r.json
            val category = categoryId(j, false); val seasons = j.seasons("season"); val image = j.int("image_id")?.let(::requireImage)
            j.str("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { i.name = it }
            category?.let { i.category = it }
            seasons?.takeIf { it.isNotEmpty() }?.let { i.seasons = it }
            image?.let { i.image = it }
            Resp(200, itemJson(i), mapOf("X-Remaining-Number" to remaining(r.owner).toString()))
        }
        on("DELETE wardrobe/items/{id}") { r -> st.items.remove(ownItem(r).id); null }
        on("POST upload/images") { r ->
            val o = r.owner
            val part = r.part("image") ?: r.parts.firstOrNull { it.filename != null } ?: fail(422, "The image field is required.")
            if (r.partText("is_need_bg_remove") == "true") {
                if (!isPaid(o) && o.bgRemoves >= maxRemoves()) fail(422, "The background removal limit has been reached.")
                o.bgRemoves++ // background removal stand-in: the image is kept as it came, the count is real
            }
            Resp(200, img(storeUpload(part).id), mapOf("X-Remaining-Number" to remaining(o).toString()))
        }

        // lookbook
        fun applyLook(l: Look, j: JsonObject) {
            val objs = j.arr("objects")?.objs()?.takeIf { it.isNotEmpty() } ?: fail(422, "The objects field is required.")
            val looks = objs.map { o ->
                val id = o.int("wardrobe_item_id") ?: fail(422, "The objects.wardrobe_item_id field is required.")
                if (st.items[id]?.owner != l.owner) fail(422, "The selected objects.wardrobe_item_id is invalid.")
                val info = o.obj("image_info") ?: JsonObject()
                LookObj(id, info.dbl("x") ?: 0.0, info.dbl("y") ?: 0.0, info.int("z") ?: 0, info.dbl("scale") ?: 1.0, info.int("rotation") ?: 0, info.str("color"))
            }
            val purposes = j.purposes("purposes")?.takeIf { it.isNotEmpty() } ?: fail(422, "The purposes field is required.")
            val seasons = j.seasons("season").orEmpty()
            l.objs = looks; l.purposes = purposes; l.seasons = seasons
            renderLook(l)
        }
        fun ownLook(r: Req) = st.looks[r.id()]?.takeIf { it.owner == r.owner.id } ?: fail(404, "Look not found")
        on("GET looks/photos") { r ->
            val photos = st.looks.values.filter { it.owner == r.owner.id }.flatMap { l -> l.photos.map { l to it } }.sortedByDescending { it.second }
            paged(r, photos) { (l, id) -> obj("id" to id, "url" to abs(st.images[id]?.path), "look_id" to l.id) }
        }
        on("POST looks") { r ->
            val l = Look(st.id(), r.owner.id)
            applyLook(l, r.json)
            st.looks[l.id] = l
            Resp(201, lookBody(l))
        }
        on("GET looks") { r ->
            var list = st.looks.values.filter { it.owner == r.owner.id }.sortedByDescending { it.id }
            val seasons = r.qIndexed("filter[season]").map(::normSeason)
            if (seasons.isNotEmpty()) list = list.filter { seasonMatch(it.seasons, seasons) }
            val purposes = (r.qIndexed("filter[purposes]") + r.qAll("purposes")).map { it.lowercase() }
            if (purposes.isNotEmpty()) list = list.filter { l -> l.purposes.any { it in purposes } }
            r.q("filter[request]")?.let { q -> list = list.filter { l -> lookNames(l).any { it.contains(q, true) } } }
            paged(r, list, 250, ::lookJson)
        }
        on("GET looks/{id}") { r -> lookDetail(ownLook(r)) }
        on("PATCH looks/{id}") { r -> applyLook(ownLook(r), r.json); null }
        on("DELETE looks/{id}") { r -> st.looks.remove(ownLook(r).id); null }
        on("POST looks/{id}/copy") { r ->
            val src = ownLook(r)
            val l = Look(st.id(), src.owner).apply { objs = src.objs; purposes = src.purposes; seasons = src.seasons }
            renderLook(l)
            st.looks[l.id] = l
            Resp(201, lookBody(l))
        }
        on("POST looks/{id}/photos") { r ->
            val l = ownLook(r)
            val part = r.part("photo") ?: r.parts.firstOrNull { it.filename != null } ?: fail(422, "The photo field is required.")
            val im = storeUpload(part)
            l.photos += im.id
            Resp(201, img(im.id))
        }
        on("DELETE looks/{id}/photos/{id}") { r ->
            if (!ownLook(r).photos.remove(r.id(1))) fail(404, "Photo not found"); null
        }

        // shopping lists, their items and links
        fun ownList(r: Req) = st.lists[r.id()]?.takeIf { it.owner == r.owner.id } ?: fail(404, "Shopping list not found")
        fun listItem(r: Req) = ownList(r).items.firstOrNull { it.id == r.id(1) } ?: fail(404, "Shopping list item not found")
        fun money(j: JsonObject, k: String) = j.int(k)?.also { if (it < 0) fail(422, "The $k must be at least 0.") }
        fun applyShopItem(i: ShopItem, j: JsonObject) {
            val name = j.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: i.name.ifEmpty { fail(422, "The name field is required.") }
            val budget = money(j, "budget"); val spent = money(j, "spent"); val category = categoryId(j, false)
            val seasons = j.seasons("season"); val image = j.int("image_id")?.let(::requireImage)
            i.name = name
            budget?.let { i.budget = it }; spent?.let { i.spent = it }; category?.let { i.category = it }
            seasons?.let { i.seasons = it }; image?.let { i.image = it }
        }
        on("GET shopping-lists") { r -> paged(r, st.lists.values.filter { it.owner == r.owner.id }.sortedByDescending { it.id }, 15, ::listJson) }
        on("GET shopping-lists/covers") { r -> paged(r, seed.arr("shopping_list_covers")!!.map { it.asString }, 15) { pathImg(it) } }
        on("POST shopping-lists") { r ->
            val j = r.json
            val s = ShopList(st.id(), r.owner.id, j.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "The name field is required."),
                money(j, "budget"), j.str("image_url"))
            st.lists[s.id] = s
            Resp(201, listJson(s))
        }
        on("GET shopping-lists/{id}") { r -> listJson(ownList(r)) }
        on("PATCH shopping-lists/{id}") { r ->
            val s = ownList(r); val j = r.json
            j.str("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { s.name = it }
            if (j.has("budget")) s.budget = money(j, "budget")
            j.str("image_url")?.let { s.cover = it.takeIf { u -> u.isNotBlank() && u != "null" } }
            null
        }
        on("DELETE shopping-lists/{id}") { r -> st.lists.remove(ownList(r).id); null }
        on("POST shopping-lists/{id}/items") { r ->
            val s = ownList(r)
            val i = ShopItem(st.id()).also { applyShopItem(it, r.json) }
            s.items += i
            Resp(201, shopItemJson(i))
        }
        on("GET shopping-lists/{id}/items/{id}") { r -> shopItemJson(listItem(r)) }
        on("PATCH shopping-lists/{id}/items/{id}") { r -> applyShopItem(listItem(r), r.json); null }
        on("DELETE shopping-lists/{id}/items/{id}") { r -> val i = listItem(r); ownList(r).items.remove(i); null }
        on("POST shopping-lists/{id}/items/{id}/links") { r ->
            val i = listItem(r)
            val k = st.links[r.json.int("link_id") ?: fail(422, "The link id field is required.")]?.takeIf { it.owner == r.owner.id }
                ?: fail(422, "The selected link id is invalid.")
            if (k.id !in i.links) {
                if (i.links.size >= 3) fail(422, "An item can have at most 3 links.")
                i.links += k.id
            }
            null
        }
        on("POST links") { r ->
            val url = r.json.str("url")?.trim().orEmpty()
            val host = runCatching { URI(url) }.getOrNull()?.takeIf { it.scheme == "http" || it.scheme == "https" }?.host
                ?: fail(422, "The url format is invalid.")
            val k = Link(st.id(), r.owner.id, url, host.removePrefix("www."))
            st.links[k.id] = k
            Resp(201, linkJson(k))
        }
        on("DELETE links/{id}") { r ->
            val k = st.links[r.id()]?.takeIf { it.owner == r.owner.id } ?: fail(404, "Link not found")
            st.links.remove(k.id)
            st.lists.values.forEach { s -> s.items.forEach { it.links.remove(k.id) } }
            null
        }

        // projects, pages and their elements
        on("GET projects") { r ->
            val mine = st.projects.values.filter { it.owner == r.owner.id }
            val list = when (r.q("sort")) {
                "oldest" -> mine.sortedBy { it.updated }
                "name" -> mine.sortedBy { it.name.lowercase() }
                else -> mine.sortedByDescending { it.updated } // "nearest": the most recently changed first
            }
            paged(r, list, 15) { projectJson(it, false) }
        }
        on("POST projects") { r ->
            val o = r.owner
            // Same rule as the app's projects screen: creating a project needs a paid subscription.
            if (!isPaid(o)) fail(403, "A paid subscription is required to create projects.")
            val p = Project(st.id(), o.id, r.json.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "The name field is required."), now())
            r.json.arr("pages")?.objs()?.forEach { p.pages += newPage(p.id, it) }
            st.projects[p.id] = p
            Resp(201, projectJson(p, true))
        }
        on("GET projects/{id}") { r -> projectJson(ownProject(r), true) }
        on("PATCH projects/{id}") { r ->
            val p = ownProject(r)
            r.json.str("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { p.name = it }
            r.json.arr("pages")?.objs()?.let { pages -> p.pages.clear(); pages.forEach { p.pages += newPage(p.id, it) } }
            p.updated = now()
            obj("message" to "The project has been updated.")
        }
        on("DELETE projects/{id}") { r -> st.projects.remove(ownProject(r).id); null }
        on("POST projects/{id}/clone") { r ->
            val src = ownProject(r)
            val p = Project(st.id(), src.owner, "${src.name} (копия)", now())
            src.pages.forEach { p.pages += copyPage(it, p.id) }
            st.projects[p.id] = p
            Resp(201, projectJson(p, false))
        }
        on("POST project-pages") { r ->
            val p = st.projects[r.json.int("project_id") ?: fail(422, "The project id field is required.")]?.takeIf { it.owner == r.owner.id }
                ?: fail(422, "The selected project id is invalid.")
            val page = newPage(p.id, r.json)
            p.pages += page; p.updated = now()
            Resp(201, pageJson(page))
        }
        on("PATCH project-pages/{id}") { r ->
            val (p, page) = ownPage(r); val j = r.json
            j.obj("canvas")?.let { c ->
                c.str("background_color")?.let { page.bg = it }; c.int("width")?.let { page.w = it }; c.int("height")?.let { page.h = it }
            }
            j.arr("objects")?.let { page.objs = parseObjects(it) }
            renderPage(page); p.updated = now()
            null
        }
        on("DELETE project-pages/{id}") { r -> val (p, page) = ownPage(r); p.pages.remove(page); p.updated = now(); null }
        on("POST project-pages/{id}/clone") { r ->
            val (p, page) = ownPage(r)
            val copy = copyPage(page, p.id)
            p.pages.add(p.pages.indexOf(page) + 1, copy); p.updated = now()
            Resp(201, pageJson(copy))
        }
        on("GET text-elements/templates") { r -> paged(r, seedList("text_templates"), 50) { it } }
        fun ownText(r: Req) = st.texts[r.id()]?.takeIf { it.first == r.owner.id } ?: fail(404, "Text element not found")
        fun textBody(j: JsonObject) = j.deepCopy().also { if (j.str("text").isNullOrEmpty()) fail(422, "The text field is required.") }
        on("POST text-elements") { r ->
            val id = st.id()
            st.texts[id] = r.owner.id to textBody(r.json).apply { addProperty("id", id) }
            Resp(201, st.texts[id]!!.second)
        }
        on("PATCH text-elements/{id}") { r -> val id = ownText(r); st.texts[r.id()] = id.first to textBody(r.json).apply { addProperty("id", r.id()) }; null }
        on("DELETE text-elements/{id}") { r -> ownText(r); st.texts.remove(r.id()); null }
        on("GET colors/categories") { seed.arr("color_categories") }
        on("GET elements/categories") { seed.arr("element_categories") }
        on("GET elements") { r ->
            var list = st.elements.values.toList()
            r.qi("filter[category_id]")?.let { c -> list = list.filter { it.category == c } }
            paged(r, list, 25) { e -> obj("id" to e.id, "image" to img(e.image)?.apply { put("category_id", e.category) }, "tag" to e.tag, "type" to "element", "category" to e.category) }
        }
        return all
    }

    /** Rough distance in degrees between two addresses; stylists with no address come last. */
    private fun distance(a: JsonObject?, b: JsonObject?): Double {
        if (a == null || b == null) return Double.MAX_VALUE
        val dLat = a.dbl("lat")!! - b.dbl("lat")!!
        val dLng = (a.dbl("lng")!! - b.dbl("lng")!!) * cos(Math.toRadians(a.dbl("lat")!!))
        return dLat * dLat + dLng * dLng
    }

    private fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
        val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
        if (boundary.isEmpty()) return emptyList()
        val delim = "--$boundary".toByteArray()
        val parts = mutableListOf<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(body, delim, start)
            if (next < 0) break
            val chunk = body.copyOfRange(minOf(start + 2, next), maxOf(start + 2, next - 2))
            val sep = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
            if (sep >= 0) {
                val head = String(chunk, 0, sep, Charsets.UTF_8).lines()
                val disp = head.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                parts += Part(Regex("\\bname=\"([^\"]*)\"").find(disp)?.groupValues?.get(1), Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1),
                    head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(), chunk.copyOfRange(sep + 4, chunk.size))
            }
            pos = next
        }
        return parts
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (k in b.indices) if (a[i + k] != b[k]) continue@outer
            return i
        }
        return -1
    }

    // ---- state ----

    private class Img(val id: Int, val path: String, val w: Int, val h: Int, val bytes: ByteArray?, val mime: String)
    private class Service(val id: Int, val serviceId: Int, var price: Int)
    private class Work(val id: Int, val image: Int)
    private class Sub(val id: Int, val type: String, val expires: Long, val orderId: Int)
    private class Application(val id: Int, val form: JsonObject, val created: Long) { var status = "sent"; var updated = created }
    private class CatItem(val id: Int, val name: String, val category: Int, val seasons: List<String>, val purposes: List<String>, val image: Int?)
    private class Element(val id: Int, val tag: String, val category: Int, val image: Int)
    private class Item(val id: Int, val owner: Int, var name: String, var category: Int, var seasons: List<String>, val purposes: List<String>, var image: Int?)
    private class LookObj(val itemId: Int, val x: Double, val y: Double, val z: Int, val scale: Double, val rotation: Int, val color: String?)
    private class Look(val id: Int, val owner: Int) {
        var objs = listOf<LookObj>(); var purposes = listOf<String>(); var seasons = listOf<String>()
        val photos = mutableListOf<Int>(); var png: Int? = null; var jpg: Int? = null
    }
    private class ShopItem(val id: Int) {
        var name = ""; var budget: Int? = null; var spent: Int? = null; var category: Int? = null
        var seasons = listOf<String>(); var image: Int? = null; val links = mutableListOf<Int>()
    }
    private class ShopList(val id: Int, val owner: Int, var name: String, var budget: Int?, var cover: String?) { val items = mutableListOf<ShopItem>() }
    private class Link(val id: Int, val owner: Int, val url: String, val name: String?)
    private class PObj(val id: Int, val type: String, val objectId: Int, val info: JsonElement)
    private class Page(val id: Int, val projectId: Int, val name: String?, var bg: String, var w: Int, var h: Int) {
        var objs = listOf<PObj>(); var png: Int? = null; var jpg: Int? = null
    }
    private class Project(val id: Int, val owner: Int, var name: String, var updated: Long) { val pages = mutableListOf<Page>() }
    private class Order(val id: Int, val user: Int, val product: Int, val amount: Long) { var status = "NEW" }

    private class User(val id: Int, var phone: String, var created: Long) {
        var first: String? = null; var last: String? = null; var role = "user"; var image: Int? = null
        var address: JsonObject? = null; var push = true; var fcm: String? = null
        var status = "free"; var inst: String? = null; var whatsApp: String? = null; var telegram: String? = null; var about = ""
        val services = mutableListOf<Service>(); val works = mutableListOf<Work>()
        val favStylists = LinkedHashSet<Int>(); val favAlbums = LinkedHashSet<Int>(); val favStories = LinkedHashSet<Int>(); val viewed = HashSet<Int>()
        val subs = HashMap<String, Sub>(); var bgRemoves = 0; var application: Application? = null
        val fullName get() = listOfNotNull(first, last).joinToString(" ")
    }

    private class State {
        private var nextId = 1000
        fun id() = nextId++
        val users = LinkedHashMap<Int, User>(); val tokens = HashMap<String, Int>()
        val codes = HashMap<String, String>(); val lastSms = HashMap<String, String>()
        val attempts = HashMap<String, Int>(); val sends = HashMap<String, MutableList<Long>>()
        val images = HashMap<Int, Img>(); val staticIds = HashMap<String, Int>()
        val catalog = LinkedHashMap<Int, CatItem>(); val elements = LinkedHashMap<Int, Element>()
        val items = LinkedHashMap<Int, Item>(); val looks = LinkedHashMap<Int, Look>()
        val lists = LinkedHashMap<Int, ShopList>(); val links = LinkedHashMap<Int, Link>()
        val projects = LinkedHashMap<Int, Project>(); val texts = LinkedHashMap<Int, Pair<Int, JsonObject>>()
        /** (client id, stylist id) -> access currently allowed; a revoked grant stays listed as false. */
        val grants = LinkedHashMap<Pair<Int, Int>, Boolean>()
        val orders = HashMap<Int, Order>(); val promos = HashMap<String, Int>()
        /** phone -> start of the trial of a deleted account with it: the trial stays with the phone. */
        val trialStarts = HashMap<String, Long>()
        fun userByPhone(p: String?) = users.values.firstOrNull { it.phone == p }
    }
}
