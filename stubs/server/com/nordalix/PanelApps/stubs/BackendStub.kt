// Backend stand-in for tests and the start run (not the real server): a small HTTP server on
// loopback that answers the endpoints of data/remote/retrofit/*API.kt from its own memory
// (panelists, points, uploads) and from the data files stubs/server/geo.json and panel.json.
// Status codes: stubs/README.md.
package com.nordalix.PanelApps.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.nordalix.PanelApps.data.entities.auth.Countries
import com.nordalix.PanelApps.data.entities.auth.Country
import com.nordalix.PanelApps.data.entities.auth.Login
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.redemption.RedemptionProvider
import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.data.entities.remoteObjects.Incentive
import com.nordalix.PanelApps.data.entities.user.ExpRules
import com.nordalix.PanelApps.data.entities.user.Panelist
import com.nordalix.PanelApps.data.entities.user.SurveyLogs
import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.data.entities.user.User
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.Period
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BackendStub {
    /** Panelists by lower-case e-mail; closing an account removes it. */
    val panelists: MutableMap<String, StubPanelist> = ConcurrentHashMap()

    /** Bodies PUT to the URLs that get/presigned/url handed out, in arrival order. */
    val uploads: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val gson = Gson()
    private var server: HttpServer? = null
    private var baseUrl = ""
    private var geo = Countries()
    private var panel = JsonObject()
    private var nextId = 1000
    private var uploadUrls = 0

    private class Refused(val code: Int, message: String) : Exception(message)

    /** Starts the server once per JVM and points the app at it (system property panelapps.server). */
    @Synchronized
    fun start(): String {
        if (server == null) {
            reset()
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            s.createContext("/") { handle(it) }
            // Started from a daemon thread: its dispatcher thread inherits that and never keeps the JVM alive.
            Thread { s.start() }.apply { isDaemon = true; start(); join() }
            server = s
            baseUrl = "http://127.0.0.1:${s.address.port}"
        }
        System.setProperty("panelapps.server", baseUrl)
        return baseUrl
    }

    /** Forgets every panelist and upload and reads the data files again. */
    @Synchronized
    fun reset() {
        panelists.clear()
        uploads.clear()
        uploadUrls = 0
        geo = gson.fromJson(readDataFile("geo.json"), Countries::class.java)
        panel = readDataFile("panel.json")
    }

    /** A registered panelist (in São Paulo, Brazil) that a test can log in as or store as the app's user. */
    @Synchronized
    fun addPanelist(email: String, password: String = "Senha123", points: Int = 0): StubPanelist =
        newPanelist(email, password).apply {
            firstName = "Ana"; lastName = "Souza"; dob = "1990-05-20"; gender = "female"
            country = "BR"; locale = "pt"; stateId = 11; cityId = 111
            stateText = stateName(11); cityText = cityName(111); street = "Rua das Flores, 10"; zipcode = "01001000"
            this.points = points; lifetimePoints = points
        }

    /** The UserPanel that login, create and refresh answer for this panelist. */
    @Synchronized
    fun userPanel(p: StubPanelist): UserPanel = UserPanel().apply {
        id = p.id
        accessToken = p.token
        refreshToken = p.refreshToken
        panelist = Panelist().apply {
            redemptionProviders = gson.fromJson(panel["redemption_providers"], object : TypeToken<List<RedemptionProvider>>() {}.type)
            expRules = gson.fromJson(panel["exp_rules"], ExpRules::class.java)
            avatarRules = gson.fromJson(panel["avatar_rules"], object : TypeToken<List<Int>>() {}.type)
            surveys = p.surveys.toList()
            completedSurveyLogs = p.surveyLogs.toList()
            redemptions = p.redemptions.toList()
            appPermissions = p.permissions
            user = User().apply {
                id = p.id; panelId = p.id.toString(); email = p.email
                firstName = p.firstName; lastName = p.lastName; dob = p.dob; gender = p.gender
                age = runCatching { Period.between(LocalDate.parse(p.dob), LocalDate.now()).years }.getOrDefault(0)
                country = p.country; defaultLanguage = p.locale; device = "mobile"
                state = p.stateId; cityID = p.cityId; stateText = p.stateText; cityText = p.cityText
                streetOne = p.street; zipcode = p.zipcode
                activeIncentive = p.points; lifetimeIncentive = p.lifetimePoints
                subscribeLevel = p.subscribeLevel; appInstalled = if (p.appInstalled) 1 else 0
                registrationComplete = 1
            }
        }
    }

    private fun readDataFile(name: String): JsonObject =
        File(System.getProperty("user.dir"), "stubs/server/$name").reader(Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject }

    private fun newPanelist(email: String, password: String) = StubPanelist(++nextId, email, password).apply {
        surveys = gson.fromJson(panel["surveys"], object : TypeToken<MutableList<Surveys>>() {}.type)
        surveyLogs = gson.fromJson(panel["completed_survey_logs"], object : TypeToken<MutableList<SurveyLogs>>() {}.type)
        panelists[key(email)] = this
    }

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            synchronized(this) { route(ex) }
        } catch (e: Refused) {
            e.code to message(e.message ?: "")
        } catch (e: Exception) {
            // Unparseable JSON or a field of the wrong type
            (if (e is JsonParseException || e is IllegalStateException || e is NumberFormatException) 422 else 500) to message(e.toString())
        }
        try {
            val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    // The same paths are served under /api-bridge/, /middleware/ and the root.
    private fun route(ex: HttpExchange): Pair<Int, Any> {
        val path = ex.requestURI.path.trim('/').removePrefix("api-bridge/").removePrefix("middleware/")
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body by lazy { JsonParser.parseString(text.ifBlank { "{}" }).asJsonObject }
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (ex.requestMethod == "PUT" && path.startsWith("upload/")) {
            if (path.removePrefix("upload/").toIntOrNull() !in 1..uploadUrls) throw Refused(404, "no such upload URL")
            uploads += text
            return ok()
        }
        return when (path) {
            "panelist/create" -> create(body)
            "panelist/login" -> {
                val login = gson.fromJson(body, Login::class.java)
                val p = panelists[key(need(login.email))]
                if (p == null || p.password != need(login.password)) throw Refused(401, "wrong e-mail or password")
                200 to userPanel(p)
            }
            "panelist/email/exists" ->
                if (panelists.containsKey(key(need(query["email"])))) 200 to message("e-mail registered") else 404 to message("e-mail free")
            "panelist/password/reset" -> {
                val p = panelists[key(need(body.str("email")))] ?: throw Refused(404, "unknown e-mail")
                p.passwordResets++
                ok()
            }
            "geo/countries" -> {
                val locale = query["locale"].orEmpty()
                200 to Countries().also { answer ->
                    answer.locale = locale
                    answer.countries = geo.countries.map { c -> Country().also { it.id = c.id; it.code = c.code; it.name = c.name; it.locale = locale } }
                }
            }
            "geo/states" -> {
                val code = need(query["countryCode"])
                val country = geo.countries.firstOrNull { it.code.equals(code, true) } ?: throw Refused(404, "unknown country")
                200 to country.apply { locale = query["locale"].orEmpty() }
            }
            "geo/cities" -> {
                val stateId = need(query["stateId"]).toInt()
                200 to (states().firstOrNull { it.id == stateId } ?: throw Refused(404, "unknown state"))
            }
            "get/presigned/url" -> {
                need(body.str("filePath"))
                200 to JsonObject().apply { addProperty("url", "$baseUrl/upload/${++uploadUrls}") }
            }
            else -> authenticated(path, ex.requestHeaders.getFirst("Authorization"), body)
        }
    }

    private fun authenticated(path: String, token: String?, body: JsonObject): Pair<Int, Any> {
        val paths = setOf("panelist/refresh", "panelist/close/account", "panelist/app/installed", "panelist/app/permission",
            "panelist/add/incentive", "panelist/redemption", "panelist/subscribe", "panelist/unsubscribe")
        if (path !in paths) throw Refused(404, "no such endpoint: $path")
        val p = panelists.values.firstOrNull { it.token == token } ?: throw Refused(401, "missing or expired token")
        when (path) {
            "panelist/refresh" -> return 200 to userPanel(p)
            "panelist/close/account" -> panelists.remove(key(p.email))
            "panelist/app/installed" -> p.appInstalled = true
            "panelist/app/permission" -> p.permissions = gson.fromJson(body, AppPermissions::class.java)
            "panelist/subscribe" -> p.subscribeLevel = 1
            "panelist/unsubscribe" -> p.subscribeLevel = 2
            "panelist/add/incentive" -> {
                val amount = need(body.str("amount")).toInt()
                p.points += amount
                p.lifetimePoints += amount
                p.incentives += Incentive(p.id.toString(), amount, body.str("reason"))
            }
            "panelist/redemption" -> {
                val redemption = gson.fromJson(body, RedemptionSend::class.java)
                need(redemption.paymentType)
                if (redemption.amount <= 0) throw Refused(422, "amount must be positive")
                if (redemption.amount > p.points) throw Refused(422, "not enough points")
                p.points -= redemption.amount
                p.redemptions += redemption
            }
        }
        return ok(p.points)
    }

    private fun create(b: JsonObject): Pair<Int, Any> {
        val signUp = gson.fromJson(b, SignUp::class.java)
        if (panelists.containsKey(key(need(signUp.email)))) throw Refused(401, "e-mail already registered")
        val p = newPanelist(signUp.email, need(signUp.password)).apply {
            firstName = signUp.firstName; lastName = signUp.lastName; dob = signUp.dob; gender = signUp.gender
            country = signUp.country; locale = signUp.locale
            subscribeLevel = signUp.recruitment.subscribeLevel
            appInstalled = signUp.platform.appInstalled
            signUp.latinAmerican?.let {
                stateId = it.stateId ?: 0; cityId = it.cityId ?: 0; street = it.streetOne.orEmpty()
                stateText = it.stateText; cityText = it.cityText
            }
            signUp.american?.let {
                stateId = it.stateId; street = it.streetOne; zipcode = if (it.zipcode == 0) "" else it.zipcode.toString(); cityText = it.cityText
            }
            stateText = stateText.ifEmpty { stateName(stateId) }
            cityText = cityText.ifEmpty { cityName(cityId) }
        }
        return 200 to userPanel(p)
    }

    private fun states() = geo.countries.flatMap { it.states }
    private fun stateName(id: Int) = states().firstOrNull { it.id == id }?.name.orEmpty()
    private fun cityName(id: Int) = states().flatMap { it.cities }.firstOrNull { it.oldCityId == id }?.name.orEmpty()

    private fun key(email: String) = email.trim().lowercase()
    private fun need(value: String?): String = value?.takeIf { it.isNotBlank() } ?: throw Refused(422, "missing field")
    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }
    private fun ok(points: Int? = null) = 200 to message("ok").apply { points?.let { addProperty("activeIncentive", it) } }

    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
}
