/*
 * Turns user input into a Session in one of three ways. Xtream credentials are verified with
 * XtreamClient.check. An activation code is exchanged at the panel's /api/activate for Xtream
 * credentials, which are then checked the same way. An M3U link is fetched and tested with
 * M3uParser.isPlaylist. The panel's /api/app/config is read into an AppConfig, and trials are
 * created through /api/trial followed by XtreamClient.login. Blocking OkHttp calls run inside
 * withContext(Dispatchers.IO), most failures surface as XtreamException with user-facing messages,
 * and the only shared state is the injected OkHttpClient.
 */
package com.calbenor.core.auth

import com.calbenor.core.model.LoginMode
import com.calbenor.core.model.LoginStatus
import com.calbenor.core.model.Session
import com.calbenor.core.network.M3uParser
import com.calbenor.core.network.XtreamClient
import com.calbenor.core.network.XtreamException
import com.calbenor.core.network.asIntOrNull
import com.calbenor.core.network.asObjectOrNull
import com.calbenor.core.network.asStringOrNull
import com.calbenor.core.network.lenientJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Autenticação das 3 formas:
 *  - Xtream (servidor + usuário + senha) — avisa de validade/bloqueio;
 *  - Código de ativação (um único código, sem nome de usuário): [serverUrl] é o painel e o
 *    [code] é o do usuário; resolvemos pra uma sessão Xtream na hora;
 *  - M3U (link direto da lista).
 * Devolve a [Session] normalizada.
 */
class Authenticator(private val http: OkHttpClient = OkHttpClient()) {

    /**
     * Only EXPIRED and INVALID from check are rejected; any other status is accepted as a
     * successful login.
     */
    suspend fun loginXtream(serverUrl: String, username: String, password: String): Session {
        val client = XtreamClient(serverUrl, username, password, http)
        when (client.check()) {
            LoginStatus.EXPIRED -> throw XtreamException(EXPIRED_MESSAGE)
            LoginStatus.INVALID -> throw XtreamException("Usuário ou senha inválidos.")
            else -> Unit
        }
        return Session(
            server = serverUrl.trimEnd('/'),
            username = username,
            password = password,
            mode = LoginMode.XTREAM,
        )
    }

    suspend fun loginM3u(m3uUrl: String): Session = withContext(Dispatchers.IO) {
        // Errors thrown by execute itself, such as an IOException on a network failure, propagate
        // unchanged rather than as XtreamException.
        val req = Request.Builder().url(m3uUrl).header("User-Agent", "CalbeNor/1.0").build()
        http.newCall(req).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // The whole body is read into memory first; a non-2xx status or a body the parser does
            // not accept both yield the same message.
            if (!response.isSuccessful || !M3uParser.isPlaylist(body)) {
                throw XtreamException("O link não devolveu uma lista M3U válida.")
            }
        }
        // Unlike the other modes, the link is stored untrimmed and the credentials are empty
        // strings.
        Session(
            server = m3uUrl,
            username = "",
            password = "",
            mode = LoginMode.M3U,
        )
    }

    /**
     * Login por código de ativação: [serverUrl] é o painel e [code] é o código do usuário.
     * Resolve pra uma sessão Xtream e valida.
     */
    suspend fun loginCode(serverUrl: String, code: String): Session {
        // resolveCode may already throw here, before any check. The panel may return a different
        // server than the one typed, and the check runs against that resolved server.
        val s = resolveCode(serverUrl, code)
        val client = XtreamClient(s.server, s.username, s.password, http)
        when (client.check()) {
            LoginStatus.EXPIRED -> throw XtreamException("Este código venceu. Fale com seu revendedor para renovar.")
            LoginStatus.INVALID -> throw XtreamException("Código válido, mas o acesso foi recusado.")
            else -> Unit
        }
        // The mode is CODE even though the stored credentials are plain Xtream ones.
        return Session(
            server = s.server.trimEnd('/'),
            username = s.username,
            password = s.password,
            mode = LoginMode.CODE,
        )
    }

    /**
     * Lê o `/api/app/config` do servidor: teste grátis, WhatsApp, mensagem de renovação e versões.
     * Se a chamada falhar, assume trial desligado.
     */
    suspend fun appConfig(serverUrl: String): AppConfig = withContext(Dispatchers.IO) {
        // Any exception, including a network failure or a body that is not JSON, falls through to
        // the catch and yields a disabled trial.
        try {
            val req = Request.Builder()
                .url("${serverUrl.trimEnd('/')}/api/app/config")
                .header("User-Agent", "CalbeNor/1.0")
                .build()
            http.newCall(req).execute().use { response ->
                val body = response.body?.string().orEmpty()
                val obj = lenientJson.parseToJsonElement(body).asObjectOrNull()
                // The comparison uses toString, so only an unquoted JSON true matches; a string
                // "true" prints with quotes and does not. A non-2xx status disables the trial even
                // if the body says true.
                val enabled = response.isSuccessful && obj?.get("trial_enabled")?.toString() == "true"
                // The remaining fields are read regardless of status. A missing trial_hours
                // becomes 4, and missing versions become 0.
                AppConfig(
                    trialEnabled = enabled,
                    trialHours = obj?.get("trial_hours").asIntOrNull() ?: 4,
                    whatsapp = obj?.get("whatsapp").asStringOrNull().orEmpty(),
                    renewMessage = obj?.get("renew_message").asStringOrNull().orEmpty(),
                    latestVersion = obj?.get("latest_version").asIntOrNull() ?: 0,
                    updateUrl = obj?.get("update_url").asStringOrNull().orEmpty(),
                    catalogVersion = obj?.get("catalog_version").asIntOrNull() ?: 0,
                )
            }
        } catch (e: Exception) {
            // Only trialEnabled and trialHours are passed here; any other fields take their
            // constructor defaults.
            AppConfig(trialEnabled = false, trialHours = 4)
        }
    }

    /**
     * Cria um teste Xtream no servidor e entra direto.
     * [deviceId] identifica o aparelho.
     */
    @Throws(XtreamException::class)
    suspend fun createTrial(serverUrl: String, deviceId: String, name: String = "", phone: String = ""): Session {
        val resolved = withContext(Dispatchers.IO) {
            // Blank name and phone are still sent, as empty strings.
            val body = buildJsonObject {
                put("device_id", deviceId)
                put("name", name)
                put("phone", phone)
            }.toString().toRequestBody("application/json".toMediaType())
            val req = Request.Builder()
                .url("${serverUrl.trimEnd('/')}/api/trial")
                .post(body)
                .header("User-Agent", "CalbeNor/1.0")
                .build()
            http.newCall(req).execute().use { response ->
                val obj = try {
                    // A parse failure becomes null, so the status check below still runs and can
                    // fall back to the generic message.
                    lenientJson.parseToJsonElement(response.body?.string().orEmpty()).asObjectOrNull()
                } catch (e: Exception) {
                    null
                }
                if (!response.isSuccessful) {
                    // On a non-2xx status, the panel's "error" string is shown if present.
                    throw XtreamException(obj?.get("error").asStringOrNull() ?: "Não foi possível criar o teste.")
                }
                val user = obj?.get("username").asStringOrNull()
                val pass = obj?.get("password").asStringOrNull()
                if (user == null || pass == null) throw XtreamException("Resposta inválida do painel.")
                // If the panel omits "server", the trial is attached to the URL that was called.
                Resolved(server = obj?.get("server").asStringOrNull() ?: serverUrl, username = user, password = pass)
            }
        }
        val client = XtreamClient(resolved.server, resolved.username, resolved.password, http)
        // login only returns a boolean, so an expired and a refused account give the same message
        // here.
        if (!client.login()) throw XtreamException("Teste criado, mas o acesso foi recusado.")
        return Session(
            server = resolved.server.trimEnd('/'),
            username = resolved.username,
            password = resolved.password,
            mode = LoginMode.CODE,
        )
    }

    /** GET /api/activate?code=… no servidor; devolve os dados do Xtream por trás do código. */
    private suspend fun resolveCode(serverUrl: String, code: String): Resolved =
        withContext(Dispatchers.IO) {
            // toHttpUrl throws IllegalArgumentException, not XtreamException, when serverUrl is
            // not a valid http or https URL; addQueryParameter percent-encodes the code.
            val url = "${serverUrl.trimEnd('/')}/api/activate".toHttpUrl().newBuilder()
                .addQueryParameter("code", code)
                .build()
            val req = Request.Builder().url(url).header("User-Agent", "CalbeNor/1.0").build()
            http.newCall(req).execute().use { response ->
                val body = response.body?.string().orEmpty()
                // Every non-2xx status is reported as an invalid code, and the body is ignored.
                if (!response.isSuccessful) throw XtreamException("Código de ativação inválido.")
                val obj = try {
                    lenientJson.parseToJsonElement(body).asObjectOrNull()
                } catch (e: Exception) {
                    null
                } ?: throw XtreamException("Resposta inválida do painel.")
                Resolved(
                    server = obj["server"].asStringOrNull() ?: serverUrl,
                    username = obj["username"].asStringOrNull() ?: throw XtreamException("Código de ativação inválido."),
                    password = obj["password"].asStringOrNull() ?: throw XtreamException("Código de ativação inválido."),
                )
            }
        }

    companion object {
        /**
         * Used by loginXtream for the expired-subscription case.
         */
        const val EXPIRED_MESSAGE = "Sua assinatura venceu. Fale com seu revendedor para renovar."
    }

    /**
     * Carries the panel's answer from resolveCode or createTrial to XtreamClient; the server stays
     * untrimmed until it is copied into the Session.
     */
    private data class Resolved(val server: String, val username: String, val password: String)
}
