/*
 * Checks FavStore's favourites, recents, playback positions, playlists and session, and
 * ListCache's age-based expiry, against the real preferences and cache folder under Robolectric.
 * The init block clears the app data before store is created, so each test starts with no saved
 * state. live and vod build channel and movie rows whose URLs end in n.
 */
package com.calbenor.mobile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calbenor.core.model.EpgProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    init { StandIn.clearAppData() }
    private val store = FavStore(ctx)
    private fun live(n: Int) = RowItem("Canal $n", null, ItemAction.PlayLive("http://s/live/u/p/$n.ts", "$n"))
    private fun vod(n: Int) = RowItem("Filme $n", "http://i/$n.png", ItemAction.PlayVod("http://s/movie/u/p/$n.mp4"))

    @Test fun favouritesToggleAndAreKeptPerSection() {
        store.toggleFav(Section.CANAIS, live(1))
        store.toggleFav(Section.CANAIS, live(2))
        // Favourites are listed newest first and kept per section.
        assertEquals(listOf("Canal 2", "Canal 1"), store.favorites(Section.CANAIS).map { it.title })
        // Matching does not go by title: a renamed row with the same action is still a favourite.
        assertTrue(store.isFav(Section.CANAIS, live(1).copy(title = "renamed")))
        assertFalse(store.isFav(Section.FILMES, live(1)))
        store.toggleFav(Section.CANAIS, live(1))
        assertEquals(listOf(live(2)), store.favorites(Section.CANAIS))
    }

    @Test fun recentsMoveToTheTopAndKeepForty() {
        (1..45).forEach { store.addRecent(Section.CANAIS, live(it)) }
        // Adding Canal 10 again moves it to the top instead of adding a copy.
        store.addRecent(Section.CANAIS, live(10))
        val rec = store.recents(Section.CANAIS)
        // 45 adds leave 40 rows, newest first, so Canal 45 follows the moved Canal 10.
        assertEquals(40, rec.size)
        assertEquals(listOf("Canal 10", "Canal 45"), rec.take(2).map { it.title })
        assertEquals(1, rec.count { it.title == "Canal 10" })
    }

    @Test fun positionsGiveProgressAndTheContinueList() {
        val a = vod(1); val b = vod(2); val c = vod(3)
        listOf(a, b, c).forEach(store::addContinue)
        store.savePosition("http://s/movie/u/p/1.mp4", 30_000, 120_000)
        store.savePosition("http://s/movie/u/p/2.mp4", 118_000, 120_000)
        store.savePosition("http://s/movie/u/p/3.mp4", 5_000, 120_000)
        // 30 000 of 120 000 ms gives 0.25.
        assertEquals(0.25f, store.progress("http://s/movie/u/p/1.mp4"), 0.001f)
        assertEquals(30_000L, store.position("http://s/movie/u/p/1.mp4"))
        // A saved 5 000 ms reads back as position 0.
        assertEquals(0L, store.position("http://s/movie/u/p/3.mp4"))
        // b, at 118 000 of 120 000, and c, whose position reads 0, are left out, so only a is
        // listed to continue.
        assertEquals(listOf(a), store.continueList())
    }

    @Test fun playlistsAreDedupedNewestFirstAndRemovable() {
        val x = SavedSession("xtream", "http://s", "ana", "pw", "")
        val m = SavedSession("m3u", "", "", "", "http://s/get.php")
        // Adding x again with a new password replaces the old entry, and the newest comes first: x
        // with pass new, then m.
        store.addPlaylist(x); store.addPlaylist(m); store.addPlaylist(x.copy(pass = "new"))
        assertEquals(listOf("new", ""), store.playlists().map { it.pass })
        store.removePlaylist(m)
        assertEquals(listOf("ana"), store.playlists().map { it.user })
        store.saveSession("code", "http://s", "ana", "pw")
        // sameAs matches the saved session to x in code mode.
        assertTrue(store.loadSession()!!.sameAs(x.copy(mode = "code")))
        store.clearSession()
        assertNull(store.loadSession())
    }

    @Test fun listCacheExpiresByAge() {
        val cache = ListCache(ctx)
        cache.putItems("pool", listOf(live(1)))
        cache.putCategories("cats", listOf(CategoryItem("1", "Abertos")))
        cache.putEpg("epg", listOf(EpgProgram("10", "Jornal", 1, 2)))
        assertEquals(listOf(live(1)), cache.getItems("pool", 60_000))
        assertEquals("Abertos", cache.getCategories("cats", 60_000)!!.single().title)
        assertEquals("Jornal", cache.getEpg("epg", 60_000)!!.single().title)
        // The entry is rewritten as written two minutes ago: past a one-minute age it is a miss.
        val f = File(File(ctx.cacheDir, "lists"), "${"pool".hashCode()}.json")
        f.writeText(f.readText().replace(Regex("\"t\":\\d+"), "\"t\":${System.currentTimeMillis() - 120_000}"))
        // Two minutes old: a miss for a one-minute age, a hit for three minutes.
        assertNull(cache.getItems("pool", 60_000))
        assertEquals(1, cache.getItems("pool", 180_000)!!.size)
        // clear drops every kind of entry, categories included.
        cache.clear()
        assertNull(cache.getCategories("cats", 60_000))
    }
}
