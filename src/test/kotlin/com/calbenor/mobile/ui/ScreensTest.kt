/*
 * Launches MainActivity on wiped data with the local panel running and walks each screen with
 * app.tap, app.type and app.waitText. It then checks the view model or the media player behind
 * what is shown. Most tests sign in with loginDemo first. The rule order makes freshApp clear the
 * data before the activity starts. findPlayerView finds the media3 PlayerView in the window, so
 * tests can read which URL is playing.
 */
package com.calbenor.mobile.ui

import android.view.WindowInsets
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.calbenor.mobile.FavStore
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.SavedSession
import com.calbenor.mobile.Screen
import com.calbenor.mobile.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** One short test per screen and dialog reached from Login, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h540dp-land")
class ScreensTest {
    @get:Rule(order = 0) val fresh = StandIn.freshApp()
    @get:Rule(order = 1) val app = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for each text in turn; a missing text fails through waitText.
     */
    private fun shows(vararg texts: String) = texts.forEach { app.waitText(it) }

    @Test fun loginRefusesAWrongPasswordThenEnters() {
        shows("Política de privacidade", "Código", "M3U")
        app.tap("Xtream")
        app.type("Host", StandIn.XTREAM)
        app.type("Usuário", "demo")
        app.type("Senha", "errada")
        app.tap("Entrar")
        shows("Não foi possível entrar", "Usuário ou senha inválidos.")
        app.tap("Entendi")
        assertEquals(Screen.Login, app.vm.screen)
    }

    @Test fun loadingShowsTheAccountCheckWhileTheServerIsSilent() {
        // Port 0 binds a free port that never accepts, so connections to it queue and get no
        // answer while it is open.
        ServerSocket(0).use { silent ->
            FavStore(ApplicationProvider.getApplicationContext())
                .addPlaylist(SavedSession("xtream", "http://127.0.0.1:${silent.localPort}", "mudo", "x", ""))
            // The playlist is saved before sign-in, so Playlists lists it next to the demo one.
            app.loginDemo()
            app.tap("Playlist")
            app.tap("mudo")
            // Checked while the socket is still open, so the account check cannot have finished.
            shows("Preparando suas listas…", "Verificando assinatura…", "Carregando canais…")
            assertTrue(app.vm.loadingLandscape)
        }
        // The silent server goes away: the account line fails and the lists too, then Dashboard.
        shows("TV ao Vivo")
        assertEquals("Servidor sem resposta", app.vm.loadAccountStatus)
    }

    @Test fun dashboardShowsTheAccountAndTheTiles() {
        app.loginDemo()
        shows("Vencimento:", "Filmes", "Séries", "Assinatura", "Playlist", "Configurações")
    }

    @Test fun contentPlaysAChannelAndShowsItsGuide() {
        app.loginDemo()
        app.tap("TV ao Vivo")
        shows("Todos", "Abertos", "Esportes", "Buscar em canais", "Escolha um canal na lista.")
        app.tap("Canal Dois")
        shows("Programação", "Desenho Animado")
        val player = app.activity.window.decorView.findPlayerView()!!.player!!
        // Tapping a channel starts it in the player: stream 102 on the demo account's live path.
        assertEquals("${StandIn.XTREAM}/live/demo/demo123/102.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test fun movieInfoThenThePlayerAndBack() {
        app.loginDemo()
        app.tap("Filmes")
        app.tap("Corrida Final")
        shows("Um piloto volta às pistas.", "Assistir")
        app.tap("Assistir")
        app.waitUntil(5_000) { app.vm.screen is Screen.Player }
        assertEquals("${StandIn.XTREAM}/movie/demo/demo123/201.mp4", (app.vm.screen as Screen.Player).url)
        val bars = WindowInsets.Type.systemBars()
        // In the player, the system bars are requested hidden.
        assertEquals(0, app.activity.window.insetsController!!.requestedVisibleTypes and bars)
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("Assistir")
        // Back restores the bars and returns to the movie's info.
        assertEquals(bars, app.activity.window.insetsController!!.requestedVisibleTypes and bars)
        assertTrue(app.vm.screen is Screen.MovieInfo)
    }

    @Test fun seriesInfoAndItsEpisodes() {
        app.loginDemo()
        app.tap("Séries")
        app.tap("Cidade Sombria")
        shows("Um detetive e uma cidade sem lei.", "Episódios")
        app.tap("Episódios")
        shows("Temporada 1", "Temporada 2", "1. Cidade Sombria S01E01")
        app.tap("Temporada 2")
        app.tap("1. Cidade Sombria S02E01")
        app.waitUntil(5_000) { app.vm.screen is Screen.Player }
        // The subtitle joins season, episode and episode title.
        assertEquals("T2 E1 · Cidade Sombria S02E01", (app.vm.screen as Screen.Player).subtitle)
    }

    @Test fun playlistsListTheSourceInUse() {
        app.loginDemo()
        app.tap("Playlist")
        // The source in use is marked EM USO and shown by host and port.
        shows("Playlists", "Adicionar", "EM USO", "127.0.0.1:8080")
    }

    @Test fun settingsOpenFromDashboard() {
        app.loginDemo()
        app.tap("Configurações")
        shows("Formato de fluxo", "Buffer", "Decodificador", "Código PIN", "Sair da conta")
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("TV ao Vivo")
    }

    @Test fun accountDialogShowsTheSubscription() {
        app.loginDemo()
        app.tap("Assinatura")
        shows("Minha assinatura", "Conta Demo", "Validade")
        app.tap("Fechar")
        app.waitUntil(5_000) { !app.vm.accountOpen }
    }

    @Test fun adultCategoryAsksForAPin() {
        app.loginDemo()
        app.tap("TV ao Vivo")
        app.tap("Adultos")
        shows("Criar e liberar")
        // The PIN field is the last editable node on the screen.
        app.onAllNodes(hasSetTextAction()).onLast().performTextInput("1234")
        app.tap("Criar e liberar")
        shows("Adultos +18")
    }

    @Test fun epgGridShowsTheChannelsProgrammes() {
        app.loginDemo()
        app.tap("TV ao Vivo")
        app.tap("Guia")
        shows("← Voltar", "Canal Um HD", "Esporte Total", "Futebol Ao Vivo", "sem guia")
        app.tap("← Voltar")
        // Back from the grid clears epgGridOpen in the model.
        app.waitUntil(5_000) { !app.vm.epgGridOpen }
    }
}

/** The PlayerView that ContentScreen put in the activity's window. */
fun android.view.View.findPlayerView(): PlayerView? = androidViews(this).firstNotNullOfOrNull { it as? PlayerView }
