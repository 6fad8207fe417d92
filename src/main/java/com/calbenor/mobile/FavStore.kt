/*
 * Keeps the app's small persisted state in one private SharedPreferences file: per-section
 * favourite and recent lists, a continue-watching list, playback position and duration per URL,
 * player and trial settings, the last episode per series, and saved sessions and playlists. Item
 * lists are stored as JSON strings through RowItemJson. Each change reads the whole list, edits it
 * in memory and writes it back with apply(), so writes are asynchronous and the last write for a
 * key wins. Per-URL values are keyed by url.hashCode(), so continueList shows an item only after
 * both addContinue and savePosition have run for it. Stored JSON that fails to parse reads back as
 * empty or null instead of throwing.
 */
package com.calbenor.mobile

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.calbenor.core.model.Episode
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** Persistência leve por seção (fav_${section} / rec_${section}), progresso, sessão e playlists. */
class FavStore(context: Context) {
    /**
     * MODE_PRIVATE keeps this file readable only by this app; every key below lives in it.
     */
    private val prefs = context.getSharedPreferences("astrocine", Context.MODE_PRIVATE)
    // Identificador deste aparelho (ANDROID_ID); fallback gerado uma vez.
    private val androidId: String? = try {
        // Any exception here leaves androidId null, so deviceId falls back to a generated UUID.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (_: Exception) { null }

    fun deviceId(): String {
        // A blank ID or the listed value is rejected, so only a usable ANDROID_ID is returned
        // directly.
        val aid = androidId?.takeUnless { it.isBlank() || it == "9774d56d682e549c" } // 9774... é ID conhecido/ruim
        if (aid != null) return aid
        // The UUID is generated and stored only on the first call without a usable ANDROID_ID, and
        // later calls reuse "device_id", so the ID stays stable until app data is cleared.
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }

    fun keyOf(item: RowItem): String = RowItemJson.keyOf(item)

    /**
     * Returns a fresh mutable list that callers edit and write back. A missing key or JSON that
     * fails to parse gives an empty list, and the next write then replaces the stored value.
     */
    private fun read(key: String): MutableList<RowItem> {
        val raw = prefs.getString(key, null) ?: return mutableListOf()
        return runCatching { RowItemJson.listFromJson(JSONArray(raw)).toMutableList() }
            .getOrElse { mutableListOf() }
    }

    private fun write(key: String, list: List<RowItem>) {
        prefs.edit().putString(key, RowItemJson.listToJson(list).toString()).apply()
    }

    fun favorites(section: Section): List<RowItem> = read("fav_${section.name}")
    /**
     * Matches by keyOf rather than object equality, so an item with changed fields but the same
     * key still counts as a favourite.
     */
    fun isFav(section: Section, item: RowItem): Boolean =
        read("fav_${section.name}").any { keyOf(it) == keyOf(item) }

    fun toggleFav(section: Section, item: RowItem) {
        val list = read("fav_${section.name}")
        val k = keyOf(item)
        // If any stored item shares the key, every copy is removed. Otherwise the item goes first,
        // so the newest favourite is at the top.
        if (list.any { keyOf(it) == k }) list.removeAll { keyOf(it) == k } else list.add(0, item)
        write("fav_${section.name}", list)
    }

    fun recents(section: Section): List<RowItem> = read("rec_${section.name}")
    fun addRecent(section: Section, item: RowItem) {
        val list = read("rec_${section.name}")
        val k = keyOf(item)
        // Removing an earlier copy before inserting at index 0 moves a repeated item to the front
        // instead of duplicating it. take(40) then drops the oldest, so a 41st distinct item
        // pushes out the last one.
        list.removeAll { keyOf(it) == k }
        list.add(0, item)
        write("rec_${section.name}", list.take(40))
    }

    // Progresso por URL (posição só é guardada após 10 s).
    fun savePosition(url: String, ms: Long, durationMs: Long) {
        // Position and duration are keyed by this hash, the same key that position() and
        // progress() compute.
        val h = url.hashCode()
        prefs.edit().apply {
            // A position of 10 000 ms or less removes the stored value, so progress then reads 0.
            // A duration of 0 or less leaves any earlier duration in place.
            if (ms > 10_000) putLong("pos_$h", ms) else remove("pos_$h")
            if (durationMs > 0) putLong("dur_$h", durationMs)
        }.apply()
    }

    fun position(url: String): Long = prefs.getLong("pos_${url.hashCode()}", 0L)
    fun progress(url: String): Float {
        val h = url.hashCode()
        val pos = prefs.getLong("pos_$h", 0L)
        val dur = prefs.getLong("dur_$h", 0L)
        // For example, pos 30 000 and dur 120 000 give 0.25. A position past the duration is
        // capped at 1, and a missing value on either side gives 0.
        return if (dur > 0L && pos > 0L) (pos.toFloat() / dur).coerceIn(0f, 1f) else 0f
    }

    // Última categoria aberta por aba + último canal.
    fun saveLastCat(section: Section, catId: String) =
        prefs.edit().putString("lastcat_${section.name}", catId).apply()
    fun lastCat(section: Section): String? = prefs.getString("lastcat_${section.name}", null)

    fun saveLastChannel(item: RowItem) =
        prefs.edit().putString("lastchannel", RowItemJson.toJson(item).toString()).apply()
    fun lastChannel(): RowItem? =
        prefs.getString("lastchannel", null)?.let { runCatching { RowItemJson.fromJson(JSONObject(it)) }.getOrNull() }

    // "Continuar assistindo": VODs com progresso 1%–95%.
    fun continueList(): List<RowItem> = read("continue").filter { item ->
        val url = (item.action as? ItemAction.PlayVod)?.url ?: return@filter false
        // For example, p = 0.5 shows the item, while 0.96 or 0.005 hides it, so nearly finished
        // items drop out of the list without being deleted.
        val p = progress(url); p > 0.01f && p < 0.95f
    }

    fun addContinue(item: RowItem) {
        val list = read("continue")
        // Uses the same move-to-front rule as addRecent, capped at 20 items.
        val k = keyOf(item); list.removeAll { keyOf(it) == k }; list.add(0, item)
        write("continue", list.take(20))
    }

    /**
     * -1 means no version has been saved yet.
     */
    fun catalogVersion(): Int = prefs.getInt("catalog_version", -1)
    fun saveCatalogVersion(v: Int) = prefs.edit().putInt("catalog_version", v).apply()

    fun liveFormat(): String = prefs.getString("live_format", "ts") ?: "ts"
    fun bufferMode(): String = prefs.getString("buffer_mode", "normal") ?: "normal"
    fun decoder(): String = prefs.getString("decoder", "auto") ?: "auto"
    // Preferências do player gravadas por chave (formato / buffer / decoder).
    fun setPlayerPref(key: String, value: String) = prefs.edit().putString(key, value).apply()
    /**
     * -1 stands for absent, so only modes of 0 or above come back and a saved negative mode reads
     * as null.
     */
    fun resizeFor(url: String): Int? = prefs.getInt("resize_${url.hashCode()}", -1).takeIf { it >= 0 }
    fun saveResize(url: String, mode: Int) = prefs.edit().putInt("resize_${url.hashCode()}", mode).apply()

    fun adultPin(): String? = prefs.getString("adult_pin", null)
    fun saveAdultPin(pin: String) = prefs.edit().putString("adult_pin", pin).apply()
    fun clearAdultPin() = prefs.edit().remove("adult_pin").apply()

    /** Trial: config cacheada (true/4 como padrão). */
    fun trialEnabledCached(): Boolean = prefs.getBoolean("trial_enabled", true)
    /**
     * Until saveTrialConfig runs, the trial reads as enabled with 4 hours.
     */
    fun trialHoursCached(): Int = prefs.getInt("trial_hours", 4)
    fun saveTrialConfig(enabled: Boolean, hours: Int) =
        prefs.edit().putBoolean("trial_enabled", enabled).putInt("trial_hours", hours).apply()

    fun saveLastEpisode(seriesId: String, ep: Episode) {
        // A null image or plot is written as JSONObject.NULL, and lastEpisode maps it back to
        // null.
        val o = JSONObject()
            .put("id", ep.id).put("e", ep.episodeNum).put("s", ep.seasonNum)
            .put("t", ep.title).put("ext", ep.containerExt)
            .put("img", ep.image ?: JSONObject.NULL)
            .put("p", ep.plot ?: JSONObject.NULL)
        prefs.edit().putString("lastep_$seriesId", o.toString()).apply()
    }

    fun lastEpisode(seriesId: String): Episode? {
        val raw = prefs.getString("lastep_$seriesId", null) ?: return null
        return runCatching {
            val o = JSONObject(raw)
            // A missing id, e, s or t makes getString/getInt throw, which runCatching turns into
            // null. containerExt falls back to "mp4".
            Episode(
                id = o.getString("id"), episodeNum = o.getInt("e"), seasonNum = o.getInt("s"),
                title = o.getString("t"), containerExt = o.optString("ext", "mp4"),
                image = o.opt("img")?.takeIf { it != JSONObject.NULL }?.toString(),
                plot = o.opt("p")?.takeIf { it != JSONObject.NULL }?.toString(),
            )
        }.getOrNull()
    }

    /** Apaga último canal e as categorias abertas de cada aba. */
    fun clearTabState() {
        prefs.edit().apply {
            // Only the lastcat keys and lastchannel are removed; favourites, recents, progress and
            // the session are kept.
            Section.values().forEach { remove("lastcat_${it.name}") }
            remove("lastchannel")
        }.apply()
    }

    // Sessão salva (modo, servidor, credenciais e URL M3U).
    fun saveSession(mode: String, server: String, user: String, pass: String, m3uUrl: String = "") {
        // Replaces any earlier session. loadSession reads these same field names.
        prefs.edit().putString(
            "session",
            JSONObject().put("mode", mode).put("server", server).put("user", user)
                .put("pass", pass).put("m3u", m3uUrl).toString(),
        ).apply()
    }

    fun loadSession(): SavedSession? {
        val raw = prefs.getString("session", null) ?: return null
        return runCatching {
            val o = JSONObject(raw)
            // A missing mode, server, user or pass makes the whole load return null, while a
            // missing m3u becomes "".
            SavedSession(
                o.getString("mode"), o.getString("server"), o.getString("user"),
                o.getString("pass"), o.optString("m3u", ""),
            )
        }.getOrNull()
    }

    fun clearSession() = prefs.edit().remove("session").apply()

    // ===== Histórico de Playlists (múltiplas) =====
    private fun sessionToJson(s: SavedSession): JSONObject = JSONObject()
        .put("mode", s.mode).put("server", s.server).put("user", s.user)
        .put("pass", s.pass).put("m3u", s.m3uUrl).put("name", s.name)

    /**
     * Entries without m3u or name get empty strings, but a missing mode, server, user or pass
     * throws.
     */
    private fun sessionFromJson(o: JSONObject): SavedSession = SavedSession(
        o.getString("mode"), o.getString("server"), o.getString("user"), o.getString("pass"),
        o.optString("m3u", ""), o.optString("name", ""),
    )

    fun playlists(): List<SavedSession> {
        val raw = prefs.getString("playlists", null) ?: return emptyList()
        // One malformed entry makes the whole result empty through getOrDefault.
        return runCatching {
            val a = JSONArray(raw)
            (0 until a.length()).map { sessionFromJson(a.getJSONObject(it)) }
        }.getOrDefault(emptyList())
    }

    private fun writePlaylists(list: List<SavedSession>) {
        val a = JSONArray()
        list.forEach { a.put(sessionToJson(it)) }
        prefs.edit().putString("playlists", a.toString()).apply()
    }

    /** Adiciona/atualiza uma playlist no topo da lista (máx. 20). */
    fun addPlaylist(s: SavedSession) {
        // Entries that sameAs treats as equal are dropped first, so re-adding a playlist moves it
        // to the top with its new fields. take(20) then drops the oldest entries beyond 20.
        val list = playlists().filterNot { it.sameAs(s) }.toMutableList()
        list.add(0, s)
        writePlaylists(list.take(20))
    }

    /**
     * Removes every entry that sameAs matches, working from a freshly read list.
     */
    fun removePlaylist(s: SavedSession) = writePlaylists(playlists().filterNot { it.sameAs(s) })
}
