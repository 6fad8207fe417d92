/*
 * Hosts the app's single activity and the root composable App, which renders whichever screen
 * AppViewModel currently holds. App works out from that screen whether landscape is needed, asks
 * the activity for the matching orientation, and may blank the content briefly while the rotation
 * settles. A notice from the same model is shown over everything and then cleared through
 * dismissNotice.
 */
package com.calbenor.mobile

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calbenor.mobile.ui.Astro
import com.calbenor.mobile.ui.ContentScreen
import com.calbenor.mobile.ui.DashboardScreen
import com.calbenor.mobile.ui.LoadingScreen
import com.calbenor.mobile.ui.LoginScreen
import com.calbenor.mobile.ui.MovieInfoScreen
import com.calbenor.mobile.ui.PlayerScreen
import com.calbenor.mobile.ui.PlaylistsScreen
import com.calbenor.mobile.ui.SeriesDetailScreen
import com.calbenor.mobile.ui.SeriesInfoScreen
import com.calbenor.mobile.ui.SettingsScreen
import kotlinx.coroutines.delay

/** A tela única do app: o conteúdo com o tema; cada tela pede a orientação de que precisa. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { themedAppContent() }
    }
}

@Composable
fun App() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so screen state
    // survives recomposition and configuration changes such as the rotation requested below.
    val model: AppViewModel = viewModel()
    val context = LocalContext.current
    // Orientation is chosen per screen: a non-cancelable login and a portrait loading screen
    // stay in portrait, everything else requests landscape. Content that needs landscape is
    // held back until the device is landscape or 900 ms have passed.
    val needsLandscape = !((model.screen == Screen.Login && !model.loginCancelable) ||
        (model.screen == Screen.Loading && !model.loadingLandscape))
    // Keyed on needsLandscape, so the orientation request runs only when the flag flips. The as?
    // cast means a context that is not an Activity skips the request without failing.
    LaunchedEffect(needsLandscape) {
        (context as? Activity)?.requestedOrientation =
            if (needsLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Keying remember on needsLandscape resets the flag to false on every change, so each switch
    // gets a fresh 900 ms window.
    var settleElapsed by remember(needsLandscape) { mutableStateOf(false) }
    // A key change before 900 ms cancels this coroutine, so a stale timer never sets the flag for
    // the new state.
    LaunchedEffect(needsLandscape) { delay(900); settleElapsed = true }
    // Example: going from a portrait loading screen to Dashboard on an upright phone gives
    // needsLandscape true, isLandscape false and settleElapsed false, so the box stays empty until
    // rotation or 900 ms. A switch to a portrait screen always shows content at once.
    val shouldShowContent = !needsLandscape || isLandscape || settleElapsed

    Box(modifier = Modifier.fillMaxSize().background(Astro.bg).imePadding()) {
        if (shouldShowContent) {
            // Capturing the screen in s lets the smart cast reach item, url, title and subtitle on
            // the variants that carry data.
            when (val s = model.screen) {
                Screen.Login -> LoginScreen(model)
                Screen.Loading -> LoadingScreen(model)
                Screen.Dashboard -> DashboardScreen(model)
                Screen.Content -> ContentScreen(model)
                Screen.SeriesDetail -> SeriesDetailScreen(model)
                is Screen.SeriesInfo -> SeriesInfoScreen(model, s.item)
                Screen.Settings -> SettingsScreen(model)
                Screen.Playlists -> PlaylistsScreen(model)
                is Screen.MovieInfo -> MovieInfoScreen(model, s.item)
                is Screen.Player -> PlayerScreen(model, s.url, s.title, s.subtitle)
            }
        }
        // Toast-style notice, dismissed after 2.2 s
        val notice = model.notice
        // This is drawn after the screen in the same Box, so it layers on top and appears even
        // while the content is held back.
        if (notice != null) {
            // A different notice value restarts the 2.2 s timer; an equal one keeps the running
            // one.
            LaunchedEffect(notice) {
                kotlinx.coroutines.delay(2200)
                model.dismissNotice()
            }
            // A full-size box padded by 24 dp and aligned BottomCenter places the snackbar just
            // above the bottom edge.
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxSize().padding(24.dp),
                contentAlignment = androidx.compose.ui.Alignment.BottomCenter,
            ) {
                Snackbar(containerColor = Astro.surfaceHi) {
                    Text(notice, color = Astro.textHi)
                }
            }
        }
    }
}
