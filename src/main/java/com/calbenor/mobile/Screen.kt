/*
 * Closed set of app screens: parameterless screens are singletons, while the info and player
 * screens carry the item, or the stream URL, title and optional subtitle, they show.
 */
package com.calbenor.mobile

/** Telas do app. */
sealed interface Screen {
    data object Loading : Screen
    data object Login : Screen
    data object Dashboard : Screen
    data object Playlists : Screen
    data object Settings : Screen
    data object Content : Screen
    data object SeriesDetail : Screen
    data class MovieInfo(val item: RowItem) : Screen
    data class SeriesInfo(val item: RowItem) : Screen
    data class Player(val url: String, val title: String = "", val subtitle: String? = null) : Screen
}
