/*
 * Tests of the rules of the backend replacement (stubs/server StubBackend) that the app's jobs rest on: sign-in by SMS
 * code, paging meta, acting on another user's data only with their grant, and billing that stays unpaid.
 */
package com.veltania.dressup.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StubBackendTest {
    private class Answer(val code: Int, val body: String, val timer: String?) {
        val json: JsonObject get() = JsonParser.parseString(body).asJsonObject
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null, userId: Int? = null): Answer {
        val c = URL(StubBackend.start() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        userId?.let { c.setRequestProperty("X-User-ID", it.toString()) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) }.orEmpty()
        return Answer(code, text, c.getHeaderField("X-RateLimit-VerificationCode-Timer"))
    }

    private fun signIn(phone: String): String {
        call("POST", "auth/send-code", """{"phone":"$phone","is_conditions_accepted":true}""")
        return call("POST", "auth/login", """{"phone":"$phone","code":"${StubBackend.lastSmsCode(phone)}"}""").json["token"].asString
    }

    @Before
    fun setUp() = StubBackend.reset()

    @Test
    fun signInAcceptsOnlyTheCodeSentBySms() {
        val sent = call("POST", "auth/send-code", """{"phone":"+7 999 111-22-33","is_conditions_accepted":true}""")
        assertEquals(200, sent.code)
        assertEquals("60", sent.timer)
        val code = StubBackend.lastSmsCode("+79991112233")!!
        val wrong = call("POST", "auth/login", """{"phone":"+79991112233","code":"${if (code == "1000") "1001" else "1000"}"}""")
        assertEquals(422, wrong.code)
        assertTrue(wrong.json["message"].asString.contains("Invalid verification"))
        val token = call("POST", "auth/login", """{"phone":"+79991112233","code":"$code"}""").json["token"].asString
        val profile = call("GET", "profile", token = token).json
        assertEquals("+79991112233", profile["phone"].asString)
        assertTrue(profile["first_name"].isJsonNull)
        assertEquals(422, call("POST", "auth/login", """{"phone":"+79991112233","code":"$code"}""").code)
        assertEquals(401, call("GET", "profile").code)
    }

    @Test
    fun wardrobePagesAndAStylistSeesItOnlyWithAGrant() {
        val client = signIn("+79990000001")
        val items = (1..3).joinToString(",") { """{"name":"Item $it","category_id":1,"season":["winter"]}""" }
        assertEquals(201, call("POST", "wardrobe/items", """{"items":[$items]}""", client).code)
        val first = call("GET", "wardrobe?current_page=1&per_page=2", token = client).json
        assertEquals(2, first["data"].asJsonArray.size())
        val pagination = first["meta"].asJsonObject["pagination"].asJsonObject
        assertEquals(2, pagination["total_pages"].asInt)
        assertEquals(2, pagination["next_page"].asInt)
        val last = call("GET", "wardrobe?current_page=2&per_page=2", token = client).json
        assertEquals(1, last["data"].asJsonArray.size())
        assertTrue(last["meta"].asJsonObject["pagination"].asJsonObject["next_page"].isJsonNull)

        val clientId = call("GET", "profile", token = client).json["id"].asInt
        val stylist = signIn("+70000000101")
        assertEquals(403, call("GET", "wardrobe", token = stylist, userId = clientId).code)
        assertEquals(204, call("POST", "stylists/101/access", token = client).code)
        assertEquals(3, call("GET", "wardrobe", token = stylist, userId = clientId).json["data"].asJsonArray.size())
    }

    @Test
    fun billingStaysUnpaidUntilATestMarksItPaid() {
        val token = signIn("+79990000002")
        val status = call("POST", "profile/subscription-status", token = token).json
        assertTrue(status["usual_subscription"].isJsonNull)
        assertTrue(status["trial_time"].asLong in 1..5L * 86400)
        assertEquals(404, call("GET", "promocodes/check/FREE", token = token).code)
        val order = call("POST", "products/buy", """{"product_id":1}""", token).json
        call("POST", "order/update", """{"order_id":${order["id"].asInt},"status":1,"recurrent":false}""", token)
        assertTrue(call("POST", "profile/subscription-status", token = token).json["usual_subscription"].isJsonNull)
        assertEquals(403, call("POST", "projects", """{"name":"P","pages":[]}""", token).code)

        StubBackend.endTrial("+79990000002")
        assertEquals(0, call("POST", "profile/subscription-status", token = token).json["trial_time"].asInt)
        StubBackend.markSubscriptionPaid("+79990000002")
        val paid = call("POST", "profile/subscription-status", token = token).json
        assertEquals("usual", paid["usual_subscription"].asJsonObject["subscription"].asJsonObject["type"].asString)
        assertNull(StubBackend.lastSmsCode("+70000000999"))
    }
}
