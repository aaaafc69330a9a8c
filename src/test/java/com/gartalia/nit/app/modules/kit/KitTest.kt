/*
 * Drives a parent through paying for a child's olympiad. The seeded API offers one unpaid olympiad
 * for child c1, and the parent registers through the sheet and lands on the kit payment web view.
 * A simulated return URL then brings the app back to the kids list.
 */
package com.gartalia.nit.app.modules.kit

import android.webkit.WebView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kit payment web view (the redirect to the kit site: AppPopupsTest). */
@RunWith(RobolectricTestRunner::class)
class KitTest {

    @Test
    fun parentPaysForAnOlympiadAndReturnsToMyKids() = AppHarness(AppHarness.seed("school", """
        {"api": {"olympiads/check-accessible-olympiads-all": [{"childId": "c1", "olympiadsForChildren": [
            {"id": "o1", "name": "Кенгуру", "price": 100, "startDate": "2025-03-20", "status": "not-payed", "subject": "Математика"}]}]}}""")).use { app ->
        app.launchAndSignIn("parent@school.test", "Parent#2024", R.id.myKidsFragment)
        // The offer button appears only after the seeded olympiad list has loaded, so the test
        // waits for it to be shown before clicking.
        app.waitFor("the olympiad offer for the child") { app.activity.findViewById<android.view.View>(R.id.btd_add_to_olympiad)?.isShown == true }
        app.click(R.id.btd_add_to_olympiad)
        app.waitFor("the registration sheet") { app.dialogTexts().contains("Кенгуру") }
        app.clickInDialog(R.id.btn_apply)
        app.waitForDestination(R.id.kitPaymentWebViewFragment)
        // The payment must have been validated with the API before the web view opened.
        assertTrue(app.stubs.api().calls("POST", "payment/validate").isNotEmpty())
        val web = app.view<WebView>(R.id.web_view)
        // the checkout data is the order asked for
        val data = shadowOf(web).lastLoadedUrl.substringAfter("?data=").substringBefore("&")
        // Decoded with the basic Base64 decoder, which rejects the URL-safe characters '-' and
        // '_', so the app must encode the order with the standard alphabet.
        assertTrue(String(java.util.Base64.getDecoder().decode(data)).contains("\"olympId\":\"o1\""))
        // the payment page sends the browser back to the web app when done
        shadowOf(web).webViewClient.onPageStarted(web, "https://app.portal.example/kit/payment-done", null)
        app.waitForDestination(R.id.myKidsFragment)
    }
}
