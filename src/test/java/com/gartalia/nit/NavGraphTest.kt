package com.gartalia.nit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {

    @Test
    fun navGraphResourceReadsTheGraphWithSplashAsStart() {
        val parser = ApplicationProvider.getApplicationContext<Application>().resources.getXml(R.navigation.nav_graph)
        while (parser.next() != XmlPullParser.START_TAG) Unit
        assertEquals("navigation", parser.name)
        val start = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "startDestination")
        assertEquals("@${R.id.splashFragment}", start)
    }
}
