/*
 * Drives vm under Robolectric through browsing: sections, search, channel switching, film and
 * series playback with saved positions, favourites, EPG and the adult PIN. Each test gets its own
 * vm from loggedIn and closes it afterwards. Steps that load asynchronously are followed by await
 * on vm's state. Other steps are asserted right after the call, which shows which vm methods
 * update state at once.
 */
package com.calbenor.mobile

import com.calbenor.mobile.StandIn.XTREAM
import com.calbenor.mobile.StandIn.await
import com.calbenor.mobile.StandIn.close
import com.calbenor.mobile.StandIn.loggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    private val vm = loggedIn()
    private val live = "$XTREAM/live/demo/demo123"

    @After fun close() = vm.close()

    private fun open(s: Section) {
        vm.openContent(s)
        // Waits until vm shows the content screen for that section and has stopped loading, so the
        // assertions see loaded lists.
        await("content ${s.label}") { vm.screen == Screen.Content && vm.section == s && !vm.loading }
    }

    private fun titles() = vm.displayItems.map { it.title }

    @Test fun sectionsOpenWithVirtualAndServerCategories() {
        open(Section.CANAIS)
        assertEquals(listOf("Favoritos", "Recentes", "Todos", "Abertos", "Esportes"), vm.categories.map { it.title })
        assertEquals(2, vm.catIndex)
        assertEquals(listOf("Canal Um HD", "Canal Dois", "Esporte Total", "Bola Viva"), titles())
        vm.selectCategory(4)
        assertEquals(listOf("Esporte Total", "Bola Viva"), titles())
        vm.switchSection(Section.FILMES)
        await("filmes") { vm.section == Section.FILMES && !vm.loading }
        assertEquals(listOf("Ação", "Comédia"), vm.categories.drop(3).map { it.title })
        assertEquals(3, vm.displayItems.size)
        vm.switchSection(Section.CANAIS)
        await("canais") { vm.section == Section.CANAIS && !vm.loading }
        // The category chosen last in a section is the one it reopens on.
        assertEquals(listOf("Esporte Total", "Bola Viva"), titles())
        vm.switchSection(Section.SERIES)
        await("séries") { vm.section == Section.SERIES && !vm.loading }
        assertEquals(listOf("Cidade Sombria"), titles())
    }

    @Test fun aSectionPickedWhileAnotherStillLoadsIsTheOneShown() {
        open(Section.CANAIS)
        // The films wait on the panel for their categories; the channels come from the cache at once.
        vm.switchSection(Section.FILMES)
        vm.switchSection(Section.CANAIS)
        // runCatching lets the one-second wait end without failing, since the condition is
        // expected never to become true; the wait only gives a late film answer time to switch the
        // section.
        runCatching { await("the films' late answer", 1000) { vm.section != Section.CANAIS } }
        assertEquals(Section.CANAIS, vm.section)
        assertEquals(listOf("Canal Um HD", "Canal Dois", "Esporte Total", "Bola Viva"), titles())
    }

    @Test fun searchMatchesEveryWordWithoutAccentsOverTheSection() {
        open(Section.FILMES)
        vm.selectCategory(4)
        // Every word must match, in any order, regardless of case and accents, e.g. "missao
        // DESERTO" finds the accented title.
        vm.onQuery("missao DESERTO")
        assertTrue(vm.searching)
        assertEquals(listOf("Missão no Deserto"), titles())
        vm.onQuery("familia trapalhona")
        assertEquals(listOf("Família Trapalhona"), titles())
        // back first clears the query instead of leaving the screen, and the list still shows the
        // last match.
        vm.back()
        assertEquals("", vm.query)
        assertEquals(listOf("Família Trapalhona"), titles())
    }

    @Test fun channelIsChosenThenTheNextAndRecentsKeepThem() {
        open(Section.CANAIS)
        vm.onItem(vm.displayItems[1])
        assertEquals("$live/102.ts", vm.currentUrl)
        assertEquals(vm.currentUrl, vm.currentKey)
        assertEquals("Canal Dois", vm.currentTitle)
        // Choosing the channel already playing keeps the URL and raises liveReload to 1.
        vm.onItem(vm.displayItems[1])
        assertEquals(1, vm.liveReload)
        vm.nextChannel()
        assertEquals("$live/103.ts", vm.currentUrl)
        // From the third channel, three steps back pass the first one and wrap to the last, Bola
        // Viva.
        vm.prevChannel(); vm.prevChannel(); vm.prevChannel()
        assertEquals("Bola Viva", vm.currentTitle)
        assertEquals("$live/104.ts", vm.playUrl(vm.currentUrl!!))
        vm.selectCategory(1)
        // Recentes lists channels most recent first and shows each one once, though Canal Dois was
        // played several times.
        assertEquals(listOf("Bola Viva", "Canal Um HD", "Canal Dois", "Esporte Total"), titles())
    }

    @Test fun filmOpensAndPlaysFromItsSavedPosition() {
        open(Section.FILMES)
        val film = vm.displayItems.first { it.title == "Missão no Deserto" }
        vm.onItem(film)
        assertEquals(Screen.MovieInfo(film), vm.screen)
        vm.playVod(film)
        val url = "$XTREAM/movie/demo/demo123/202.mkv"
        assertEquals(Screen.Player(url, "Missão no Deserto", null), vm.screen)
        // 600 000 of 6 000 000 ms gives the 0.1 progress asserted below, and the film then appears
        // in continueItems.
        vm.savePosition(url, 600_000, 6_000_000)
        vm.back()
        assertEquals(Screen.MovieInfo(film), vm.screen)
        assertEquals(600_000L, vm.resumePosition(url))
        assertEquals(0.1f, vm.progress(url), 0.001f)
        assertEquals(listOf(film), vm.continueItems)
    }

    @Test fun episodeOfASeriesPlaysAndIsContinuedLater() {
        open(Section.SERIES)
        val series = vm.displayItems.single()
        vm.onItem(series)
        await("seasons") { vm.seasons.size == 2 }
        assertEquals("Cidade Sombria", vm.seriesTitle)
        assertNull(vm.lastEpisode)
        vm.openEpisodes()
        assertEquals(Screen.SeriesDetail, vm.screen)
        val ep = vm.seasons[1].episodes.single()
        val url = "$XTREAM/series/demo/demo123/3021.mkv"
        assertEquals(url, vm.episodeUrl(ep))
        vm.playEpisode(ep)
        // The subtitle joins the season and episode numbers, T2 E1, with the episode's own title.
        assertEquals(Screen.Player(url, "Cidade Sombria", "T2 E1 · Cidade Sombria S02E01"), vm.screen)
        vm.savePosition(url, 60_000, 1_200_000)
        vm.back()
        assertEquals(Screen.SeriesDetail, vm.screen)
        vm.back()
        assertEquals(Screen.SeriesInfo(series), vm.screen)
        assertEquals(ep, vm.lastEpisode)
        vm.continueSeries()
        assertEquals(60_000L, vm.resumePosition((vm.screen as Screen.Player).url))
        vm.back()
        vm.playSeriesFromStart()
        await("first episode") { vm.screen is Screen.Player }
        // Playing from the start picks the first season's episode, whose URL carries its own
        // extension, mp4 here.
        assertEquals("$XTREAM/series/demo/demo123/3011.mp4", (vm.screen as Screen.Player).url)
    }

    @Test fun favouriteIsAddedAndRemoved() {
        open(Section.FILMES)
        val film = vm.displayItems[0]
        vm.toggleFav(film)
        assertTrue(vm.isFav(film))
        assertEquals("Adicionado aos favoritos", vm.notice)
        // Category 0, Favoritos, holds only this film and is empty again once it is toggled off.
        vm.selectCategory(0)
        assertEquals(listOf(film), vm.displayItems)
        vm.toggleFav(film)
        assertFalse(vm.isFav(film))
        assertTrue(vm.displayItems.isEmpty())
    }

    @Test fun epgOfAChannelIsDecodedAndGivesWhatIsOnNow() {
        open(Section.CANAIS)
        vm.onItem(vm.displayItems[0])
        // EPG for the chosen channel arrives asynchronously and is stored under its stream id in
        // epgGrid.
        await("epg") { vm.epgGrid["101"] != null }
        assertEquals(listOf("Jornal da Manhã", "Novela das Seis"), vm.epg.take(2).map { it.title })
        assertEquals("Novela das Seis", vm.nowPlaying)
        vm.requestEpg("104")
        await("empty epg") { vm.epgGrid["104"] != null }
        // A channel with no listings gets an empty entry rather than null, so await can tell that
        // loading finished.
        assertTrue(vm.epgGrid["104"]!!.isEmpty())
        vm.openEpgGrid()
        vm.back()
        assertFalse(vm.epgGridOpen)
    }

    @Test fun adultCategoryShowsAfterTheFirstPinAndARefusedPinKeepsItHidden() {
        open(Section.CANAIS)
        assertTrue(vm.hasAdult && !vm.hasPin)
        vm.openAdult()
        assertTrue(vm.pinDialog)
        // A PIN containing a non-digit is refused with a message before any PIN exists.
        vm.unlockAdult("12a4")
        assertEquals("Digite 4 números.", vm.pinError)
        vm.unlockAdult("1234")
        // With no PIN yet, the first valid one both creates the PIN and unlocks adult content,
        // which adds Adultos +18 as the last category and one more channel to the list.
        assertTrue(vm.adultUnlocked && vm.hasPin && !vm.pinDialog)
        assertEquals("Adultos +18", vm.categories.last().title)
        assertEquals(5, vm.displayItems.size)
        vm.openAdult()
        assertFalse(vm.adultUnlocked)
        assertEquals("Esportes", vm.categories.last().title)
        vm.openAdult()
        vm.unlockAdult("4321")
        // Once a PIN exists, a different one is refused and the adult channel stays out, leaving
        // four items.
        assertEquals("PIN incorreto.", vm.pinError)
        assertFalse(vm.adultUnlocked)
        assertEquals(4, vm.displayItems.size)
    }
}
