package app.viewmodel.jobs

import com.calbenor.mobile.AppViewModel
import app.playlist.SortComparator
import app.playlist.XtreamClient
import app.stream.liveUrl
import app.stream.vodUrl
import app.viewmodel.jobs.Section
import app.viewmodel.jobs.RowItem
import app.viewmodel.jobs.OpenSeries
import app.viewmodel.jobs.PlayLive
import app.viewmodel.jobs.PlayVod
import iptv.Channel
import iptv.Movie
import iptv.Series
import iptv.Session

/**
 * Loads the item list for a content [mode].
 *
 * - Live without a [source] stores the item count of every home section in
 *   [counts] and returns the items of all sections.
 * - Live with a source maps each channel (with its stream url) to a [RowItem].
 * - VOD sorts the movies and maps each one (with poster + plot) to a [RowItem].
 * - Series sorts the shows, adds them to the view model's series map and
 *   maps each one to a [RowItem].
 */
internal class ItemListLoader(
    private val mode: Section,
    private val source: XtreamClient?,
    private val viewModel: AppViewModel,
    private val counts: LinkedHashMap<String, Int>,
    private val catalog: Session?
) {
    /**
     * Movies and series need a non-null source, or the `!!` throws; only live mode works without
     * one.
     */
    suspend fun load(): List<RowItem> = when {
        mode == Section.Live -> {
            if (source == null) {
                // Without a source, each section's count is overwritten with its category list
                // size rather than added to.
                viewModel.categoriesBySection.forEach { (section, categories) ->
                    counts[section] = categories.size
                }
                viewModel.categoriesBySection.values.flatten()
            } else {
                loadLive(source.getLiveStreams(null))
            }
        }
        mode == Section.Movies -> loadVod(source!!.getVodStreams(null))
        else -> loadSeries(source!!.getSeries(null))
    }

    private fun loadLive(channels: List<Channel>): List<RowItem> =
        channels.map { channel ->
            AppViewModel.incrementCount(counts, channel.categoryId)
            RowItem(
                title = channel.name,
                subtitle = channel.logo,
                play = PlayLive(
                    url = liveUrl(catalog, channel.streamId),
                    streamId = channel.streamId
                ),
                categoryId = channel.categoryId
            )
        }

    private fun loadVod(movies: List<Movie>): List<RowItem> =
        movies.sortedWith(SortComparator(2)).map { movie ->
            AppViewModel.incrementCount(counts, movie.categoryId)
            RowItem(
                title = movie.name,
                subtitle = movie.cover,
                play = PlayVod(vodUrl(catalog, movie.streamId, movie.containerExt)),
                detail = movie.plot,
                categoryId = movie.categoryId
            )
        }

    private fun loadSeries(series: List<Series>): List<RowItem> =
        series.sortedWith(SortComparator(3)).let { sorted ->
            viewModel.seriesInfo = viewModel.seriesInfo + sorted.associateBy { it.seriesId }
            // Rows use the same sorted order as the map just stored.
            sorted.map { show ->
                AppViewModel.incrementCount(counts, show.categoryId)
                RowItem(
                    title = show.name,
                    subtitle = show.cover,
                    play = OpenSeries(show.seriesId),
                    detail = show.plot,
                    categoryId = show.categoryId
                )
            }
        }
}
