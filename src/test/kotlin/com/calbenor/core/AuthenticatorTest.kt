/*
 * Tests Authenticator's login paths and the M3U parser against a MockWebServer that plays the
 * panel. Each test installs a dispatcher through serve, routing by path or query. The shared
 * xtream handler answers account checks by username: one active, one expired, any other refused.
 * failsWith passes only if the block throws XtreamException with exactly the expected message, so
 * these tests also fix the user-facing texts.
 */
package com.calbenor.core

import com.calbenor.core.auth.Authenticator
import com.calbenor.core.model.LoginMode
import com.calbenor.core.network.M3uParser
import com.calbenor.core.network.XtreamException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AuthenticatorTest {
    private val server = MockWebServer()
    private val auth = Authenticator()
    /** The panel's base with a trailing slash, which the requests must not double. */
    private val panel get() = server.url("/").toString()

    private fun serve(handler: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handler(request)
        }
    }

    private fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    /**
     * Keyed only on the username parameter, so any request reaching this handler gets an account
     * answer; the auth 0 body without a status is the case expected to give the invalid-login
     * message.
     */
    private val xtream: (RecordedRequest) -> MockResponse = { r ->
        when (r.requestUrl!!.queryParameter("username")) {
            "ana" -> json("""{"user_info":{"auth":1,"status":"Active"}}""")
            "old" -> json("""{"user_info":{"auth":0,"status":"Expired"}}""")
            else -> json("""{"user_info":{"auth":0}}""")
        }
    }

    private fun failsWith(message: String, block: suspend () -> Unit) = runBlocking {
        // fail sits inside the try but throws AssertionError, not XtreamException, so a block that
        // returns normally still fails the test.
        try { block(); fail("no exception") } catch (e: XtreamException) { assertEquals(message, e.message) }
    }

    @After fun stop() = server.shutdown()

    @Test fun xtreamLoginKeepsTheServerWithoutTrailingSlash() = runBlocking {
        serve(xtream)
        val s = auth.loginXtream(panel, "ana", "pw")
        // panel ends in '/', so comparing against trimEnd shows that the stored server has the
        // slash removed.
        assertEquals(panel.trimEnd('/'), s.server)
        assertEquals(LoginMode.XTREAM, s.mode)
        failsWith(Authenticator.EXPIRED_MESSAGE) { auth.loginXtream(panel, "old", "pw") }
        failsWith("Usuário ou senha inválidos.") { auth.loginXtream(panel, "eve", "pw") }
    }

    @Test fun activationCodeIsResolvedOrRefused() {
        serve { r ->
            when {
                // Codes are resolved under /api/activate, and the returned credentials are then
                // checked through the xtream handler, so code 222 fails because of the expired
                // account, not the code.
                r.path!!.startsWith("/api/activate") -> when (r.requestUrl!!.queryParameter("code")) {
                    "111" -> json("""{"server":"${panel}","username":"ana","password":"pw"}""")
                    "222" -> json("""{"server":"${panel}","username":"old","password":"pw"}""")
                    else -> json("""{"error":"unknown"}""", 404)
                }
                else -> xtream(r)
            }
        }
        val s = runBlocking { auth.loginCode(panel, "111") }
        assertEquals(listOf("ana", "pw", panel.trimEnd('/')), listOf(s.username, s.password, s.server))
        assertEquals(LoginMode.CODE, s.mode)
        // takeRequest returns requests in arrival order, so this shows the activation call came
        // before the account check.
        assertEquals("/api/activate?code=111", server.takeRequest().path)
        failsWith("Código de ativação inválido.") { auth.loginCode(panel, "999") }
        failsWith("Este código venceu. Fale com seu revendedor para renovar.") { auth.loginCode(panel, "222") }
    }

    @Test fun trialIsCreatedOnceThenRefused() {
        var created = false
        serve { r ->
            if (r.path == "/api/trial") {
                // created turns true on the first call, so a second trial for the same device gets
                // 409, and the server's error text is expected as the exception message.
                if (created) json("""{"error":"Este aparelho já usou o teste."}""", 409)
                else { created = true; json("""{"username":"ana","password":"pw"}""") }
            } else xtream(r)
        }
        val s = runBlocking { auth.createTrial(panel, "dev-1", "Ana", "11999") }
        assertEquals("ana", s.username)
        assertEquals(panel.trimEnd('/'), s.server)
        val body = server.takeRequest().body.readUtf8()
        // The body is compared as an exact string, so key names and key order both matter.
        assertEquals("""{"device_id":"dev-1","name":"Ana","phone":"11999"}""", body)
        failsWith("Este aparelho já usou o teste.") { auth.createTrial(panel, "dev-1") }
    }

    @Test fun appConfigIsReadAndFallsBackWhenThePanelFails() = runBlocking {
        serve { json("""{"trial_enabled":true,"trial_hours":6,"whatsapp":"5511999","renew_message":"Renove","latest_version":5,"update_url":"http://u","catalog_version":3}""") }
        val c = auth.appConfig(panel)
        assertTrue(c.trialEnabled)
        assertEquals(listOf(6, 5, 3), listOf(c.trialHours, c.latestVersion, c.catalogVersion))
        assertEquals(listOf("5511999", "Renove", "http://u"), listOf(c.whatsapp, c.renewMessage, c.updateUrl))
        assertEquals("/api/app/config", server.takeRequest().path)
        // A 500 answer with a non-JSON body must not throw; appConfig falls back to defaults with
        // the trial off and 4 hours.
        serve { json("oops", 500) }
        val fallback = auth.appConfig(panel)
        assertFalse(fallback.trialEnabled)
        assertEquals(4, fallback.trialHours)
    }

    @Test fun m3uLinkIsAcceptedOnlyForAPlaylist() {
        // The playlist body starts with whitespace and a lowercase header and is still accepted,
        // while any other path answers with an HTML fragment that must be refused.
        serve { r -> if (r.path == "/ok.m3u") json("  \n#extm3u\n#EXTINF:-1,Um\nhttp://x/1.ts") else json("<html>") }
        val s = runBlocking { auth.loginM3u(panel + "ok.m3u") }
        assertEquals(LoginMode.M3U, s.mode)
        assertEquals(panel + "ok.m3u", s.server)
        failsWith("O link não devolveu uma lista M3U válida.") { auth.loginM3u(panel + "page") }
    }

    @Test fun m3uEntriesTakeNameLogoAndGroup() {
        // One entry takes its name from tvg-name and its logo from an uppercase TVG-LOGO
        // attribute, and the other takes its name from the text after the comma. The #EXTVLCOPT
        // line is skipped, and the URL with no #EXTINF before it is dropped.
        val list = M3uParser.parse("""
            #EXTM3U
            #EXTINF:-1 tvg-name="Canal Um" TVG-LOGO="http://i/1.png" group-title="BR | Abertos",
            http://x/1.ts

            #EXTINF:-1 group-title="Filmes",Dois HD
            #EXTVLCOPT:http-user-agent=x
            http://x/2.ts
            http://x/orfao.ts
        """.trimIndent())
        assertEquals(listOf("Canal Um", "Dois HD"), list.map { it.name })
        assertEquals(listOf("http://x/1.ts", "http://x/2.ts"), list.map { it.url })
        assertEquals(listOf("http://i/1.png", null), list.map { it.logo })
        assertEquals(listOf("BR | Abertos", "Filmes"), list.map { it.group })
    }
}
