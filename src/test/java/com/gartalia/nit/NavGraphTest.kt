package com.gartalia.nit

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {

    @Test
    fun navGraphInflatesFromItsResourceWithSplashAsStart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavController(activity)
        navController.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        val graph: NavGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        assertNotNull(graph.findNode(R.id.main_nav))
        assertNotNull(graph.findNode(R.id.auth_nav))
    }
}
