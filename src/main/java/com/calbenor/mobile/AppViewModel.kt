package com.calbenor.mobile

/**
 * Values are milliseconds, for example 24h = 86,400,000 ms.
 */
private const val LIST_TTL = 24 * 60 * 60 * 1000L          // 24h
private const val EPG_TTL = 10 * 60 * 1000L                // 10 min
private const val REFRESH_EVERY = 30 * 60 * 1000L          // 30 min
private const val POOL_TTL = 12 * 60 * 60 * 1000L          // 12h

private const val TODOS = "__todos__"
private const val FAVS = "__fav__"

private const val RECENTES = "__rec__"
private const val TOTAL = "__total__"

/**
 * The when must stay exhaustive, so each new ItemAction subtype needs a Section.
 */
fun sectionOf(item: RowItem): Section = when (item.action) {
    is ItemAction.PlayLive -> Section.CANAIS
    is ItemAction.PlayVod -> Section.FILMES
    is ItemAction.OpenSeries -> Section.SERIES
}

/** Remove o prefixo antes de '|' no nome da categoria. */
private fun cleanCat(name: String): String = if ('|' in name) name.substringAfter('|').trim() else name.trim()
