package com.gartalia.nit.testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.gartalia.nit.R
import com.gartalia.nit.app.main.MainActivity
import com.gartalia.nit.app.modules.splash.SplashScreenActivity
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.stubs.StubServers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gartalia.nit.framework.storage.LocalStorage
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.time.Duration

/**
 * Runs the app the way a user does: the stub servers seeded with the test's data, the one host
 * setting pointed at them, then the launcher activity, which hands on to MainActivity and its nav
 * graph. Waits let the app's own threads and the stubs answer.
 */
class AppHarness(seed: JsonObject) : Closeable {

    constructor(seed: String) : this(JsonParser.parseString(seed).asJsonObject)

    val stubs: StubServers = StubServers.start(seed)
    lateinit var activity: MainActivity
        private set

    init {
        System.setProperty(Hosts.PROPERTY, stubs.hostsSetting())
    }

    /** Starts the app from its launcher, as Android does (with [intent]'s data and extras). */
    fun launch(intent: Intent? = null): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return activity
    }

    val navController: NavController
        get() = activity.findNavController(R.id.nav_host_fragment_content_main)

    val destinationId: Int?
        get() = navController.currentDestination?.id

    /** The fragment on screen in the nav host. */
    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) {
                throw AssertionError("Timed out waiting for $what; on screen: ${destinationName()} ${screenTexts()}")
            }
            Thread.sleep(20)
        }
    }

    fun waitForDestination(id: Int, timeoutMs: Long = 15_000) =
        waitFor(activity.resources.getResourceEntryName(id), timeoutMs) { destinationId == id }

    fun destinationName(): String =
        destinationId?.let { activity.resources.getResourceEntryName(it) } ?: "none"

    /** The texts a user sees on the screen, top to bottom. */
    fun screenTexts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)
        ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)} on ${destinationName()}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Types into an edit text, or into the edit text inside a custom field. */
    fun type(id: Int, text: String) {
        val field = view<View>(id)
        val edit = field as? EditText ?: field.findViewById(R.id.input) ?: firstEditText(field)
        edit!!.setText(text)
        idle()
    }

    private fun firstEditText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEditText(v.getChildAt(it)) }
        else -> null
    }

    /** From the welcome screen: log in, and wait until the app leaves the login screen. */
    fun signIn(email: String, password: String) {
        waitForDestination(R.id.welcomeFragment)
        click(R.id.login_button)
        waitForDestination(R.id.loginFragment)
        type(R.id.email_input, email)
        type(R.id.password_input, password)
        click(R.id.login_button)
        waitFor("the app to leave the login screen") { destinationId != R.id.loginFragment }
    }

    companion object {
        /** A seed of src/test/resources/seed. */
        fun seed(name: String): JsonObject =
            JsonParser.parseString(AppHarness::class.java.getResource("/seed/$name.json")!!.readText()).asJsonObject
    }

    override fun close() {
        // The app's store outlives the test's application (one DataStore a process): sign out.
        GlobalContext.getOrNull()?.get<LocalStorage>()?.clear()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
        stopKoin()
    }
}
