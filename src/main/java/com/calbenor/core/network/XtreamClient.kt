/*
 * Talks to an Xtream-codes style player_api.php endpoint over OkHttp and maps its JSON replies
 * into the app's model types. Every public call goes through playerApi. It builds the query from
 * the username, the password, an optional action and extra parameters, then sends one GET on the
 * IO dispatcher with USER_AGENT and any extra headers. It returns the parsed JSON or throws
 * XtreamException. The public methods pick arrays or objects out of that JSON and convert each
 * entry with the private JsonObject mappers, skipping entries that lack an id or name instead of
 * failing. Calls share only the constructor values, so they can run in any order.
 */
package com.calbenor.core.network

import com.calbenor.core.model.Category
import com.calbenor.core.model.CategoryKind
import com.calbenor.core.model.Channel
import com.calbenor.core.model.EpgProgram
import com.calbenor.core.model.Episode
import com.calbenor.core.model.LoginStatus
import com.calbenor.core.model.Movie
import com.calbenor.core.model.Season
import com.calbenor.core.model.Series
import com.calbenor.core.model.UserInfo

import java.util.Base64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Cliente da API Xtream-codes (`player_api.php`).
 */
class XtreamClient(
    serverUrl: String,
    private val username: String,
    private val password: String,
    private val http: OkHttpClient = OkHttpClient(),
    private val extraHeaders: Map<String, String> = emptyMap()
) {

    val baseUrl: String = serverUrl.trimEnd('/')

    /**
     * The blocking OkHttp execute runs on Dispatchers.IO, so suspend callers on the main thread
     * are not blocked. A null action sends only the credentials, which is the request check and
     * userInfo rely on to read user_info.
     */
    private suspend fun playerApi(action: String?, params: Map<String, String> = emptyMap()): JsonElement = withContext(Dispatchers.IO) {
        // toHttpUrl throws IllegalArgumentException when baseUrl is not a valid http or https URL,
        // and addQueryParameter percent-encodes the credentials and every value.
        val url = "$baseUrl/player_api.php".toHttpUrl().newBuilder()
            .addQueryParameter("username", username)
            .addQueryParameter("password", password)
            .apply {
                if (action != null) {
                    addQueryParameter("action", action)
                }
                for ((key, value) in params) {
                    addQueryParameter(key, value)
                }
            }
            .build()

        // header replaces any earlier value with the same name, so an extraHeaders entry named
        // User-Agent overrides USER_AGENT.
        val requestBuilder = Request.Builder()
            .url(url)
            .header("User-Agent", USER_AGENT)
        for ((key, value) in extraHeaders) {
            requestBuilder.header(key, value)
        }
        val request = requestBuilder.build()

        // use closes the response even when an exception is thrown. A non-2xx status throws with
        // only the code in the message, for example "HTTP 403", and the body is discarded.
        http.newCall(request).execute().use { response: Response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw XtreamException("HTTP ${response.code}")
            // Any parse failure is rethrown as XtreamException, so callers handle a single
            // exception type for both HTTP and format errors.
            try {
                lenientJson.parseToJsonElement(body)
            } catch (error: Exception) {
                throw XtreamException("Resposta inválida do servidor.")
            }
        }
    }

    /** Valida usuário/senha contra o servidor. */
    suspend fun login(): Boolean = check() == LoginStatus.OK

    /** Valida usuário/senha e diferencia login inválido de conta expirada. */
    suspend fun check(): LoginStatus {
        // A reply without a user_info object gives INVALID. An auth value of 1 gives OK. Otherwise
        // a status of "Expired" in any letter case gives EXPIRED, and anything else gives INVALID.
        val root = playerApi(null).asObjectOrNull()
        val userInfo = root?.get("user_info")?.asObjectOrNull() ?: return LoginStatus.INVALID
        val auth = userInfo["auth"]?.asIntOrNull()
        return if (auth == 1) {
            LoginStatus.OK
        } else if (userInfo["status"]?.asStringOrNull().equals("Expired", ignoreCase = true)) {
            LoginStatus.EXPIRED
        } else {
            LoginStatus.INVALID
        }
    }

    /** Consulta nome de exibição e validade informados pela própria API. */
    suspend fun userInfo(): UserInfo? {
        val root = playerApi(null).asObjectOrNull() ?: return null
        val userInfo = root["user_info"]?.asObjectOrNull() ?: return null
        val auth = userInfo["auth"]?.asIntOrNull()
        val active = auth == 1
        val expired = userInfo["status"]?.asStringOrNull().equals("Expired", ignoreCase = true)
        // Accounts that are neither authenticated nor expired give null, the same result as an
        // unreadable reply.
        if (!active && !expired) return null

        // is_trial counts as true when it reads as the number 1 or as the text true in any case.
        val trialElement = userInfo["is_trial"]
        val trial = trialElement?.asIntOrNull() == 1 ||
            trialElement?.asStringOrNull().equals("true", ignoreCase = true)
        // For an active account the reported status is kept, with "Active" as the default. An
        // expired account always reads "Expired". A missing username falls back to the one used in
        // the request, and a blank name becomes null.
        return UserInfo(
            username = userInfo["username"]?.asStringOrNull() ?: username,
            expDate = userInfo["exp_date"]?.asLongOrNull(),
            status = if (active) userInfo["status"]?.asStringOrNull() ?: "Active" else "Expired",
            maxConnections = userInfo["max_connections"]?.asIntOrNull(),
            isTrial = trial,
            name = userInfo["name"]?.asStringOrNull()?.takeIf { it.isNotBlank() }
        )
    }

    // ----- Canais -----
    suspend fun liveCategories(): List<Category> =
        playerApi("get_live_categories").asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toCategory(CategoryKind.LIVE)
        } ?: emptyList()

    /**
     * With a null categoryId the category_id parameter is left out, so the request has no category
     * filter.
     */
    suspend fun liveStreams(categoryId: String? = null): List<Channel> =
        playerApi("get_live_streams", categoryFilter(categoryId)).asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toChannel()
        } ?: emptyList()

    // ----- Filmes (VOD) -----
    suspend fun vodCategories(): List<Category> =
        playerApi("get_vod_categories").asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toCategory(CategoryKind.VOD)
        } ?: emptyList()

    suspend fun vodStreams(categoryId: String? = null): List<Movie> =
        playerApi("get_vod_streams", categoryFilter(categoryId)).asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toMovie()
        } ?: emptyList()

    // ----- Séries -----
    suspend fun seriesCategories(): List<Category> =
        playerApi("get_series_categories").asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toCategory(CategoryKind.SERIES)
        } ?: emptyList()

    suspend fun seriesList(categoryId: String? = null): List<Series> =
        playerApi("get_series", categoryFilter(categoryId)).asArrayOrNull()?.mapNotNull {
            it.asObjectOrNull()?.toSeries()
        } ?: emptyList()

    /** Carrega episódios da série agrupados por temporada. */
    suspend fun seriesSeasons(seriesId: String): List<Season> {
        // A missing or non-object reply, or a missing episodes object, gives an empty list instead
        // of an error.
        val root = playerApi("get_series_info", mapOf("series_id" to seriesId)).asObjectOrNull()
            ?: return emptyList()
        val episodes = root["episodes"]?.asObjectOrNull() ?: return emptyList()
        // episodes is keyed by season number as text, and keys that do not parse as Int are
        // skipped. For keys "2" and "1" the result is season 1 then season 2.
        return episodes.entries.mapNotNull { (seasonKey, value) ->
            val seasonNumber = seasonKey.toIntOrNull() ?: return@mapNotNull null
            // A season whose value is not an array still appears, with an empty episode list.
            // Episodes inside each season are ordered by episode_num.
            val eps = value.asArrayOrNull()?.mapNotNull { it.asObjectOrNull()?.toEpisode(seasonNumber) }
                ?.sortedBy { it.episodeNum }
                ?: emptyList()
            Season(seasonNumber, eps)
        }.sortedBy { it.number }
    }

    // ----- EPG -----
    /**
     * Programação resumida de um canal.
     */
    suspend fun shortEpg(streamId: String, limit: Int = 8): List<EpgProgram> {
        val root = playerApi(
            "get_short_epg",
            mapOf("stream_id" to streamId, "limit" to limit.toString())
        ).asObjectOrNull() ?: return emptyList()
        // Listings without a readable start_timestamp are dropped. A missing stop_timestamp makes
        // end equal start, giving a zero-length program.
        return root["epg_listings"]?.asArrayOrNull()?.mapNotNull { item ->
            val obj = item.asObjectOrNull() ?: return@mapNotNull null
            val start = obj["start_timestamp"]?.asIntOrNull()?.toLong() ?: return@mapNotNull null
            val stop = obj["stop_timestamp"]?.asIntOrNull()?.toLong() ?: start
            EpgProgram(
                channelId = streamId,
                title = decodeMaybeBase64(obj["title"]?.asStringOrNull()),
                start = start,
                end = stop,
                description = obj["description"]?.asStringOrNull()?.let { decodeMaybeBase64(it) }
            )
        } ?: emptyList()
    }

    /**
     * Shared by the three list calls so a null id never sends an empty category_id.
     */
    private fun categoryFilter(categoryId: String?): Map<String, String> =
        categoryId?.let { mapOf("category_id" to it) } ?: emptyMap()

    private fun JsonObject.toCategory(kind: CategoryKind): Category? {
        val id = this["category_id"]?.asStringOrNull() ?: return null
        val name = this["category_name"]?.asStringOrNull() ?: return null
        return Category(id = id, name = name, kind = kind)
    }

    private fun JsonObject.toChannel(): Channel? {
        // stream_id must read as an Int and is stored as text; entries without it, or without a
        // name, are skipped.
        val id = this["stream_id"]?.asIntOrNull()?.toString() ?: return null
        val name = this["name"]?.asStringOrNull() ?: return null
        return Channel(
            streamId = id, name = name,
            logo = this["stream_icon"]?.asStringOrNull(),
            categoryId = this["category_id"]?.asStringOrNull(),
            epgChannelId = this["epg_channel_id"]?.asStringOrNull()
        )
    }

    private fun JsonObject.toMovie(): Movie? {
        val id = this["stream_id"]?.asIntOrNull()?.toString() ?: return null
        // A missing name falls back to title. The container extension defaults to "mp4" when the
        // server omits it.
        val name = this["name"]?.asStringOrNull() ?: this["title"]?.asStringOrNull() ?: return null
        return Movie(
            streamId = id, name = name,
            cover = this["stream_icon"]?.asStringOrNull(),
            plot = this["plot"]?.asStringOrNull(),
            categoryId = this["category_id"]?.asStringOrNull(),
            containerExt = this["container_extension"]?.asStringOrNull() ?: "mp4",
            added = this["added"]?.asLongOrNull()
        )
    }

    private fun JsonObject.toSeries(): Series? {
        // The added field of a series comes from last_modified, not from added.
        val id = this["series_id"]?.asIntOrNull()?.toString() ?: return null
        val name = this["name"]?.asStringOrNull() ?: return null
        return Series(
            seriesId = id, name = name,
            cover = this["cover"]?.asStringOrNull(),
            plot = this["plot"]?.asStringOrNull(),
            categoryId = this["category_id"]?.asStringOrNull(),
            added = this["last_modified"]?.asLongOrNull()
        )
    }

    private fun JsonObject.toEpisode(seasonNum: Int): Episode? {
        // The id is taken as text first and otherwise as a number converted to text. A missing
        // episode_num becomes 0, and a missing title is built from it: episode_num 3 without a
        // title gives "Episódio 3".
        val id = this["id"]?.asStringOrNull() ?: this["id"]?.asIntOrNull()?.toString() ?: return null
        val episodeNum = this["episode_num"]?.asIntOrNull() ?: 0
        val info = this["info"]?.asObjectOrNull()
        return Episode(
            id = id,
            episodeNum = episodeNum,
            seasonNum = seasonNum,
            title = this["title"]?.asStringOrNull() ?: "Episódio $episodeNum",
            containerExt = this["container_extension"]?.asStringOrNull() ?: "mp4",
            image = info?.get("movie_image")?.asStringOrNull()?.takeIf { it.isNotBlank() },
            plot = info?.get("plot")?.asStringOrNull()?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Os campos `title`/`description` do short EPG podem vir em base64.
     * Se não decodificar de forma legível, devolvemos o texto original.
     */
    private fun decodeMaybeBase64(value: String?): String {
        // Null and empty input both give an empty string. Text with characters outside the base64
        // alphabet makes decode throw IllegalArgumentException, and the input is then returned
        // unchanged.
        if (value.isNullOrEmpty()) return ""
        return try {
            val decoded = Base64.getDecoder().decode(value).toString(Charsets.UTF_8)
            // A plain title can also be valid base64 that decodes to garbage, so output with
            // invalid UTF-8 or control characters other than newline, carriage return or tab is
            // rejected and the original kept. For example, "SGVsbG8=" becomes "Hello".
            if (decoded.any { it == '\uFFFD' || (it.code < 0x20 && it != '\n' && it != '\r' && it != '\t') }) value else decoded
        } catch (_: IllegalArgumentException) {
            value
        }
    }

    companion object {
        /**
         * Sent on every request as User-Agent unless extraHeaders supplies its own.
         */
        const val USER_AGENT = "CalbeNor/1.0"
    }
}
