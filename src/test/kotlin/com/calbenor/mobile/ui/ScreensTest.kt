package com.calbenor.mobile.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.Screen
import com.calbenor.mobile.StandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h540dp-land")
class ScreensTest {
    init { StandIn.start() }

    @get:Rule val app = createAndroidComposeRule<MainActivity>()

    @Test fun loginThroughXtreamReachesDashboard() {
        app.waitText("Política de privacidade")
        app.loginDemo()
        assertEquals(Screen.Dashboard, app.vm.screen)
    }
}
