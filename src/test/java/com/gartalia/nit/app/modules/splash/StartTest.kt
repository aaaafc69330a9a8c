package com.gartalia.nit.app.modules.splash

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun signedOutUserStartsOnTheWelcomeScreen() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
    }
}
