/*
 * Shared helpers for the session tests and the UI drivers. start makes sure the local panel
 * listens. newModel or the freshApp rule wipe the preferences and cached lists before a model or
 * activity is built. await pumps the main looper while it polls a condition, and close cancels a
 * model's scope. Every entry point calls start first, so the panel is started at most once per JVM
 * and destroyed when the JVM exits.
 */
package com.calbenor.mobile

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.cancel
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket

/** Starts stubs/panel.py once for the test JVM (unless one already runs) and drives the view model. */
object StandIn {
    /**
     * Base URL of the local panel; tests build Xtream logins and expected stream URLs from it.
     */
    const val XTREAM = "http://127.0.0.1:8080"

    /**
     * Both ports must accept a connection; any refused connection makes runCatching fail and the
     * answer false.
     */
    private fun running(): Boolean = runCatching { Socket("127.0.0.1", 8080).close(); Socket("127.0.0.1", 443).close() }.isSuccess

    fun start() {
        // A panel that is already listening is reused and is never destroyed here.
        if (running()) return
        File("target").mkdirs()
        val p = ProcessBuilder("python3", "stubs/panel.py").redirectErrorStream(true)
            .redirectOutput(File("target/stub.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        // Polls up to 200 times, 50 ms apart, about ten seconds, then fails with the panel's log.
        repeat(200) { if (running()) return; Thread.sleep(50) }
        fail("stubs/panel.py did not start: " + File("target/stub.log").readText())
    }

    /** Runs the main looper until [done] holds, while the view model's network calls finish. */
    fun await(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling the main looper runs the work posted to the main thread, so state set by
            // finished network calls is visible to done.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Each test starts from an app that was never used: no preferences, no cached lists.
     */
    fun clearAppData() {
        // lifecycle's default view-model factory keeps the first test's Application in a static
        // field, and the view model would read that test's preferences.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Wipes the app's preferences file and every file in the lists folder of cacheDir, where
        // ListCache keeps its entries.
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        ctx.getSharedPreferences("astrocine", Context.MODE_PRIVATE).edit().clear().commit()
        File(ctx.cacheDir, "lists").listFiles()?.forEach { it.delete() }
    }

    /** A rule that clears the app's data before the activity starts. */
    fun freshApp(): TestRule = object : ExternalResource() { override fun before() { start(); clearAppData() } }

    fun newModel(fresh: Boolean = true): AppViewModel {
        start()
        if (fresh) clearAppData()
        // Built directly, outside any ViewModelStore, so nothing clears it; callers end it with
        // close.
        return AppViewModel(ApplicationProvider.getApplicationContext())
    }

    /**
     * Cancelling viewModelScope stops the model's loads so they do not keep running into the next
     * test.
     */
    fun AppViewModel.close() = viewModelScope.cancel()

    /** A view model logged in to the stand-in's demo account, on Dashboard. */
    fun loggedIn(): AppViewModel = newModel().apply {
        loginXtream(XTREAM, "demo", "demo123")
        await("dashboard") { screen == Screen.Dashboard }
    }
}
