/*
 * Tests how XtreamClient parses player_api.php answers. serve maps "user/action" keys to bodies,
 * so each client built with a different user gets its own account answer. A request missing from
 * the map gets 404, which the last test expects to surface as XtreamException. The cases cover
 * account checks, lists that drop broken entries, season ordering and EPG decoding.
 */
package com.calbenor.core

import com.calbenor.core.model.LoginStatus
import com.calbenor.core.network.XtreamClient
import com.calbenor.core.network.XtreamException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class XtreamClientTest {
    private val server = MockWebServer()

    /** Answers player_api.php from [answers], keyed by "user/action"; unknown keys get 404. */
    private fun serve(answers: Map<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val u = request.requestUrl!!
                // An account check sends no action parameter, so its key is the user followed by a
                // bare slash.
                val key = "${u.queryParameter("username")}/${u.queryParameter("action") ?: ""}"
                return answers[key]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
    }

    private fun client(user: String = "ana") = XtreamClient(server.url("/").toString(), user, "pw")

    @After fun stop() = server.shutdown()

    @Test fun accountCheckTellsActiveExpiredAndRefused() = runBlocking {
        serve(mapOf(
            "ana/" to """{"user_info":{"auth":1,"status":"Active","exp_date":"1900000000","is_trial":"1","name":"Ana"}}""",
            "old/" to """{"user_info":{"auth":0,"status":"Expired"}}""",
            "bad/" to """{"user_info":{"auth":0}}""",
        ))
        // auth 1 gives OK, auth 0 with status Expired gives EXPIRED, and auth 0 with no status
        // gives INVALID.
        assertEquals(LoginStatus.OK, client("ana").check())
        assertEquals(LoginStatus.EXPIRED, client("old").check())
        assertEquals(LoginStatus.INVALID, client("bad").check())
        val info = client("ana").userInfo()!!
        // exp_date and is_trial arrive as strings but read as a Long and a Boolean; userInfo is
        // null only for the refused account.
        assertEquals(1900000000L, info.expDate)
        assertTrue(info.isTrial)
        assertEquals("Ana", info.name)
        assertTrue(client("old").userInfo()!!.expired)
        assertNull(client("bad").userInfo())
    }

    @Test fun listsAreParsedAndBrokenEntriesDropped() = runBlocking {
        serve(mapOf(
            "ana/get_live_categories" to """[{"category_id":"1","category_name":"BR | Abertos"},{"category_id":"2"}]""",
            "ana/get_live_streams" to """[{"stream_id":10,"name":"Um","stream_icon":"http://i/1.png","category_id":"1","epg_channel_id":"um.br"},{"stream_id":"x","name":"Sem id"}]""",
            "ana/get_vod_streams" to """[{"stream_id":"7","title":"Filme","container_extension":"mkv","added":"1700000000"}]""",
            "ana/get_series" to """[{"series_id":3,"name":"Série","cover":"http://i/s.png","last_modified":"1700000001"}]""",
        ))
        val cats = client().liveCategories()
        assertEquals(listOf("1" to "BR | Abertos"), cats.map { it.id to it.name })
        val ch = client().liveStreams().single()
        // stream_id arrives as the number 10 and comes back as the string "10".
        assertEquals(listOf("10", "http://i/1.png", "1", "um.br"), listOf(ch.streamId, ch.logo, ch.categoryId, ch.epgChannelId))
        val movie = client().vodStreams().single()
        // The film sends title instead of name, and that title becomes its name; added is read
        // from a string as a Long.
        assertEquals(listOf("7", "Filme", "mkv"), listOf(movie.streamId, movie.name, movie.containerExt))
        assertEquals(1700000000L, movie.added)
        val series = client().seriesList().single()
        assertEquals(listOf("3", "http://i/s.png"), listOf(series.seriesId, series.cover))
        // For a series, last_modified is what fills added.
        assertEquals(1700000001L, series.added)
    }

    @Test fun seasonsAreSortedNumericallyWithTheirEpisodes() = runBlocking {
        // The season keys "10" and "2" come out as 2 then 10 only if compared as numbers, and
        // episodes are ordered by episode_num even though 22 is listed first.
        serve(mapOf("ana/get_series_info" to """{"episodes":{
            "10":[{"id":"101","episode_num":1,"title":"Dez","container_extension":"mkv"}],
            "2":[{"id":22,"episode_num":2},{"id":"21","episode_num":1,"info":{"movie_image":"http://i/e.png","plot":"P"}}]}}"""))
        val seasons = client().seriesSeasons("3")
        assertEquals(listOf(2, 10), seasons.map { it.number })
        val first = seasons[0].episodes
        assertEquals(listOf("21", "22"), first.map { it.id })
        // The image comes from the nested info.movie_image.
        assertEquals("http://i/e.png", first[0].image)
        // An episode with no title gets "Episódio" plus its episode_num.
        assertEquals("Episódio 2", first[1].title)
        assertEquals("mkv", seasons[1].episodes[0].containerExt)
    }

    @Test fun shortEpgDecodesBase64AndKeepsPlainText() = runBlocking {
        serve(mapOf("ana/get_short_epg" to """{"epg_listings":[
            {"title":"Sm9ybmFsIE5hY2lvbmFs","description":"Tm90w61jaWFz","start_timestamp":"1000","stop_timestamp":"2000"},
            {"title":"Novela das 9","description":"Reprise","start_timestamp":2000},
            {"title":"sem início"}]}"""))
        val epg = client().shortEpg("10", 4)
        assertEquals(2, epg.size)
        assertEquals("Jornal Nacional", epg[0].title)
        assertEquals("Notícias", epg[0].description)
        // channelId is the stream_id passed to shortEpg, not a field of the listing.
        assertEquals(listOf(1000L, 2000L, "10"), listOf(epg[0].start, epg[0].end, epg[0].channelId))
        assertEquals("Novela das 9", epg[1].title)
        // Plain text that is also valid base64, but not UTF-8 once decoded, stays as it came.
        assertEquals("Reprise", epg[1].description)
        assertEquals(2000L, epg[1].end)
        val sent = server.takeRequest().requestUrl!!
        // The limit argument is sent as a query parameter next to stream_id.
        assertEquals(listOf("10", "4"), listOf(sent.queryParameter("stream_id"), sent.queryParameter("limit")))
    }

    @Test(expected = XtreamException::class)
    fun httpErrorBecomesXtreamException(): Unit = runBlocking {
        serve(emptyMap())
        client().liveCategories()
    }
}
