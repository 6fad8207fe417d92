/*
 * Drives AppViewModel through each way of signing in, against the local panel that StandIn starts.
 * Each test checks the screen, the account flags, the load texts and what FavStore keeps
 * afterwards. Every test builds its model with newModel or loggedIn and waits with await for the
 * asynchronous loads to reach a screen. It ends with close, so the model's coroutines stop before
 * the next test. Tests that pass fresh = false keep the preferences the earlier step left, which
 * is how restored sessions, the catalog version and the one-trial-per-device rule are checked.
 */
package com.calbenor.mobile

import androidx.test.core.app.ApplicationProvider
import com.calbenor.mobile.StandIn.XTREAM
import com.calbenor.mobile.StandIn.await
import com.calbenor.mobile.StandIn.close
import com.calbenor.mobile.StandIn.loggedIn
import com.calbenor.mobile.StandIn.newModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionFlowTest {
    /**
     * Built on the same application context as the model, so it reads the session, playlists and
     * catalog version the model writes.
     */
    private val store = FavStore(ApplicationProvider.getApplicationContext())

    /**
     * Expected result of a full Xtream or code login to the demo account: the account line and one
     * status text per section, five channels, three films and one series.
     */
    private fun AppViewModel.assertLoadedAll() {
        assertEquals("Assinatura ativa", loadAccountStatus)
        assertEquals(mapOf(Section.CANAIS to "5 canais", Section.FILMES to "3 filmes", Section.SERIES to "1 séries"), loadStatus.toMap())
    }

    @Test fun xtreamLoginLoadsAccountAndListsThenDashboard() {
        val vm = loggedIn()
        vm.assertLoadedAll()
        assertEquals("Conta Demo", vm.account!!.name)
        // The demo account is neither expired, on trial nor on the app's own server.
        assertFalse(vm.isExpired || vm.isTrial || vm.isOwnServer)
        assertEquals("xtream", store.loadSession()!!.mode)
        assertEquals(listOf("demo"), vm.playlists.map { it.user })
        // The stand-in's panel announces version 5, newer than this build's 4.
        assertTrue(vm.updateAlert)
        vm.dismissUpdate()
        assertFalse(vm.updateAlert)
        vm.close()
    }

    @Test fun codeLoginGoesThroughTheAppsPanel() {
        val vm = newModel()
        vm.loginCode(Config.DEFAULT_SERVER, "123456")
        await("dashboard") { vm.screen == Screen.Dashboard }
        vm.assertLoadedAll()
        // A code login ends on the app's own server, unlike the Xtream login above.
        assertTrue(vm.isOwnServer)
        assertEquals("https://wa.me/5511987654321?text=Ol%C3%A1%21%20Quero%20renovar%20minha%20assinatura.", vm.renewLink)
        // The code resolves to the panel at XTREAM with the demo credentials, and that is what
        // gets saved, under mode code.
        assertEquals(SavedSession("code", XTREAM, "demo", "demo123", ""), store.loadSession())
        vm.close()
    }

    @Test fun m3uLoginLoadsOnlyChannelsGroupedByGroupTitle() {
        val vm = newModel()
        vm.loginM3u("$XTREAM/get.php?username=demo&password=demo123&type=m3u_plus")
        await("dashboard") { vm.screen == Screen.Dashboard }
        assertTrue(vm.isM3u)
        assertNull(vm.account)
        // An M3U link loads only the channel section; films and series get no status text.
        assertEquals(mapOf(Section.CANAIS to "5 canais"), vm.loadStatus.toMap())
        vm.openContent(Section.FILMES)
        // Opening films on an M3U playlist sets this notice.
        assertEquals("Filmes e séries só no login Xtream ou por código.", vm.notice)
        vm.openContent(Section.CANAIS)
        await("content") { vm.screen == Screen.Content }
        assertEquals(listOf("Favoritos", "Recentes", "Todos", "Abertos", "Esportes"), vm.categories.map { it.title })
        assertTrue(vm.hasAdult)
        // Five channels are loaded, but four are listed while hasAdult is true.
        assertEquals(4, vm.displayItems.size)
        vm.close()
    }

    @Test fun trialLoginStartsATrialAccount() {
        val vm = newModel()
        // Creating a trial needs the trial configuration, which the model fetches by itself after
        // construction.
        await("trial config") { vm.trialEnabled }
        vm.createTrial("Ana", "11999990000")
        await("dashboard") { vm.screen == Screen.Dashboard }
        assertTrue(vm.isTrial && vm.isOwnServer)
        // Four hours minus the seconds already gone can read as 4h 0min or 3h 59min, so both are
        // accepted; the message is the actual text.
        assertTrue(vm.trialRemaining!!, Regex("Teste grátis: (4h 0|3h 59)min restantes").matches(vm.trialRemaining!!))
        assertEquals("Ana", vm.account!!.name)
        vm.close()
    }

    @Test fun failedLoginsStayOnLoginWithTheirMessage() {
        val vm = newModel()
        // Each failure must clear loading, set an error and leave the screen on Login. clearError
        // resets the error, so the next wait sees the next attempt's message.
        fun attempt(run: () -> Unit, expected: String) {
            run()
            await("error") { !vm.loading && vm.error != null }
            assertEquals(Screen.Login, vm.screen)
            assertEquals(expected, vm.error)
            vm.clearError()
        }
        attempt({ vm.loginXtream(XTREAM, "demo", "errada") }, "Usuário ou senha inválidos.")
        attempt({ vm.loginCode(Config.DEFAULT_SERVER, "777777") }, "Código de ativação inválido.")
        attempt({ vm.loginXtream(XTREAM, "vencido", "vencido123") }, "Sua assinatura venceu. Fale com seu revendedor para renovar.")
        // A link to the JSON API, which is not an M3U list, is refused.
        attempt({ vm.loginM3u("$XTREAM/player_api.php?username=demo&password=demo123") }, "O link não devolveu uma lista M3U válida.")
        // None of the failed logins saved a session.
        assertNull(store.loadSession())
        // An empty name and phone still start a trial, and that marks this device as having used
        // one.
        vm.createTrial("", "")
        await("trial") { vm.screen == Screen.Dashboard }
        vm.close()
        // A second trial from the same device is refused, shown as the trial's alert.
        val again = newModel(fresh = false)
        again.createTrial("Ana", "1")
        await("alert") { again.alert != null }
        assertEquals("Este aparelho já usou o teste grátis.", again.alert)
        again.close()
    }

    @Test fun savedSessionIsRestoredAndAnExpiredAccountAlerts() {
        StandIn.clearAppData()
        // A session saved before the model exists is picked up at construction, so the first
        // screen is Loading, not Login.
        store.saveSession("xtream", XTREAM, "vencido", "vencido123")
        val vm = newModel(fresh = false)
        assertEquals(Screen.Loading, vm.screen)
        assertFalse(vm.loadingLandscape)
        await("dashboard") { vm.screen == Screen.Dashboard }
        assertEquals("Assinatura vencida", vm.loadAccountStatus)
        // An expired account still reaches Dashboard, with the expired flag and its alert both
        // set.
        assertTrue(vm.isExpired && vm.expiredAlert)
        assertEquals("Assinatura vencida", vm.expiredTitle)
        assertEquals("Olá! Quero renovar minha assinatura.", vm.expiredMessage)
        vm.dismissExpired()
        assertFalse(vm.expiredAlert)
        vm.close()
    }

    @Test fun aNewCatalogVersionClearsTheCachedLists() {
        val cache = ListCache(ApplicationProvider.getApplicationContext())
        // First run: the panel's version (1) is stored and the lists stay.
        val first = newModel()
        // A marker entry: it survives only if starting the session did not clear the lists.
        cache.putItems("marca", emptyList())
        first.loginXtream(XTREAM, "demo", "demo123")
        await("dashboard") { first.screen == Screen.Dashboard }
        first.close()
        assertEquals(1, store.catalogVersion())
        // An age of Long.MAX_VALUE makes any stored entry count as fresh, so null here can only
        // mean the entry was deleted.
        assertNotNull(cache.getItems("marca", Long.MAX_VALUE))
        // An older stored version: the next session start clears the lists.
        store.saveCatalogVersion(0)
        val vm = newModel(fresh = false)
        await("dashboard") { vm.screen == Screen.Dashboard }
        assertNull(cache.getItems("marca", Long.MAX_VALUE))
        assertEquals(1, store.catalogVersion())
        vm.close()
    }

    @Test fun playlistsAreAddedSwitchedAndRemoved() {
        val vm = loggedIn()
        vm.openPlaylists()
        vm.startAddPlaylist()
        assertEquals(Screen.Login, vm.screen)
        // A login opened from Playlists can be cancelled back to Playlists.
        assertTrue(vm.loginCancelable)
        vm.cancelAddPlaylist()
        assertEquals(Screen.Playlists, vm.screen)
        vm.startAddPlaylist()
        vm.loginCode(Config.DEFAULT_SERVER, "123456")
        await("loading") { vm.screen == Screen.Loading }
        // Switching sources shows the landscape loading screen, unlike the restored start in the
        // expired-account test.
        assertTrue(vm.loadingLandscape)
        await("dashboard") { vm.screen == Screen.Dashboard }
        // The newest playlist is listed first and becomes current.
        assertEquals(listOf("code", "xtream"), vm.playlists.map { it.mode })
        assertEquals("code", vm.currentPlaylist!!.mode)
        vm.useSavedPlaylist(vm.playlists[1])
        await("dashboard") { vm.screen == Screen.Dashboard && vm.currentPlaylist!!.mode == "xtream" }
        assertEquals("xtream", store.loadSession()!!.mode)
        // Removing the playlist that is not in use leaves the current one set.
        vm.removePlaylist(vm.playlists.first { it.mode == "code" })
        assertEquals(listOf("xtream"), vm.playlists.map { it.mode })
        assertNotNull(vm.currentPlaylist)
        vm.close()
    }
}
