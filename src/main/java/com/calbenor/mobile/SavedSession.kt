package com.calbenor.mobile

/** Uma "lista" salva: o login do portal ou uma playlist M3U. */
data class SavedSession(
    val mode: String,      // "code", "m3u" ou login do portal
    val server: String,
    val user: String,
    val pass: String,
    val m3uUrl: String,
    val name: String = "",
) {
    /**
     * pass and name are not compared, so a saved login whose password or name changed still
     * matches.
     */
    fun sameAs(o: SavedSession): Boolean =
        mode == o.mode && server == o.server && user == o.user && m3uUrl == o.m3uUrl

    val baseUrl: String get() = if (mode == "m3u") m3uUrl else server
    val label: String get() = if (mode == "m3u") "Lista M3U" else user
    val kind: String get() = when (mode) {
        "code" -> "Código"
        "m3u" -> m3uUrl.removePrefix("https://").removePrefix("http://").take(60)
        else -> server.removePrefix("https://").removePrefix("http://").take(60)
    }
}
