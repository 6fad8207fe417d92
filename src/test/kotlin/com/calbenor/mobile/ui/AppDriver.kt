/*
 * Replays a scripted session through MainActivity under Robolectric. Each step line is split into
 * a command and its argument, sent to the compose helpers or to tapAt and shot, and followed by a
 * print of the texts on the screen. The freshApp rule runs before the compose rule, so the
 * activity starts on wiped data with the panel up. Native graphics mode makes the decor view draw
 * real pixels, so the pictures from shot have the coordinates that at uses.
 */
package com.calbenor.mobile.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.StandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app as a person would, from the steps in the file named by -Dsteps (run-app.sh):
 * tap <text or description>, at <x> <y>, type <field label> <text> (a label of several words in
 * quotes, or * for the frontmost empty field), back, wait <ms>, shot <file.png>, quit.
 * After each step it prints the texts on the screen. Not one of the tests: run-app.sh starts it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h540dp-land")
class AppDriver {
    @get:Rule(order = 0) val fresh = StandIn.freshApp()
    @get:Rule(order = 1) val app = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        app.waitForIdle()
        println("=== start\n" + app.screenTexts().joinToString(" | "))
        // Each line is trimmed; blank lines and lines starting with # are skipped.
        for (line in File(System.getProperty("steps")).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // Splits at the first space only, so the argument keeps its spaces; a bare command
            // gets an empty argument.
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "tap" -> app.tap(rest)
                "at" -> rest.split(' ').let { tapAt(it[0].toFloat(), it[1].toFloat()) }
                "type" -> (if (rest.startsWith('"')) rest.drop(1).split("\" ", limit = 2) else rest.split(' ', limit = 2))
                    .let { app.type(it[0], it.getOrElse(1) { "" }) }
                "back" -> { app.activity.onBackPressedDispatcher.onBackPressed(); app.waitForIdle() }
                "wait" -> { val end = System.currentTimeMillis() + rest.toLong(); app.waitUntil(rest.toLong() + 1_000) { System.currentTimeMillis() >= end } }
                "shot" -> shot(File(rest))
                "quit" -> break
                else -> error("unknown step: $line")
            }
            println("=== $line\n" + app.screenTexts().joinToString(" | "))
        }
    }

    /** A touch at (x, y), in the pixels of the shot pictures: for elements with neither text nor description. */
    private fun tapAt(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same instant make a tap; each event is recycled after the
            // decor view handles it.
            MotionEvent.obtain(t, t, action, x, y, 0).also { app.activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        app.waitForIdle()
    }

    private fun shot(file: File) {
        app.waitForIdle()
        val view = app.activity.window.decorView
        // The bitmap has the decor view's size, so its pixels match the coordinates that at uses.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // Creates any missing parent folders, for relative or absolute paths.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
