/*
 * Checks that the welcome screen's legal links open the in-app web view at the right address,
 * under the matching header title. Both links are spans inside one text view and are found by
 * their Ukrainian link text. The test pops back to the welcome screen between the two pages, so
 * the second link is tapped from the same starting point.
 */
package com.gartalia.nit.app.modules.welcome

import android.webkit.WebView
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome screen and the legal pages. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun welcomeLinksOpenTheLegalPagesWithTheirTitles() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        val terms = app.activity.getString(R.string.terms_and_conditions)
        app.clickLink(R.id.terms_and_conditions_text, "Умови використання")
        app.waitForDestination(R.id.webViewFragment)
        app.waitFor("the page title") { app.view<TextView>(R.id.header_title).text == terms }
        // The Robolectric shadow records the last URL handed to the WebView, and that recorded URL
        // is what is compared.
        assertEquals("https://web.app-stage.example/terms-of-use", shadowOf(app.view<WebView>(R.id.web_view)).lastLoadedUrl)

        app.navController.popBackStack()
        app.waitForDestination(R.id.welcomeFragment)
        app.clickLink(R.id.terms_and_conditions_text, "Політика конфіденційності")
        app.waitForDestination(R.id.webViewFragment)
        assertEquals("https://web.app-stage.example/privacy-policy", shadowOf(app.view<WebView>(R.id.web_view)).lastLoadedUrl)
        app.waitFor("the page title") { app.view<TextView>(R.id.header_title).text == app.activity.getString(R.string.privacy_policy) }
    }
}
