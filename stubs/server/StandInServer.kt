/*
 * Stand-in for the app's own backend server, which can't be had: a plain HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) that answers the paths of the Retrofit interfaces (package http) and the
 * older senders, in the code/message envelope the callers check, then the data. It starts from the
 * seed file stubs/server/seed.json and keeps what later requests store (accounts, posts, replies,
 * bookmarks, predictions, saved slips, purchases, points) in memory. It is not the real backend.
 * Start: StandInServer().start(port) from a test, or main(arrayOf("18080")) from the README.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer(seed: JsonObject = loadSeed()) {
    /** One request as the server received it. */
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    /** A request matched to a route: path parameters by name, the JSON body, the signed-in user. */
    class Req(val method: String, val path: String, val params: Map<String, String>, val body: JsonObject, val user: JsonObject?) {
        fun str(name: String): String = params[name] ?: body.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    }

    private class Route(val method: String, val parts: List<String>, val handle: (Req) -> JsonObject)

    val db: JsonObject = seed.deepCopy()
    val received: MutableList<Received> = CopyOnWriteArrayList()
    /** Certification codes issued, by phone number or e-mail. */
    val issuedCodes: MutableMap<String, String> = ConcurrentHashMap()
    private val sessions = ConcurrentHashMap<String, String>()
    private val certified = HashSet<String>()
    private val failures = ConcurrentHashMap<String, Int>()
    private var http: HttpServer? = null
    private var counter = 5000

    val port: Int get() = http!!.address.port
    val url: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): StandInServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    /** Makes the next request to path (e.g. "/info/v1/server") answer with this HTTP status. */
    fun failNext(path: String, httpStatus: Int) {
        failures[path] = httpStatus
    }

    /** A stored list, made empty on first use (under the server's lock: a test may ask for it while a request stores into it). */
    @Synchronized
    fun list(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        received.add(Received(method, path, headers, bodyText))

        val failure = failures.remove(path)
        val (status, answer) = if (failure != null) {
            failure to obj("code" to failure, "message" to "stand-in failure")
        } else {
            // A body that is no JSON object is a multipart upload: the names of the files it carries.
            val body = runCatching { JsonParser.parseString(bodyText).asJsonObject }
                .getOrElse { obj("files" to Regex("filename=\"([^\"]*)\"").findAll(bodyText).map { it.groupValues[1] }.toList()) }
            val user = headers["dallarex-token"]?.let { token -> users().firstOrNull { it.str("token") == token } }
            200 to synchronized(this) { answer(method, path, body, user) }
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(method: String, path: String, body: JsonObject, user: JsonObject?): JsonObject {
        val segments = path.trim('/').split('/')
        for (route in routes) {
            if (route.method != method || route.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            val match = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = segments[i]; true } else part == segments[i]
            }
            if (match) return envelope(route.handle(Req(method, path, params, body, user)))
        }
        // Any other path: the seed's fixed answer for it, else an empty list.
        val fixed = db.getAsJsonObject("responses")?.entrySet()?.firstOrNull { (key, _) ->
            val (m, template) = key.split(' ', limit = 2)
            val parts = template.trim('/').split('/')
            m == method && parts.size == segments.size && parts.indices.all { parts[it].startsWith("{") || parts[it] == segments[it] }
        }?.value?.asJsonObject
        return envelope(fixed?.deepCopy() ?: obj("list" to JsonArray()))
    }

    private fun envelope(data: JsonObject): JsonObject {
        if (!data.has("code")) data.addProperty("code", 200)
        if (!data.has("message")) data.addProperty("message", "success")
        return data
    }

    // ---- store helpers

    private fun users(): List<JsonObject> = list("users").map { it.asJsonObject }
    private fun user(id: String): JsonObject? = users().firstOrNull { it.str("user_id") == id }
    private fun nextId(): String = (++counter).toString()
    private fun now(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())

    private fun publicUser(u: JsonObject): JsonObject = u.deepCopy().also { it.remove("password"); it.remove("items"); it.remove("coupons") }

    private fun error(code: Int, message: String) = obj("code" to code, "message" to message)

    /** A stored entry: the seed's template for the list, the request body, an id, a date and the writer's name and level. */
    private fun entry(req: Req, name: String, idKey: String = "message_id"): JsonObject {
        val e = db.getAsJsonObject("templates")?.getAsJsonObject(name)?.deepCopy() ?: JsonObject()
        req.body.entrySet().forEach { (k, v) -> e.add(k, v) }
        e.addProperty(idKey, nextId())
        e.addProperty("insert_dt", now())
        val writer = user(req.str("user_id")) ?: req.user
        e.addProperty("nickname", writer?.str("nickname") ?: "")
        e.addProperty("level", writer?.get("level")?.asString?.toIntOrNull() ?: 1)
        e.addProperty("delete", "N")
        return e
    }

    private fun addPoint(u: JsonObject, amount: Int, title: String) {
        u.addProperty("point", u.int("point") + amount)
        list("points").add(obj("user_id" to u.str("user_id"), "total_point" to u.int("point"), "event_point" to Math.abs(amount),
            "remain_point" to u.int("point"), "insert_dt" to now(), "inserted_by" to "server", "type" to if (amount >= 0) "earn" else "use",
            "expire_dt" to "", "title" to title, "status" to if (amount >= 0) "plus" else "minus"))
    }

    private fun issueCode(target: String): JsonObject {
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        val session = "s" + nextId()
        issuedCodes[target] = code
        sessions[session] = target
        return obj("session_key" to session)
    }

    private fun signIn(u: JsonObject): JsonObject {
        if (u.str("token").isEmpty()) u.addProperty("token", "t" + nextId())
        return publicUser(u)
    }

    private fun userStatus(req: Req): JsonObject {
        val u = user(req.str("user_id")) ?: return error(404, "no user")
        val status = db.getAsJsonObject("user_status").deepCopy()
        if (req.str("type") == "free_point") {
            val free = status.getAsJsonArray("free_point").map { it.asJsonObject }.firstOrNull { it.str("type") == req.str("detail_type") }
            val amount = db.get("free_point_amount")?.asInt ?: 10
            // Each kind earns points up to its remain_count a day (attendance: once a day).
            val used = todayUsed(u) ?: obj("date" to now().take(8)).also { u.add("free_used", it) }
            if (free != null && used.int(free.str("type")) < free.int("remain_count")) {
                used.addProperty(free.str("type"), used.int(free.str("type")) + 1)
                addPoint(u, amount, free.str("title"))
            }
        }
        val used = todayUsed(u)
        status.getAsJsonArray("free_point").map { it.asJsonObject }.forEach { it.addProperty("remain_count", it.int("remain_count") - (used?.int(it.str("type")) ?: 0)) }
        if ((used?.int("attendance_check") ?: 0) > 0) {
            val month = status.getAsJsonObject("calendar").getAsJsonObject("this_month")
            month.getAsJsonArray("attended_days").add(obj("day" to now().substring(6, 8), "point" to (db.get("free_point_amount")?.asInt ?: 10), "is_past" to "N"))
            month.addProperty("attendance_count", month.int("attendance_count") + 1)
            month.addProperty("earned_point", month.int("earned_point") + (db.get("free_point_amount")?.asInt ?: 10))
        }
        status.addProperty("user_id", u.str("user_id"))
        status.addProperty("nickname", u.str("nickname"))
        status.addProperty("level", u.get("level")?.asString?.toIntOrNull() ?: 1)
        return status
    }

    private fun todayUsed(u: JsonObject): JsonObject? = u.getAsJsonObject("free_used")?.takeIf { it.str("date") == now().take(8) }

    private fun byUser(name: String, req: Req) = JsonArray().also { a -> list(name).filter { it.asJsonObject.str("user_id") == req.str("user_id") }.forEach { a.add(it) } }

    private fun match(id: String) = list("matches").map { it.asJsonObject }.firstOrNull { it.str("game_id") == id }

    /** A pick's games as the server joins them: the match's teams, league and date under what was sent. */
    private fun joined(games: JsonElement?) = JsonArray().also { a ->
        games?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { g ->
            a.add((match(g.asJsonObject.str("game_id"))?.deepCopy() ?: JsonObject()).also { m -> g.asJsonObject.entrySet().forEach { (k, v) -> m.add(k, v) } })
        }
    }

    private fun matches(ids: Collection<String>) = JsonArray().also { a ->
        list("matches").filter { it.asJsonObject.str("game_id") in ids }.forEach { a.add(it) }
    }

    private fun follows(req: Req, type: String) = list("follows").map { it.asJsonObject }
        .filter { it.str("user_id") == req.str("user_id") && it.str("type") == type }.map { it.str("value") }

    private fun post(id: String) = list("posts").map { it.asJsonObject }.firstOrNull { it.str("message_id") == id }

    private fun comments(id: String) = JsonArray().also { a ->
        list("comments").filter { it.asJsonObject.str("origin_message_id") == id && it.asJsonObject.str("delete") != "Y" }.forEach { a.add(it) }
    }

    private fun posts(type: String?) = JsonArray().also { a ->
        list("posts").map { it.asJsonObject }.filter { it.str("delete") != "Y" && (type == null || it.str("type") == type) }
            .sortedByDescending { it.str("insert_dt") }.forEach { a.add(it) }
    }

    private fun edit(name: String, req: Req, delete: Boolean): JsonObject {
        val e = list(name).map { it.asJsonObject }.firstOrNull { it.str("message_id") == req.str("message_id") } ?: return error(404, "not found")
        if (delete) e.addProperty("delete", "Y") else req.body.entrySet().forEach { (k, v) -> e.add(k.removePrefix("new_"), v) }
        return JsonObject()
    }

    private fun goods(req: Req): JsonObject {
        val u = user(req.str("user_id"))
        return obj("item_list" to list("goods"), "user_item_list" to (u?.getAsJsonArray("items") ?: JsonArray()))
    }

    private fun buyItem(req: Req): JsonObject {
        val u = user(req.str("user_id")) ?: return error(404, "no user")
        val item = list("goods").map { it.asJsonObject }.firstOrNull { it.str("item_no") == req.str("item_no") } ?: return error(404, "no item")
        // Paid in cash when the request names a cash price, else in points.
        if ((req.str("cash").toIntOrNull() ?: 0) > 0) {
            if (u.int("cash") < item.int("cash")) return error(402, "Not enough cash.")
            u.addProperty("cash", u.int("cash") - item.int("cash"))
            list("cash_used").add(obj("user_id" to u.str("user_id"), "type" to "use", "status" to "Y", "title" to item.str("item_name"), "event_cash" to -item.int("cash"),
                "pre_cash" to u.int("cash") + item.int("cash"), "remain_cash" to u.int("cash"), "total_cash" to u.int("cash"), "insert_dt" to now(), "expire_dt" to "", "inserted_by" to "server"))
        } else {
            if (u.int("point") < item.int("point")) return error(402, "Not enough points.")
            addPoint(u, -item.int("point"), item.str("item_name"))
        }
        val owned = item.deepCopy().also { it.addProperty("item_id", nextId()); it.addProperty("buy_dt", now()); it.addProperty("status", "S") }
        (u.getAsJsonArray("items") ?: JsonArray().also { u.add("items", it) }).add(owned)
        return publicUser(u).also { it.addProperty("id", owned.str("item_id")) }
    }

    private fun consumeItem(req: Req): JsonObject {
        val u = user(req.str("user_id")) ?: return error(404, "no user")
        val owned = u.getAsJsonArray("items")?.map { it.asJsonObject }?.firstOrNull { it.str("item_id") == req.str("item_id") }
            ?: return error(404, "no item")
        if (owned.str("status") != "S") return error(409, "The item is already in use.")
        owned.addProperty("status", "I")
        owned.addProperty("expire_dt", SimpleDateFormat("yyyyMMddHHmmss").format(Date(System.currentTimeMillis() + owned.int("days") * 86_400_000L)))
        return publicUser(u).also { it.addProperty("id", owned.str("item_id")) }
    }

    private fun buyCoupon(req: Req): JsonObject {
        val u = user(req.str("user_id")) ?: return error(404, "no user")
        val code = req.str("goods_code").ifEmpty { req.str("code") }
        val coupon = list("coupons").map { it.asJsonObject }.firstOrNull { it.str("goods_code") == code } ?: return error(404, "no coupon")
        val price = coupon.int("sale_point")
        if (u.int("point") < price) return error(402, "Not enough points.")
        addPoint(u, -price, coupon.str("goods_name"))
        val mine = coupon.deepCopy().also { it.addProperty("user_id", u.str("user_id")); it.addProperty("insert_dt", now()) }
        mine.addProperty("item_id", nextId())
        mine.addProperty("buy_dt", now())
        mine.addProperty("status", "S")
        mine.addProperty("order_no", mine.str("item_id"))
        // The coupon as issued: its serial among those sold, a PIN and the coupon image.
        mine.addProperty("item_no", (list("my_coupons").count { it.asJsonObject.str("goods_code") == code } + 1).toString())
        mine.addProperty("pin_no", (100000000000L + (Math.random() * 900000000000L).toLong()).toString())
        mine.addProperty("coupon_img_url", "$url/coupon/${mine.str("item_id")}.png")
        mine.addProperty("expire_dt", SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() + coupon.int("limit_day") * 86_400_000L)))
        list("my_coupons").add(mine)
        return publicUser(u).also { answer -> coupon.entrySet().forEach { (k, v) -> answer.add(k, v) } }
    }

    private val routes: List<Route> = listOf(
        route("GET /info/v1/server") { serverInfo() },
        route("GET /info/test/server") { serverInfo() },
        route("POST /user/v1/signup") { req ->
            if (users().any { it.str("email") == req.str("email") && req.str("email").isNotEmpty() || it.str("nickname") == req.str("nickname") && req.str("nickname").isNotEmpty() })
                return@route error(311, "The e-mail or nickname is already in use.")
            val u = req.body.deepCopy()
            u.addProperty("user_id", nextId()); u.addProperty("level", "1"); u.addProperty("point", db.get("signup_point")?.asInt ?: 0)
            u.addProperty("cash", 0)
            list("users").add(u)
            signIn(u)
        },
        route("POST /user/v1/login") { req ->
            val u = users().firstOrNull { it.str("email") == req.str("email") && it.str("password") == req.str("password") }
            if (u == null) error(352, "The e-mail or password does not match.") else signIn(u)
        },
        route("POST /user/v1/login/sns") { req ->
            val u = users().firstOrNull { it.str("sns_id") == req.str("sns_id") && it.str("sns_id").isNotEmpty() }
            if (u == null) error(321, "No account is linked to this SNS id.") else signIn(u)
        },
        route("POST /user/v1/integrate_id") { req ->
            val u = users().firstOrNull { it.str("email") == req.str("email") && it.str("password") == req.str("password") }
                ?: return@route error(300, "The e-mail or password does not match.")
            u.addProperty("sns_id", req.str("sns_id")); u.addProperty("service", req.str("sns_name"))
            signIn(u)
        },
        route("GET /user/v1/check_token") { req -> req.user?.let { publicUser(it) } ?: error(401, "The token is not valid.") },
        route("POST /user/v1/level") { req -> userStatus(req) },
        route("POST /user/v1/update") { req -> user(req.str("user_id"))?.let { u -> req.body.entrySet().forEach { (k, v) -> u.add(k, v) }; publicUser(u) } ?: error(404, "no user") },
        route("POST /user/v1/change/nickname") { req ->
            val u = user(req.str("user_id")) ?: users().firstOrNull { it.str("email") == req.str("email") } ?: return@route error(404, "no user")
            val nickname = req.str("nickname").ifEmpty { req.str("new_nickname") }
            if (users().any { it !== u && it.str("nickname") == nickname }) error(313, "The nickname is already in use.") else { u.addProperty("nickname", nickname); JsonObject() }
        },
        route("POST /contents/v1/img/upload/profile/{user_id}") { req ->
            user(req.str("user_id"))?.let { it.addProperty("img", "Y"); it.addProperty("sns_img", "N") }
            obj("list" to listOf(mapOf("original" to "/img/profile/${req.str("user_id")}.jpg", "thumbnail" to "/img/profile/${req.str("user_id")}.jpg")))
        },
        // Each uploaded file, stored under a new id with its own name.
        route("POST /contents/v1/img/upload/board") { req ->
            obj("list" to req.body.getAsJsonArray("files").map { "/img/board/${nextId()}-${it.asString}".let { name -> mapOf("original" to name, "thumbnail" to name) } })
        },
        // Both name the signed-in user by the token and confirm the current password.
        route("POST /user/v1/change/pwd") { req ->
            val u = req.user ?: return@route error(401, "The token is not valid.")
            if (u.str("password") != req.str("password")) error(352, "The password does not match.") else { u.addProperty("password", req.str("new_password")); JsonObject() }
        },
        route("POST /user/v1/change/phone") { req -> req.user?.let { it.addProperty("phone_num", req.str("new_phone_num")); JsonObject() } ?: error(401, "The token is not valid.") },
        route("POST /user/v1/withdrawal") { req ->
            val u = req.user ?: return@route error(401, "The token is not valid.")
            if (u.str("password") != req.str("password")) error(354, "The password does not match.") else { list("users").remove(u); JsonObject() }
        },
        route("POST /user/v1/send_auth_code/phone") { req -> issueCode(req.str("phone_num")) },
        route("POST /user/v1/send_auth_code/email") { req -> issueCode(req.str("email")) },
        route("POST /user/v2/send_auth_code/email") { req -> issueCode(req.str("email")) },
        route("POST /user/v1/send_auth_code/multi") { req -> issueCode(req.str("email").ifEmpty { req.str("phone_num") }) },
        route("POST /user/v1/check_auth_code") { req ->
            val target = sessions[req.str("session_key")]
            if (target != null && issuedCodes[target] == req.str("auth_code")) { certified.add(req.str("session_key")); JsonObject() } else error(400, "The code does not match.")
        },
        route("POST /user/v1/check_auth_code/id") { req ->
            val target = sessions[req.str("session_key")]
            if (target == null || issuedCodes[target] != req.str("auth_code")) return@route error(400, "The code does not match.")
            obj("email" to JsonArray().also { a -> users().filter { it.str("phone_num") == target || it.str("email") == target }.forEach { a.add(it.str("email")) } })
        },
        route("POST /user/v1/init_pwd") { req ->
            val u = users().firstOrNull { it.str("email") == req.str("email") }
            if (u == null || req.str("session_key") !in certified || sessions[req.str("session_key")] != req.str("email")) return@route error(301, "The e-mail is not certified.")
            u.addProperty("password", req.str("new_password"))
            signIn(u)
        },
        route("POST /user/v1/check_user_info") { req ->
            when {
                req.str("email").isNotEmpty() && users().any { it.str("email") == req.str("email") } -> error(311, "The e-mail is already in use.")
                req.str("nickname").isNotEmpty() && users().any { it.str("nickname") == req.str("nickname") } -> error(313, "The nickname is already in use.")
                req.str("column") == "nickname" && users().any { it.str("nickname") == req.str("value") } -> error(313, "The nickname is already in use.")
                req.str("column") == "email" && users().any { it.str("email") == req.str("value") } -> error(311, "The e-mail is already in use.")
                else -> JsonObject()
            }
        },
        route("GET /user/v1/point/list/{user_id}") { req -> obj("list" to byUser("points", req), "expire_point" to 0) },
        route("GET /info/v1/item/list/{user_id}") { req -> goods(req) },
        route("POST /user/v1/buy/item") { req -> buyItem(req) },
        route("POST /user/v1/consume/item") { req -> consumeItem(req) },
        route("POST /user/v1/buy/coupon") { req -> buyCoupon(req) },
        route("GET /user/v1/consume/cash/list/{user_id}") { req -> obj("list" to byUser("cash_used", req)) },
        route("GET /user/v1/save/cash/list/{user_id}") { req -> obj("list" to byUser("cash_saved", req)) },
        route("GET /info/v1/coupon/list/{user_id}") { req -> obj("coupon_list" to byUser("my_coupons", req)) },
        route("POST /info/v1/coupon/list") { req -> obj("info_list" to JsonArray().also { a -> list("coupons").filter { c -> req.str("code").isEmpty() || c.asJsonObject.str(if (req.str("type") == "brand") "brand_code" else "category_code") == req.str("code") }.forEach { a.add(it) } }) },
        route("GET /info/v1/coupon/detail/{code}") { req -> list("coupons").map { it.asJsonObject }.firstOrNull { it.str("goods_code") == req.str("code") }?.deepCopy() ?: error(404, "no coupon") },
        route("GET /info/v1/coupon/brand/list/{code}") { req -> obj("info_list" to JsonArray().also { a -> list("coupons").map { it.asJsonObject }.filter { it.str("category_code") == req.str("code") }.distinctBy { it.str("brand_code") }.forEach { a.add(obj("brand_code" to it.str("brand_code"), "brand_name" to it.str("brand_name"), "category_code" to it.str("category_code"))) } }) },
        // A coupon's state at the provider: the stored status ("S" usable; a test may set it used).
        route("POST /info/v1/coupon/status") { req -> list("my_coupons").map { it.asJsonObject }.firstOrNull { it.str("item_id") == req.str("item_id") }?.deepCopy() ?: error(404, "no coupon") },
        route("POST /follow/v1/add") { req -> list("follows").add(req.body.deepCopy()); JsonObject() },
        route("POST /follow/v1/remove") { req ->
            list("follows").removeAll { it.asJsonObject.let { f -> f.str("user_id") == req.str("user_id") && f.str("type") == req.str("type") && f.str("value") == req.str("value") } }
            JsonObject()
        },
        route("GET /follow/v1/list/game/{user_id}/{page}/{limit}") { req -> obj("list" to matches(follows(req, "follow_game"))) },
        route("GET /follow/v1/list/ai_report/{user_id}/{page}/{limit}") { req -> obj("list" to matches(follows(req, "follow_ai_report"))) },
        route("POST /board/v1/free/write") { req -> list("posts").add(entry(req, "posts")); JsonObject() },
        route("POST /board/v1/free/edit") { req -> edit("posts", req, false) },
        route("POST /board/v1/free/delete") { req -> edit("posts", req, true) },
        route("GET board/v1/free/list/{type}/{insert_dt}/{user_id}") { req -> obj("list" to posts(req.str("type"))) },
        route("GET board/v1/free/body/{type}/{message_id}/{user_id}") { req ->
            val p = post(req.str("message_id")) ?: return@route error(404, "The post was deleted.")
            obj("origin" to p, "comments" to comments(req.str("message_id")))
        },
        route("POST /board/v1/free/comment/write") { req ->
            list("comments").add(entry(req, "comments").also { it.addProperty("origin_message_id", req.str("message_id").ifEmpty { req.str("origin_message_id") }) })
            post(req.str("message_id").ifEmpty { req.str("origin_message_id") })?.let { it.addProperty("comment_count", it.int("comment_count") + 1) }
            JsonObject()
        },
        route("POST /board/v1/free/comment/edit") { req -> edit("comments", req, false) },
        route("POST /board/v1/free/comment/delete") { req -> edit("comments", req, true) },
        route("POST /board/v1/mine/list") { req -> obj("list" to JsonArray().also { a -> posts(null).filter { it.asJsonObject.str("user_id") == req.str("user_id") }.forEach { a.add(it) } }) },
        route("POST /board/v1/pick/user/write") { req -> list("posts").add(entry(req, "posts").also { it.addProperty("type", "pick_user"); it.add("games", joined(req.body.get("games"))) }); JsonObject() },
        route("POST /board/v1/pick/user/edit") { req -> edit("posts", req, false).also { post(req.str("message_id"))?.let { p -> p.add("games", joined(p.get("games"))) } } },
        route("POST /board/v1/pick/user/delete") { req -> edit("posts", req, true) },
        route("GET board/v1/pick/user/list/{insert_dt}/{order}/{value}/{user_id}") { obj("list" to posts("pick_user")) },
        route("GET /board/v1/pick/user/body/{message_id}/{user_id}") { req ->
            val p = post(req.str("message_id")) ?: return@route error(404, "The post was deleted.")
            obj("origin" to p, "comments" to comments(req.str("message_id")))
        },
        route("POST /board/v1/pick/user/write/comment") { req ->
            list("comments").add(entry(req, "comments").also { it.addProperty("origin_message_id", req.str("message_id").ifEmpty { req.str("origin_message_id") }) }); JsonObject()
        },
        route("POST /board/v1/pick/user/edit/comment") { req -> edit("comments", req, false) },
        route("POST /board/v1/pick/user/delete/comment") { req -> edit("comments", req, true) },
        route("POST /board/v1/game/write") { req -> list("match_replies").add(entry(req, "match_replies")); JsonObject() },
        route("POST /board/v1/game/edit") { req -> edit("match_replies", req, false) },
        route("POST /board/v1/game/delete") { req -> edit("match_replies", req, true) },
        route("GET /board/v1/game/list/{game_id}/{insert_dt}") { req ->
            obj("list" to JsonArray().also { a -> list("match_replies").filter { it.asJsonObject.str("game_id") == req.str("game_id") && it.asJsonObject.str("delete") != "Y" }.forEach { a.add(it) } })
        },
        route("GET /game/v1/match/info/{game_id}/{user_id}") { req ->
            val m = match(req.str("game_id")) ?: return@route error(404, "no match")
            m.deepCopy().also { it.addProperty("follow", if (req.str("game_id") in follows(req, "follow_game")) "Y" else "N") }
        },
        route("POST /board/v1/bet/write") { req -> saveSlip(req) },
        route("POST /board/v2/bet/write") { req -> saveSlip(req) },
        route("POST /board/v1/bet/delete") { req ->
            // The app sends message_ids, or only user_id to delete all of that user's slips.
            val ids = req.body.getAsJsonArray("message_ids")?.map { it.asString }
            list("slips").map { it.asJsonObject }.filter { if (ids != null) it.str("message_id") in ids else it.str("user_id") == req.str("user_id") }
                .forEach { it.addProperty("delete", "Y") }
            JsonObject()
        },
        route("GET /board/v1/bet/list/{insert_dt}/{user_id}") { req -> obj("list" to slips(req.str("user_id"))) },
        route("GET /board/v2/bet/list/{insert_dt}/{user_id}") { obj("list" to slips(null)) },
        route("GET /board/v3/bet/list/{insert_dt}/{user_id}") { req -> obj("list" to slips(req.str("user_id").takeIf { it != "0" })) }, // "0": everyone's
        route("POST /board/v2/bet/list/turn") { obj("list" to slips(null)) },
        route("GET /game/v1/match/expect/init/{game_id}/{user_id}") { req -> predictInit(req) },
        route("POST /game/v1/match/expect") { req -> predict(req) },
        route("POST /game/v1/match/expect/save") { req ->
            val m = match(req.str("game_id")) ?: return@route error(404, "no match")
            list("predictions").add(entry(req, "predictions", "saving_id").also { it.addProperty("category", m.str("category")); it.addProperty("match_date", m.str("match_date")) })
            JsonObject()
        },
        route("GET /game/v1/match/expect/list/{user_id}") { req -> obj("list" to byUser("predictions", req)) },
        route("GET /game/v1/match/expect/game/{saving_id}") { req -> // IMyPredict sends the saving id in place of {game_id}
            list("predictions").map { it.asJsonObject }.firstOrNull { it.str("saving_id") == req.str("saving_id") }?.deepCopy() ?: error(404, "not found") },
        route("POST /board/v1/etc/suggestion/write") { req -> list("suggestions").add(entry(req, "suggestions")); JsonObject() },
        route("POST /board/v1/pick/user/like") { req ->
            // A second "follow" or "like" of the same post takes it back.
            val mark = obj("user_id" to req.str("user_id"), "type" to req.str("type"), "value" to req.str("message_id"))
            if (!list("follows").remove(mark)) list("follows").add(mark)
            JsonObject()
        },
        route("POST /board/v1/follow/pick/user") { req ->
            val ids = follows(req, "follow")
            obj("list" to JsonArray().also { a -> posts("pick_user").filter { it.asJsonObject.str("message_id") in ids }.forEach { a.add(it.deepCopy().asJsonObject.also { p -> p.addProperty("follow_dt", now()) }) } })
        },
        route("POST /board/v1/etc/question/write") { req -> list("questions").add(entry(req, "questions")); JsonObject() },
        route("GET /board/v1/etc/question/list/{user_id}") { req -> obj("list" to byUser("questions", req)) },
        route("POST /board/v1/etc/alarm") { req -> obj("user_id" to req.str("user_id"), "read_question" to "Y", "read_notice" to "N",
            "last_notice_read_dt" to "", "last_alarm_insert_dt" to "", "last_alarm_read_dt" to "") },
        route("GET /board/v1/etc/notice/list/{user_id}") { obj("list" to list("notices")) },
        route("GET /contents/v2/banner/{category}") { req ->
            obj("type" to req.str("category"), "timestamp" to (db.get("events_timestamp")?.asString ?: ""),
                "body" to JsonArray().also { a -> list("events").filter { it.asJsonObject.str("category") == req.str("category") }.forEach { a.add(it) } })
        },
    )

    private fun saveSlip(req: Req): JsonObject {
        val slip = entry(req, "slips")
        slip.addProperty("type", "bet")
        slip.addProperty("site", req.body.getAsJsonArray("bet_list")?.firstOrNull()?.asJsonObject?.str("site") ?: "")
        list("slips").add(slip)
        return obj("bet_count" to list("slips").count { it.asJsonObject.str("user_id") == req.str("user_id") }, "ads" to "N", "description" to "")
    }

    /**
     * A prediction from the values the user set: each is the home side's share (0-100) of that measure, the away side
     * has the rest, and the totals are the mean shares. Nothing is stored (saving is /expect/save).
     */
    private fun predict(req: Req): JsonObject {
        val m = match(req.str("game_id")) ?: return error(404, "no match")
        val home = obj("team_name" to m.str("home_team_name"))
        val away = obj("team_name" to m.str("away_team_name"))
        val shares = req.body.getAsJsonObject("user_values")?.entrySet().orEmpty().filter { it.key != "code" }
            .mapNotNull { (k, v) -> v.takeIf { it.isJsonPrimitive }?.asString?.toFloatOrNull()?.let { k to Math.round(it) } }
        shares.forEach { (k, v) -> home.addProperty(k, v.toString()); away.addProperty(k, (100 - v).toString()) }
        val total = shares.map { it.second }.average().takeIf { !it.isNaN() }?.let { Math.round(it).toInt() } ?: 50
        home.addProperty("total", total.toString())
        away.addProperty("total", (100 - total).toString())
        val favourite = if (total > 50) m.str("home_team_name") else if (total < 50) m.str("away_team_name") else null
        return obj("home" to home, "away" to away, "description" to if (favourite == null) "A draw is likely." else "$favourite are likely to win.")
    }

    /**
     * The values a prediction starts from, in the measures of /expect: each the home side's share (0-100) of the
     * chance the match's odds give it, with the user's last saved prediction of the match.
     */
    private fun predictInit(req: Req): JsonObject {
        val m = match(req.str("game_id")) ?: return error(404, "no match")
        val odds = m.getAsJsonObject("odds") ?: JsonObject()
        val (home, away) = listOf("home", "away").map { 1 / (odds.str(it).toDoubleOrNull() ?: 2.0) }
        val share = (Math.round(1000 * home / (home + away)) / 10.0).toString()
        val init = JsonObject()
        listOf("score", "ranking", "lose_score", "home_advantage", "recent_game", "recent_game_score", "recent_game_lose_score", "key_player",
            "head_to_head", "starting_pitcher_era", "hitter_hra", "starting_pitcher_opponent_team_wls", "starting_pitcher_opponent_team_era",
            "three_points", "shooting", "assist", "set", "lose_set", "attack", "receive", "recent_game_set", "recent_game_lose_set")
            .forEach { init.addProperty(it, share) }
        list("predictions").map { it.asJsonObject }.lastOrNull { it.str("game_id") == m.str("game_id") && it.str("user_id") == req.str("user_id") }
            ?.let { init.add("user_game", it) }
        return init
    }

    private fun slips(userId: String?) = JsonArray().also { a ->
        list("slips").filter { it.asJsonObject.str("delete") != "Y" && (userId == null || it.asJsonObject.str("user_id") == userId) }.forEach { a.add(it) }
    }

    private fun serverInfo(): JsonObject {
        val info = db.getAsJsonObject("server").deepCopy()
        info.addProperty("domain", "http://127.0.0.1")
        info.addProperty("port", port)
        return info
    }

    private fun route(spec: String, handle: (Req) -> JsonObject): Route {
        val (method, template) = spec.split(' ', limit = 2)
        return Route(method, template.trim('/').split('/'), handle)
    }

    companion object {
        private val gson = Gson()

        fun loadSeed(): JsonObject {
            val stream = StandInServer::class.java.getResourceAsStream("/standin/seed.json")
                ?: File("stubs/server/seed.json").takeIf { it.exists() }?.inputStream()
                ?: error("seed.json not found")
            return stream.use { JsonParser.parseReader(it.reader(Charsets.UTF_8)).asJsonObject }
        }

        fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
            val o = JsonObject()
            for ((k, v) in pairs) o.add(k, if (v is JsonElement) v else gson.toJsonTree(v))
            return o
        }

        private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject.int(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0

        /** Starts the stand-in on the port given (default 18080, the app's server_port setting) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 18080)
            println("stand-in server on ${server.url}")
        }
    }
}
