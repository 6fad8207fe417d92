/*
 * Changes each setting from Dashboard's Configurações tile and follows it to where the app uses
 * it. That means the stream URL the player gets, the values FavStore keeps for the next player,
 * the PIN the adult category asks for, the cleared list cache and the sign-out. openSettings signs
 * in with the demo account and waits for the settings screen. back presses back and waits for
 * idle, so the next tap sees the new screen.
 */
package com.calbenor.mobile.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.calbenor.mobile.FavStore
import com.calbenor.mobile.ListCache
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.Screen
import com.calbenor.mobile.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings, from Dashboard's tile, each followed to where the program uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h540dp-land")
class SettingsTest {
    @get:Rule(order = 0) val fresh = StandIn.freshApp()
    @get:Rule(order = 1) val app = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each read builds a new FavStore over the current preferences.
     */
    private val store get() = FavStore(ApplicationProvider.getApplicationContext())

    private fun openSettings() {
        app.loginDemo()
        app.tap("Configurações")
        app.waitText("Formato de fluxo")
    }

    private fun back() { app.activity.onBackPressedDispatcher.onBackPressed(); app.waitForIdle() }

    @Test fun hlsFormatReachesTheNextChannelsUrl() {
        openSettings()
        app.tap("HLS")
        back()
        app.tap("TV ao Vivo")
        app.tap("Canal Um HD")
        app.waitUntil(5_000) { app.activity.window.decorView.findPlayerView()?.player?.currentMediaItem != null }
        val player = app.activity.window.decorView.findPlayerView()!!.player!!
        // With HLS chosen, live channel 101 is requested as .m3u8 instead of .ts.
        assertEquals("${StandIn.XTREAM}/live/demo/demo123/101.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test fun bufferAndDecoderAreKeptForTheNextPlayer() {
        openSettings()
        app.tap("Grande")
        app.tap("Preferir software")
        // buildExoPlayer reads these two when it builds the next player.
        assertEquals("large", store.bufferMode())
        assertEquals("software", store.decoder())
    }

    @Test fun aNewPinIsAskedForByTheAdultCategory() {
        openSettings()
        app.onAllNodes(hasSetTextAction()).onLast().performTextInput("12")
        // Two digits alone are refused with the message waited for next.
        app.tap("Criar PIN")
        app.waitText("Digite 4 números.")
        // The typed digits add to the 12 still in the field, making 1234, which is accepted and
        // later unlocks the category.
        app.onAllNodes(hasSetTextAction()).onLast().performTextInput("34")
        app.tap("Criar PIN")
        app.waitText("Trocar PIN")
        back()
        app.tap("TV ao Vivo")
        app.tap("Adultos")
        // With a PIN already set, the category asks for Liberar instead of Criar e liberar.
        app.waitText("Liberar")
        app.onAllNodes(hasSetTextAction()).onLast().performTextInput("1234")
        app.tap("Liberar")
        app.waitText("Adultos +18")
    }

    @Test fun clearingTheListsReloadsThemFromTheServer() {
        openSettings()
        val cache = ListCache(ApplicationProvider.getApplicationContext())
        // A marker entry: null after the reload shows the cache was cleared.
        cache.putItems("marca", emptyList())
        app.tap("Limpar e recarregar")
        app.tap("Confirmar")
        app.waitUntil(10_000) { app.vm.screen == Screen.Dashboard }
        assertNull(cache.getItems("marca", Long.MAX_VALUE))
        // The reload fetched the channels again from the panel.
        assertEquals("5 canais", app.vm.loadStatus[com.calbenor.mobile.Section.CANAIS])
    }

    @Test fun leavingTheAccountReturnsToLoginAndKeepsThePlaylists() {
        openSettings()
        app.tap("Sair da conta")
        app.tap("Confirmar")
        app.waitText("Política de privacidade")
        // Signing out drops the session but keeps the demo playlist saved.
        assertNull(store.loadSession())
        assertEquals(listOf("demo"), store.playlists().map { it.user })
        assertTrue(app.vm.playlists.isNotEmpty())
    }
}
