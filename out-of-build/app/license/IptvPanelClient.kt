package app.license

import app.playlist.PlaylistException
import app.playlist.ServerUrlBuilder
import app.playlist.XtreamClient
import app.playlist.asIntOrNull
import app.playlist.asJsonObjectOrNull
import app.playlist.asLongOrNull
import app.playlist.asStringOrNull
import iptv.LoginStatus
import iptv.Session
import iptv.SessionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * Client for the provider backend (activation codes and extra accounts) and for logging into
 * IPTV panels.
 */
class IptvPanelClient {
    /**
     * One client is shared by every request made through this instance.
     */
    private val client = OkHttpClient()

    /** Reads the backend's `items` array into accounts, skipping entries that are not objects. */
    private fun parseAccounts(json: JsonObject): List<Account> =
        (json["items"] as? JsonArray ?: emptyList())
            .mapNotNull { it.asJsonObjectOrNull() }
            .map { item ->
                Account(
                    item["id"].asIntOrNull()?.toLong() ?: 0L,
                    item["kind"].asStringOrNull() ?: "",
                    item["name"].asStringOrNull() ?: "",
                    item["server"].asStringOrNull() ?: "",
                    item["username"].asStringOrNull() ?: "",
                    item["password"].asStringOrNull() ?: "",
                    item["url"].asStringOrNull() ?: "",
                    item["code"].asStringOrNull() ?: "",
                )
            }

    /** Reads the trial block; null when it is missing or has no `until`. */
    private fun parseTrial(json: JsonObject?): TrialInfo? {
        if (json == null) return null
        // Without until, the whole trial block is dropped, even if other fields are present.
        val until = json["until"].asLongOrNull() ?: return null
        return TrialInfo(
            json["status"].asStringOrNull() ?: "trial",
            json["kind"].asStringOrNull() ?: "trial",
            until,
            json["days_left"].asIntOrNull() ?: 0,
            doubleOrNull(json["price"]) ?: 0.0,
            json["activate_url"].asStringOrNull() ?: "",
        )
    }

    /**
     * Tries [connect] against each candidate URL for [host], ordered by the typed scheme, and returns
     * the first success.
     */
    private suspend fun connectWithHttps(
        host: String,
        connect: suspend (String) -> Session,
    ): Session {
        val typedHttp = host.trim().lowercase().startsWith("http://")
        val candidates =
            ServerUrlBuilder
                .candidateUrls(host)
                .sortedBy { candidate -> !candidate.startsWith(if (typedHttp) "http://" else "https://") }
        if (candidates.isEmpty()) throw PlaylistException("Digite o host do servidor.")
        var lastError: Exception? = null
        for (server in candidates) {
            try {
                return connect(server)
            } catch (error: PlaylistException) {
                // Only a "não é um painel" answer is worth trying the next candidate.
                if (error.message == "Este servidor não respondeu como um painel.") {
                    // Keeps the first "not a panel" answer. Later ones of the same kind are
                    // ignored.
                    lastError = lastError ?: error
                } else {
                    throw error
                }
            } catch (error: Exception) {
                // A non-panel error replaces a stored "not a panel" answer, but never an earlier
                // non-panel error. So the first network failure wins over any PlaylistException.
                if (lastError == null || lastError is PlaylistException) lastError = error
            }
        }
        // The candidates are non-empty, and every failed candidate either rethrows or leaves
        // lastError set, so it is non-null here.
        throw lastError!!
    }

    /** Reads server, username and password from a `get.php` link; null when the link has no credentials. */
    fun parseCredentials(url: String): Triple<String, String, String>? =
        url.toHttpUrlOrNull()
            ?.takeIf { it.encodedPath.endsWith("/get.php", ignoreCase = true) }
            ?.let { parsed ->
                val username = parsed.queryParameter("username")?.ifBlank { null } ?: return null
                val password = parsed.queryParameter("password")?.ifBlank { null } ?: return null
                var server = "${parsed.scheme}://${parsed.host}"
                if (!((parsed.scheme == "http" && parsed.port == 80) || (parsed.scheme == "https" && parsed.port == 443))) {
                    server += ":${parsed.port}"
                }
                Triple(server, username, password)
            }

    /**
     * Resolves an activation code and logs in at the code's servers with the given credentials.
     * A code that is not active is reported with its status message.
     */
    suspend fun checkSubscription(
        code: String,
        mac: String,
        username: String,
        password: String,
    ): Pair<Session, CodeTarget> {
        // The backend call runs on the IO dispatcher so the caller's thread is not blocked.
        val target: CodeTarget = withContext(Dispatchers.IO) { Resolve(code, mac, client) }
        // Any status other than "active", including unknown ones, is refused. Unknown statuses get
        // the invalid-code message.
        if (target.status != "active") throw PlaylistException(errorMessage(target.status))
        val server = tryCredentials(target.nonBlankUrls(), username, password)
        return Pair(server, target)
    }

    /** Logs in at each of the code's servers in turn; expired subscriptions and bad credentials are final. */
    private suspend fun tryCredentials(
        urls: List<String>,
        username: String,
        password: String,
    ): Session {
        if (urls.isEmpty()) {
            throw PlaylistException("Código inválido. Confira o código que o seu fornecedor enviou.")
        }
        var lastError: Exception? = null
        for (url in urls) {
            try {
                return loginAtServer(url, username, password)
            } catch (error: Exception) {
                // Keeps the most recent error. Only expired or bad-credential messages end the
                // loop early.
                lastError = error
                if (error is PlaylistException &&
                    (
                        error.message == "Sua assinatura venceu. Fale com seu fornecedor para renovar." ||
                            error.message == "Usuário ou senha inválidos."
                    )
                ) {
                    throw error
                }
            }
        }
        // Non-null because urls is non-empty and every failure assigns lastError.
        throw lastError!!
    }

    /** Activates a code and returns a session at the server it points to. */
    suspend fun activateCode(
        code: String,
        boundId: String,
    ): Session {
        val result: PaymentResult = withContext(Dispatchers.IO) { ActivateCodeBlock(code, boundId, client) }
        // A code that was accepted but whose account the server then refuses is reported here.
        if (XtreamClient(result.server, result.username, result.password, client).getAccountStatus() ==
            LoginStatus.ACTIVE_FAIL
        ) {
            throw PlaylistException("Código válido, mas o acesso foi recusado.")
        }
        // Stored without trailing slashes, like Xtream sessions.
        return Session(result.server.trimEnd('/'), result.username, result.password, SessionType.CODE)
    }

    /**
     * Connects from a pasted playlist link: first as Xtream credentials parsed from a `get.php` link,
     * then as a direct playlist URL.
     */
    suspend fun connectWithUrl(url: String): Session {
        // The probe scheme is a hint only; a bare host must still fall back to the other scheme.
        val compact = url.trim().replace("\\s+".toRegex(), "")
        val lowered = compact.lowercase()
        val httpsFirst = ServerUrlBuilder.httpsPattern.containsMatchIn(lowered)
        val prefix =
            ServerUrlBuilder.schemePrefixPattern.find(lowered)
                ?: ServerUrlBuilder.fallbackPrefixPattern.find(lowered)
        // The matched prefix is cut by length from the original-case text, so only the host part
        // keeps its case.
        val host = if (prefix != null) compact.substring(prefix.value.length) else compact
        val candidates =
            if (host.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    if (httpsFirst) "https://$host" else "http://$host",
                    if (httpsFirst) "http://$host" else "https://$host",
                )
            }
        // Empty only when nothing is left after the scheme prefix is stripped.
        if (candidates.isEmpty()) throw PlaylistException("Digite o link da lista.")

        // 1) Log in with the credentials of a get.php link; only an expired subscription ends the search.
        for (candidate in candidates) {
            // Links that are not get.php with a username and password are skipped. If none
            // qualify, step 2 runs directly.
            val credentials = parseCredentials(candidate) ?: continue
            try {
                return loginXtream(credentials.first, credentials.second, credentials.third)
            } catch (error: PlaylistException) {
                // Only the exact expired-subscription message stops here. Invalid credentials
                // still fall through to loading the link as a playlist.
                if (error.message == "Sua assinatura venceu. Fale com seu fornecedor para renovar.") throw error
                // otherwise try the next candidate
            } catch (e: Exception) {
                // try the next candidate
            }
        }
        // 2) Fall back to loading each candidate as a playlist URL; the first failure is reported.
        var lastError: Exception? = null
        for (candidate in candidates) {
            try {
                return withContext(Dispatchers.IO) { M3uLoader(candidate) }
            } catch (error: Exception) {
                // Unlike the login loops, the first playlist failure is reported, not the last.
                lastError = lastError ?: error
            }
        }
        throw lastError!!
    }

    /** Logs into the Xtream panel; a refused login is reported as invalid credentials. */
    private suspend fun loginXtream(
        server: String,
        username: String,
        password: String,
    ): Session {
        val status = XtreamClient(server, username, password, client).getAccountStatus()
        if (status == LoginStatus.ACTIVE_FAIL) {
            throw PlaylistException("Usuário ou senha inválidos.")
        }
        return Session(server.trimEnd('/'), username, password, SessionType.XTREAM)
    }

    /**
     * Logs in at each candidate URL for [host] in turn. An expired subscription or invalid credentials
     * end the search; otherwise the first error that is not a [PlaylistException] is preferred.
     */
    private suspend fun loginAtServer(
        host: String,
        username: String,
        password: String,
    ): Session {
        val candidates = ServerUrlBuilder.candidateUrls(host)
        if (candidates.isEmpty()) throw PlaylistException("Digite o endereço do servidor.")
        var lastError: Exception? = null
        for (server in candidates) {
            try {
                return loginXtream(server, username, password)
            } catch (error: PlaylistException) {
                // Expired subscriptions and bad credentials are final.
                if (error.message == "Sua assinatura venceu. Fale com seu fornecedor para renovar." ||
                    error.message == "Usuário ou senha inválidos."
                ) {
                    throw error
                }
                // The first PlaylistException is kept until a non-panel error replaces it.
                lastError = lastError ?: error
            } catch (error: Exception) {
                // Same preference as in connectWithHttps: a network error outranks a stored
                // PlaylistException, and the first network error is kept.
                if (lastError == null || lastError is PlaylistException) lastError = error
            }
        }
        throw lastError!!
    }

    /** Adds an IPTV account through the backend. */
    suspend fun addAccount(
        baseUrl: String,
        mac: String,
        key: String,
        kind: String,
        name: String,
        server: String,
        code: String,
        username: String,
        password: String,
        url: String,
    ): List<Account> {
        val body =
            buildJsonObject {
                put("action", "add")
                put("mac", mac)
                put("key", key)
                put("kind", kind)
                put("name", name)
                put("server", server)
                put("code", code)
                put("username", username)
                put("password", password)
                put("url", url)
            }
        return withContext(Dispatchers.IO) { AddAccountBlock(baseUrl, body, client) }
    }

    /** Deletes an IPTV account through the backend. */
    suspend fun deleteAccount(
        baseUrl: String,
        mac: String,
        key: String,
        id: Long,
    ): List<Account> {
        val body =
            buildJsonObject {
                put("action", "delete")
                put("mac", mac)
                put("key", key)
                put("id", id)
            }
        // The same block handles delete; the action field in the body selects the operation.
        return withContext(Dispatchers.IO) { AddAccountBlock(baseUrl, body, client) }
    }

    private companion object {
        /** Maps a code status to the message shown to the user. */
        fun errorMessage(status: String): String =
            when (status) {
                "expired" -> "Código vencido. Fale com o seu fornecedor."
                "blocked" -> "Código indisponível. Fale com o seu fornecedor."
                else -> "Código inválido. Confira o código que o seu fornecedor enviou."
            }

        /** The element's content as a number, or null when it is not a numeric primitive. */
        fun doubleOrNull(element: JsonElement?): Double? = (element as? JsonPrimitive)?.content?.toDoubleOrNull()
    }
}
