/*
 * Wraps a remote JSON API behind suspend functions that turn its replies into the app's account,
 * category, channel, series, episode, EPG and movie models. Every public method goes through
 * request, which combines the optional action name, the call's own parameters and the stored
 * username and password, then runs the fetch on the IO dispatcher against the trimmed server URL.
 * A null reply or JSON of the wrong shape gives an empty list, null or INVALID instead of failing.
 * Single entries missing their required id or name are dropped without affecting the rest of the
 * list. The client keeps no mutable state of its own, so its methods can be called in any order.
 */
package app.playlist

import V3.x_2
import iptv.Category
import iptv.CategoryKind
import iptv.Channel
import iptv.EpgProgram
import iptv.Episode
import iptv.LoginStatus
import iptv.Movie
import iptv.Season
import iptv.Series
import iptv.UserInfo
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class XtreamClient(
    serverUrl: String,
    private val username: String,
    private val password: String,
    private val http: x_2,
) {
    /**
     * Sent when a call needs nothing beyond the action and the credentials.
     */
    private val defaultParams = emptyMap<String, String>()
    private val baseUrl: String = serverUrl.trimEnd('/')

    suspend fun getAccountStatus(): LoginStatus {
        // A null action sends only the credentials, and the answer is read from its user_info
        // object.
        val element = request(null, defaultParams) ?: return LoginStatus.INVALID
        val userInfo = element.asJsonObjectOrNull()
            ?.get("user_info")
            ?.asJsonObjectOrNull()
            ?: return LoginStatus.INVALID

        // Only an auth value that reads as integer 1 counts as authorized; anything else falls
        // through to the status check.
        val isAuthorized = userInfo.get("auth")?.asIntOrNull() == 1
        if (isAuthorized) {
            return LoginStatus.OK
        }

        val accountStatus = userInfo.get("status")?.asStringOrNull()
        // Kotlin's equals on a nullable String is null-safe, so a missing status gives INVALID
        // rather than an exception.
        return if (accountStatus.equals("Expired", ignoreCase = true)) {
            LoginStatus.EXPIRED
        } else {
            LoginStatus.INVALID
        }
    }

    suspend fun getLiveCategories(): List<Category> {
        val root = request("get_live_categories", defaultParams) ?: return emptyList()
        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item -> item.asJsonObjectOrNull()?.toCategory(CategoryKind.LIVE) }
    }

    /**
     * A null categoryId omits category_id and asks for every stream; otherwise the id is sent as
     * is.
     */
    suspend fun getLiveStreams(categoryId: String?): List<Channel> {
        val root = request(
            action = "get_live_streams",
            params = if (categoryId != null) {
                mapOf("category_id" to categoryId)
            } else {
                defaultParams
            },
        ) ?: return emptyList()

        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item ->
                val json = item.asJsonObjectOrNull() ?: return@mapNotNull null
                // stream_id must read as an integer and is stored as its decimal string; entries
                // without it or without a string name are skipped.
                val streamId = json.get("stream_id")?.asIntOrNull()?.toString() ?: return@mapNotNull null
                val name = json.get("name")?.asStringOrNull() ?: return@mapNotNull null

                Channel(
                    streamId = streamId,
                    name = name,
                    logoUrl = json.get("stream_icon")?.asStringOrNull(),
                    categoryId = json.get("category_id")?.asStringOrNull(),
                    epgChannelId = json.get("epg_channel_id")?.asStringOrNull(),
                )
            }
    }

    suspend fun getSeriesCategories(): List<Category> {
        val root = request("get_series_categories", defaultParams) ?: return emptyList()
        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item -> item.asJsonObjectOrNull()?.toCategory(CategoryKind.SERIES) }
    }

    suspend fun getSeries(categoryId: String?): List<Series> {
        val root = request(
            action = "get_series",
            params = if (categoryId != null) {
                mapOf("category_id" to categoryId)
            } else {
                defaultParams
            },
        ) ?: return emptyList()

        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item ->
                val json = item.asJsonObjectOrNull() ?: return@mapNotNull null
                // Same rules as live streams: an integer series_id and a string name are both
                // required, or the entry is skipped.
                val seriesId = json.get("series_id")?.asIntOrNull()?.toString() ?: return@mapNotNull null
                val name = json.get("name")?.asStringOrNull() ?: return@mapNotNull null

                Series(
                    seriesId = seriesId,
                    name = name,
                    coverUrl = json.get("cover")?.asStringOrNull(),
                    plot = json.get("plot")?.asStringOrNull(),
                    categoryId = json.get("category_id")?.asStringOrNull(),
                    lastModified = json.get("last_modified")?.asLongOrNull(),
                )
            }
    }

    suspend fun getSeriesInfo(seriesId: String): List<Season> {
        // The reply must be an object whose "episodes" member maps season keys to arrays of
        // episode objects.
        val root = request("get_series_info", mapOf("series_id" to seriesId)) ?: return emptyList()
        val episodesBySeason = root.asJsonObjectOrNull()
            ?.get("episodes")
            ?.asJsonObjectOrNull()
            ?: return emptyList()

        // Non-numeric season keys are skipped, and seasons are sorted by the parsed number, so
        // keys "10" and "2" come out as season 2 then season 10.
        return episodesBySeason.entries.mapNotNull { (seasonKey, element) ->
            val seasonNumber = seasonKey.toIntOrNull() ?: return@mapNotNull null
            val episodes = element.asJsonArrayOrNull()
                .orEmpty()
                .mapNotNull { episodeElement ->
                    val episodeJson = episodeElement.asJsonObjectOrNull() ?: return@mapNotNull null
                    // The id may arrive as a JSON string or as a number; the string form is tried
                    // first.
                    val episodeId = episodeJson.get("id")?.asStringOrNull()
                        ?: episodeJson.get("id")?.asIntOrNull()?.toString()
                        ?: return@mapNotNull null
                    // A missing episode_num becomes 0, so such episodes sort first and, without a
                    // title, are named "Episódio 0".
                    val episodeNumber = episodeJson.get("episode_num")?.asIntOrNull() ?: 0
                    val info = episodeJson.get("info")?.asJsonObjectOrNull()

                    Episode(
                        episodeId = episodeId,
                        episodeNumber = episodeNumber,
                        seasonNumber = seasonNumber,
                        title = episodeJson.get("title")?.asStringOrNull()
                            ?: "Episódio $episodeNumber",
                        containerExtension = episodeJson.get("container_extension")?.asStringOrNull() ?: "mp4",
                        coverUrl = info?.get("movie_image")?.asStringOrNull()?.takeUnless(String::isBlank),
                        plot = info?.get("plot")?.asStringOrNull()?.takeUnless(String::isBlank),
                    )
                }
                .sortedBy { it.episodeNumber }

            Season(
                seasonNumber = seasonNumber,
                episodes = episodes,
            )
        }.sortedBy { it.seasonNumber }
    }

    /**
     * limit is sent as its decimal string together with the stream id.
     */
    suspend fun getShortEpg(streamId: String, limit: Int): List<EpgProgram> {
        val root = request(
            action = "get_short_epg",
            params = mapOf(
                "stream_id" to streamId,
                "limit" to limit.toString(),
            ),
        ) ?: return emptyList()

        return root.asJsonObjectOrNull()
            ?.get("epg_listings")
            ?.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item ->
                val json = item.asJsonObjectOrNull() ?: return@mapNotNull null
                // Entries without an integer start_timestamp are dropped; a missing stop falls
                // back to start, giving a zero-length programme.
                val start = json.get("start_timestamp")?.asIntOrNull()?.toLong() ?: return@mapNotNull null
                val stop = json.get("stop_timestamp")?.asIntOrNull()?.toLong() ?: start
                // A missing title becomes an empty string through decodeBase64Text, while a
                // missing description stays null because the decode is applied only when it
                // exists.
                val title = decodeBase64Text(json.get("title")?.asStringOrNull())
                val description = json.get("description")?.asStringOrNull()?.let { decodeBase64Text(it) }

                EpgProgram(
                    startEpochSeconds = start,
                    stopEpochSeconds = stop,
                    channelId = streamId,
                    title = title,
                    description = description,
                )
            }
    }

    /**
     * Uses the same credentials-only query as getAccountStatus, but also builds a result for
     * expired accounts.
     */
    suspend fun getAccountInfo(): UserInfo? {
        val root = request(null, defaultParams) ?: return null
        val userInfo = root.asJsonObjectOrNull()
            ?.get("user_info")
            ?.asJsonObjectOrNull()
            ?: return null

        val isAuthorized = userInfo.get("auth")?.asIntOrNull() == 1
        val accountStatus = userInfo.get("status")?.asStringOrNull()
        val isExpired = accountStatus.equals("Expired", ignoreCase = true)

        // Accounts that are neither authorized nor expired give null.
        if (!isAuthorized && !isExpired) {
            return null
        }

        // username falls back to the one this client was built with. status is the server's value
        // or "Active" when authorized, and "Expired" otherwise. is_trial counts when it reads as
        // integer 1 or as the text "true" in any case.
        return UserInfo(
            username = userInfo.get("username")?.asStringOrNull() ?: username,
            expDateEpochSeconds = userInfo.get("exp_date")?.asLongOrNull(),
            status = if (isAuthorized) accountStatus ?: "Active" else "Expired",
            maxConnections = userInfo.get("max_connections")?.asIntOrNull(),
            isTrial = (userInfo.get("is_trial")?.asIntOrNull() == 1) ||
                userInfo.get("is_trial")?.asStringOrNull().equals("true", ignoreCase = true),
            name = userInfo.get("name")?.asStringOrNull()?.takeUnless { it.isBlank() },
            createdAtEpochSeconds = userInfo.get("created_at")?.asLongOrNull(),
        )
    }

    suspend fun getVodCategories(): List<Category> {
        val root = request("get_vod_categories", defaultParams) ?: return emptyList()
        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item -> item.asJsonObjectOrNull()?.toCategory(CategoryKind.VOD) }
    }

    suspend fun getVodStreams(categoryId: String?): List<Movie> {
        val root = request(
            action = "get_vod_streams",
            params = if (categoryId != null) {
                mapOf("category_id" to categoryId)
            } else {
                defaultParams
            },
        ) ?: return emptyList()

        return root.asJsonArrayOrNull()
            .orEmpty()
            .mapNotNull { item ->
                val json = item.asJsonObjectOrNull() ?: return@mapNotNull null
                val streamId = json.get("stream_id")?.asIntOrNull()?.toString() ?: return@mapNotNull null
                // The name falls back to "title"; an entry with neither is skipped.
                val name = json.get("name")?.asStringOrNull()
                    ?: json.get("title")?.asStringOrNull()
                    ?: return@mapNotNull null

                Movie(
                    streamId = streamId,
                    name = name,
                    coverUrl = json.get("stream_icon")?.asStringOrNull(),
                    plot = json.get("plot")?.asStringOrNull(),
                    categoryId = json.get("category_id")?.asStringOrNull(),
                    containerExtension = json.get("container_extension")?.asStringOrNull() ?: "mp4",
                    added = json.get("added")?.asLongOrNull(),
                )
            }
    }

    /**
     * Whatever fetchApiResponse returns is passed back unchanged; a null here sends each caller to
     * its empty or null result.
     */
    private suspend fun request(action: String?, params: Map<String, String>): JsonElement? =
        withContext(Dispatchers.IO) {
            http.fetchApiResponse(
                apiUrl = baseUrl,
                params = buildCredentialParams(baseParams = params, action = action),
            )
        }

    private fun buildCredentialParams(
        baseParams: Map<String, String>,
        action: String?,
    ): Map<String, String> {
        // No action means no "action" key at all, rather than an empty one.
        val actionParam = action?.let { mapOf("action" to it) }.orEmpty()
        // On duplicate keys the later map wins, so the stored username and password always replace
        // any same-named keys in params. A params entry named "action" would replace the action.
        // For example, params containing "username" to "x" still send the stored username.
        return actionParam + baseParams + mapOf(
            "username" to username,
            "password" to password,
        )
    }

    /**
     * The return null inside the constructor arguments exits before any Category is built when
     * category_id or category_name is not a string.
     */
    private fun JsonObject.toCategory(kind: CategoryKind): Category? {
        return Category(
            id = get("category_id")?.asStringOrNull() ?: return null,
            name = get("category_name")?.asStringOrNull() ?: return null,
            kind = kind,
        )
    }

    companion object {
        // Returns the decoded text only when the input is valid Base64 without control characters;
        // otherwise the input is returned unchanged.
        fun decodeBase64Text(encoded: String?): String {
            // A null input gives an empty string, never null.
            if (encoded == null) {
                return ""
            }

            val decoded = try {
                // The basic decoder throws IllegalArgumentException on characters outside the
                // Base64 alphabet, so plain text such as "Live!" is returned unchanged because of
                // the '!'. Bytes that are not valid UTF-8 become U+FFFD, which passes the
                // control-character check below.
                Base64.getDecoder().decode(encoded).toString(Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                return encoded
            }

            // Any character below a space other than newline, carriage return or tab marks the
            // decoded bytes as not text. In that case the original string is kept, which covers
            // plain words that happen to be valid Base64.
            for (char in decoded) {
                if (char != '\n' && char != '\r' && char != '\t' && char < ' ') {
                    return encoded
                }
            }

            return decoded
        }
    }
}
