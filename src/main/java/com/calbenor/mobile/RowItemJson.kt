/*
 * Converts RowItem values to and from compact JSON objects. Short keys hold the fields, and a
 * one-letter "k" tag records which ItemAction subtype the item carries. The list helpers apply the
 * single-item conversions element by element, in order.
 */
package com.calbenor.mobile

import org.json.JSONArray
import org.json.JSONObject

/** Serialização de RowItem em JSON. */
object RowItemJson {
    /** Chave estável derivada da ação do item. */
    fun keyOf(item: RowItem): String = when (val a = item.action) {
        is ItemAction.PlayLive -> "L:${a.url}"
        is ItemAction.PlayVod -> "V:${a.url}"
        is ItemAction.OpenSeries -> "S:${a.seriesId}"
    }

    /**
     * Null optional fields are written as JSONObject.NULL, so the key is still present; for
     * example, image = null yields "img": null.
     */
    fun toJson(i: RowItem): JSONObject = JSONObject().apply {
        put("t", i.title); put("img", i.image ?: JSONObject.NULL)
        put("p", i.plot ?: JSONObject.NULL); put("c", i.categoryId ?: JSONObject.NULL)
        put("sub", i.subtitle ?: JSONObject.NULL)
        // PlayLive's streamId and OpenSeries' seriesId share the "sid" key, and the "k" tag tells
        // fromJson which meaning applies.
        when (val a = i.action) {
            is ItemAction.PlayLive -> { put("k", "L"); put("url", a.url); put("sid", a.streamId ?: JSONObject.NULL) }
            is ItemAction.PlayVod -> { put("k", "V"); put("url", a.url) }
            is ItemAction.OpenSeries -> { put("k", "S"); put("sid", a.seriesId) }
        }
    }

    /**
     * getString throws JSONException when "k", "t" or the action's required key is missing, and
     * optional keys that are absent or NULL become null.
     */
    fun fromJson(o: JSONObject): RowItem {
        val k = o.getString("k")
        // Any tag other than "L" or "V", including an unknown one, is decoded as OpenSeries.
        val action: ItemAction = when (k) {
            "L" -> ItemAction.PlayLive(o.getString("url"), o.opt("sid").let { if (it == JSONObject.NULL || it == null) null else it.toString() })
            "V" -> ItemAction.PlayVod(o.getString("url"))
            else -> ItemAction.OpenSeries(o.getString("sid"))
        }
        return RowItem(
            title = o.getString("t"),
            image = o.opt("img").let { if (it == JSONObject.NULL || it == null) null else it.toString() },
            action = action,
            plot = o.opt("p").let { if (it == JSONObject.NULL || it == null) null else it.toString() },
            categoryId = o.opt("c").let { if (it == JSONObject.NULL || it == null) null else it.toString() },
            subtitle = o.opt("sub").let { if (it == JSONObject.NULL || it == null) null else it.toString() },
        )
    }

    fun listToJson(list: List<RowItem>): JSONArray = JSONArray().apply { list.forEach { put(toJson(it)) } }
    /**
     * Each array element must be a JSON object, or getJSONObject throws.
     */
    fun listFromJson(arr: JSONArray): List<RowItem> = (0 until arr.length()).map { fromJson(arr.getJSONObject(it)) }
}
