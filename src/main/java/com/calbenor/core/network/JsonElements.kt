/*
 * Provides null-safe readers for kotlinx JsonElement trees and one shared lenient Json instance.
 * Each reader returns null instead of throwing when the element is missing or of another kind. The
 * number readers accept both JSON numbers and numeric strings, so a field sent as 5 or "5" reads
 * the same.
 */
package com.calbenor.core.network

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/** Json tolerante para as respostas dos painéis (chaves desconhecidas, texto sem aspas). */
val lenientJson = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

fun JsonElement?.asObjectOrNull(): JsonObject? = this as? JsonObject

fun JsonElement?.asArrayOrNull(): JsonArray? = this as? JsonArray

/** O conteúdo de um primitivo; null para JsonNull, objetos e listas. */
fun JsonElement?.asStringOrNull(): String? = (this as? JsonPrimitive)?.contentOrNull

/** Lê como número inteiro; fora da faixa de Int, ou não inteiro, tenta o texto. */
fun JsonElement?.asIntOrNull(): Int? {
    val p = this as? JsonPrimitive ?: return null
    // e.g. 3000000000 parses as a Long but fails the range check, and its text then fails
    // toIntOrNull, so the result is null; the string "12" gives 12.
    return p.longOrNull?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt() ?: p.contentOrNull?.toIntOrNull()
}

fun JsonElement?.asLongOrNull(): Long? {
    val p = this as? JsonPrimitive ?: return null
    return p.longOrNull ?: p.contentOrNull?.toLongOrNull()
}
