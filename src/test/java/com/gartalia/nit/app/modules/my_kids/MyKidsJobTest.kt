package com.gartalia.nit.app.modules.my_kids

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyKidsJobTest {

    @Test
    fun parentSeesTheirKids() = AppHarness(AppHarness.seed("partD")).use { app ->
        app.launch()
        app.signIn("parent@school.test", "Parent#2024")
        app.waitForDestination(R.id.myKidsFragment)
        app.waitFor("the kid") { app.screenTexts().contains("Бондар Марія Ігорівна") }
        println("SCREEN: " + app.screenTexts())
    }
}
