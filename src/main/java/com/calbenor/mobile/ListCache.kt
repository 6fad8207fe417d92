/*
 * Persists lists of row items, categories, per-id counts and EPG programs as JSON files in a
 * "lists" folder under the app cache. Each file holds an envelope with the write time "t" and the
 * array "d". Each put method builds a JSONArray and hands it to write. Each get method calls read
 * and maps the array back to objects only when read returns one, and read returns null for a
 * missing, unparsable or stale file.
 */
package com.calbenor.mobile

import android.content.Context
import com.calbenor.core.model.EpgProgram
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Cache em disco de listas JSON, gravadas com o instante da escrita. Na leitura,
 * entradas mais velhas que maxAgeMs são tratadas como ausentes (null).
 *
 * Falha de IO/parse do arquivo vira "miss" (null) e o caller cai no caminho de
 * rede normal.
 */
class ListCache(context: Context) {
    private val dir = File(context.cacheDir, "lists").apply { mkdirs() }

    /**
     * Files are named by key.hashCode(), so two keys with the same hash share one file and
     * overwrite each other.
     */
    private fun file(key: String) = File(dir, "${key.hashCode()}.json")

    private fun read(key: String, maxAgeMs: Long): JSONArray? {
        val f = file(key)
        if (!f.exists()) return null
        return try {
            val env = JSONObject(f.readText())
            // Only ages strictly greater than maxAgeMs are stale: with maxAgeMs 5000, an entry
            // written at 1000 and read at 6000 is still returned, but at 6001 it is not.
            if (System.currentTimeMillis() - env.getLong("t") > maxAgeMs) null
            else env.getJSONArray("d")
        } catch (_: Exception) { null }
    }

    private fun write(key: String, arr: JSONArray) {
        try {
            file(key).writeText(JSONObject().put("t", System.currentTimeMillis()).put("d", arr).toString())
        } catch (_: Exception) { /* cache é best-effort */ }
    }

    fun getItems(key: String, maxAgeMs: Long): List<RowItem>? =
        read(key, maxAgeMs)?.let(RowItemJson::listFromJson)

    fun putItems(key: String, list: List<RowItem>) = write(key, RowItemJson.listToJson(list))

    fun getCategories(key: String, maxAgeMs: Long): List<CategoryItem>? =
        read(key, maxAgeMs)?.let { a -> (0 until a.length()).map { CategoryItem(a.getJSONObject(it).getString("id"), a.getJSONObject(it).getString("t")) } }

    fun putCategories(key: String, list: List<CategoryItem>) {
        val a = org.json.JSONArray()
        for (c in list) a.put(JSONObject().put("id", c.id).put("t", c.title))
        write(key, a)
    }

    fun getCounts(key: String, maxAgeMs: Long): Map<String, Int>? =
        read(key, maxAgeMs)?.let { a -> (0 until a.length()).associateTo(LinkedHashMap()) { a.getJSONObject(it).getString("id") to a.getJSONObject(it).getInt("n") } }

    fun putCounts(key: String, counts: Map<String, Int>) {
        val a = org.json.JSONArray()
        for ((k, v) in counts) a.put(JSONObject().put("id", k).put("n", v))
        write(key, a)
    }

    fun getEpg(key: String, maxAgeMs: Long): List<EpgProgram>? = read(key, maxAgeMs)?.let { a ->
        (0 until a.length()).map {
            val o = a.getJSONObject(it)
            EpgProgram(
                channelId = o.getString("c"), title = o.getString("t"),
                start = o.getLong("s"), end = o.getLong("e"),
                description = o.opt("d")?.takeIf { d -> d != JSONObject.NULL }?.toString(),
            )
        }
    }

    fun putEpg(key: String, list: List<EpgProgram>) {
        val a = JSONArray()
        for (p in list) a.put(
            JSONObject().put("c", p.channelId).put("t", p.title).put("s", p.start).put("e", p.end)
                .put("d", p.description ?: JSONObject.NULL),
        )
        write(key, a)
    }

    /**
     * listFiles() returns null if the folder cannot be listed, and then nothing is deleted.
     */
    fun clear() { dir.listFiles()?.forEach { it.delete() } }
}
