/*
 * Classifies a stream URL by its lowercased path, ignoring the query: .m3u8 means HLS, /live/ or
 * .ts means live TS, anything else VOD.
 */
package com.calbenor.core.player

object MediaKindResolver {
    fun fromUrl(url: String): MediaKind {
        val path = url.substringBefore('?').lowercase()
        return when {
            path.endsWith(".m3u8") -> MediaKind.HLS
            path.contains("/live/") || path.endsWith(".ts") -> MediaKind.LIVE_TS
            else -> MediaKind.VOD
        }
    }
}
