package com.gartalia.nit.app.modules.main_data.class_leader

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassLeaderHubJobTest {

    /** The hub of a leader of 5-А (not a NUSH class) and its ways on, to the card record. */
    @Test
    fun classLeaderOpensTheHubAndGoesToTheCardRecordOfTheLedClass() = AppHarness(SchoolWeekSeed.load()).use { app ->
        LeaderUi.openHub(app)
        app.waitFor("the card-record way of a class without NUSH") { app.view<View>(R.id.report_card).visibility == View.VISIBLE }
        assertFalse(app.view<View>(R.id.nush_btn).visibility == View.VISIBLE)

        app.click(R.id.report_card)
        app.waitForDestination(R.id.generalCardRecordFragment)
        // one led class (5-А; the school's 6-Б is led by another teacher): nothing to choose
        app.waitFor("the card record of the one led class") { app.view<View>(R.id.classInputLayout).visibility == View.GONE }

        // the header's back arrow shows, and steps back to the hub
        val back = app.view<android.widget.ImageView>(R.id.back_btn)
        assertNotNull("the back arrow draws nothing", back.drawable)
        app.tap(back)
        app.waitForDestination(R.id.classLeaderFragment)
    }
}
