package com.gartalia.nit.testing

import android.content.Intent
import android.os.Looper
import android.provider.Settings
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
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
        deviceSetup()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        activity = controller.get()
        idle()
        return activity
    }

    private lateinit var controller: ActivityController<MainActivity>

    /** Rebuilds the activity from its saved state, as a rotation does. */
    fun recreate() {
        activity = controller.recreate().get()
        idle()
    }

    /**
     * Whether the device has a sensor with an enrolled biometric (Robolectric's shadow says yes
     * unless told otherwise). Off by default, so sign-in is not interrupted by the offer to
     * enable biometrics; set before [launch] to have it.
     */
    var biometrics = false

    /** What a real device has and Robolectric's does not: an ANDROID_ID; biometrics per [biometrics]. */
    private fun deviceSetup() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(biometrics)
        // The app's FileProvider, attached as Android does when the process starts. Robolectric
        // installs no manifest provider, and FileProvider keeps its roots in a static cache, so
        // without this a later test shares files under an earlier test's (gone) folders.
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java)
            .create(context.packageManager.resolveContentProvider("${context.packageName}.provider", 0)!!)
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

    /**
     * Runs the main looper until [condition] holds, failing after [timeoutMs]. A view that the
     * condition looks up and that is not there yet counts as not yet.
     */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            val result = try { Result.success(condition()) } catch (e: AssertionError) { Result.failure(e) }
            if (result.getOrDefault(false)) return
            if (System.currentTimeMillis() > end) {
                throw AssertionError("Timed out waiting for $what; on screen: ${destinationName()} ${screenTexts()}", result.exceptionOrNull())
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

    /** Taps the view [id] that shows on the screen, once a user can (see [tap]). */
    fun click(id: Int) {
        // a screen's pages and lists come up a moment after the screen
        var target: View? = null
        waitFor(activity.resources.getResourceEntryName(id)) { shownView(activity.window.decorView) { it.id == id }.also { target = it } != null }
        tap(target!!)
    }

    /** Whether MainActivity's loading view covers its screen (a user can't tap through it). */
    private fun loading(): Boolean = activity.findViewById<View>(R.id.loading_layout)?.isShown == true

    /**
     * Taps [v] as a user does: waits until it shows (on screen, with a size), is enabled and, on
     * the activity's screen, no loading view covers it; a long press when [long].
     */
    fun tap(v: View, long: Boolean = false) {
        val name = if (v.id != View.NO_ID) activity.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
        waitFor("$name to show, enabled") {
            v.isShown && v.isEnabled && v.width > 0 && v.height > 0 && !(v.rootView === activity.window.decorView && loading())
        }
        if (long) v.performLongClick() else v.performClick()
        idle()
    }

    /** Types into an edit text, or into the edit text inside a custom field (the one in [root] when given). */
    fun type(id: Int, text: String, root: View? = null) {
        val field = root?.findViewById(id) ?: view<View>(id)
        val edit = field as? EditText ?: field.findViewById(R.id.input) ?: firstEditText(field)
        edit!!.setText(text)
        idle()
    }

    private fun firstEditText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEditText(v.getChildAt(it)) }
        else -> null
    }

    /** The dialogs on screen (popups, dialog fragments, bottom sheets), oldest first. */
    fun dialogs(): List<android.app.Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts of the dialogs on screen. */
    fun dialogTexts(): List<String> = dialogs().flatMap { d -> d.window?.decorView?.let { screenTexts(it) } ?: emptyList() }

    /**
     * Taps the view showing [text] (in a dialog on screen first, else on the screen): the view
     * itself when it takes clicks, else its nearest ancestor that does.
     */
    fun clickText(text: String) {
        val roots = dialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView
        var target = roots.firstNotNullOfOrNull { root -> shownView(root) { it is TextView && it.text?.toString() == text } }
            ?: throw AssertionError("No \"$text\" on ${destinationName()}: ${screenTexts()} dialogs ${dialogTexts()}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        tap(target)
    }

    /** The root views of all windows on screen (activity, dialogs, popup menus), oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isAttachedToWindow }
    }

    /** The view [id] in the newest dialog on screen (bottom sheet, dialog fragment) that has it. */
    fun <T : View> dialogView(id: Int): T = dialogs().reversed().firstNotNullOfOrNull { it.window?.decorView?.findViewById<T>(id) }
        ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)} in a dialog on ${destinationName()}")

    private fun popupLists(v: View): List<android.widget.AbsListView> = when (v) {
        is android.widget.AbsListView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { popupLists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The item titles of the newest popup menu (or list popup) on screen. */
    fun menuTitles(): List<String> {
        val list = windowRoots().reversed().flatMap { popupLists(it) }.firstOrNull() ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.count).map { i -> adapter.getItem(i).let { ((it as? android.view.MenuItem)?.title ?: it).toString() } }
    }

    /** Taps the item titled [title] of the popup menu (or list popup) on screen, the newest first. */
    fun clickMenuItem(title: String) {
        val seen = mutableListOf<String>()
        for (list in windowRoots().reversed().flatMap { popupLists(it) }) {
            val adapter = list.adapter ?: continue
            for (i in 0 until adapter.count) {
                val item = adapter.getItem(i)
                val text = ((item as? android.view.MenuItem)?.title ?: item)?.toString()
                seen += text.toString()
                if (text == title) {
                    list.performItemClick(list.getChildAt(i - list.firstVisiblePosition), i, adapter.getItemId(i))
                    idle()
                    return
                }
            }
        }
        throw AssertionError("No menu item \"$title\" on ${destinationName()}; menu items: $seen")
    }

    /** The texts of row [position] of the list [id] (scrolled into view). */
    fun rowTexts(id: Int, position: Int): List<String> {
        val list = view<androidx.recyclerview.widget.RecyclerView>(id)
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("No row $position in ${activity.resources.getResourceEntryName(id)} (${list.adapter?.itemCount} rows)")
        return screenTexts(row)
    }

    /** Taps the view [id] in the newest dialog on screen that has it. */
    fun clickInDialog(id: Int) {
        val v = dialogs().reversed().firstNotNullOfOrNull { d -> d.window?.decorView?.let { root -> shownView(root) { it.id == id } } }
            ?: throw AssertionError("No ${activity.resources.getResourceEntryName(id)} shown in the dialogs ${dialogTexts()}")
        tap(v)
    }

    /** Taps the link (a clickable span) over [words] in the text view [id]. */
    fun clickLink(id: Int, words: String) {
        val tv = view<TextView>(id)
        val text = tv.text as android.text.Spanned
        val start = text.toString().indexOf(words)
        if (start < 0) throw AssertionError("No \"$words\" in \"$text\"")
        val span = text.getSpans(start, start + words.length, android.text.style.ClickableSpan::class.java).firstOrNull()
            ?: throw AssertionError("\"$words\" is not a link in \"$text\"")
        span.onClick(tv)
        idle()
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

    /** From the start: log in, and wait for the screen the user lands on. */
    fun launchAndSignIn(email: String, password: String, landing: Int) {
        launch()
        signIn(email, password)
        waitForDestination(landing)
    }

    /** Opens the "Other" tab from the menu. */
    fun openOther() {
        clickText(activity.getString(R.string.menu_other))
        waitForDestination(R.id.otherFragment)
    }

    companion object {
        /** A seed of src/test/resources/seed. */
        fun seed(name: String): JsonObject =
            JsonParser.parseString(AppHarness::class.java.getResource("/seed/$name.json")!!.readText()).asJsonObject

        /** A seed of src/test/resources/seed with [extra] (JSON) added: objects merged, arrays appended, values replaced. */
        fun seed(name: String, extra: String): JsonObject =
            seed(name).also { merge(it, JsonParser.parseString(extra).asJsonObject) }

        /** Adds [extra] (JSON) to [into] as [seed] does. */
        fun merge(into: JsonObject, extra: String) = merge(into, JsonParser.parseString(extra).asJsonObject)

        private fun merge(into: JsonObject, from: JsonObject) {
            for ((k, v) in from.entrySet()) {
                val old = into.get(k)
                when {
                    old is JsonObject && v is JsonObject -> merge(old, v)
                    old is com.google.gson.JsonArray && v is com.google.gson.JsonArray -> old.addAll(v)
                    else -> into.add(k, v)
                }
            }
        }
    }

    /**
     * Lets the app's calls still in flight come back and run while this test's application stands
     * (the main looper idle, no new call to the stubs for 300 ms, at most 5 s), so that none of them
     * lands in the next test's start.
     */
    private fun settle() {
        fun count() = stubs.api().calls().size + stubs.identity().calls().size
        val end = System.currentTimeMillis() + 5_000
        var seen = count()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            idle()
            val now = count()
            if (now != seen || !shadowOf(Looper.getMainLooper()).isIdle) { seen = now; quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince >= 300) return
            Thread.sleep(50)
        }
    }

    override fun close() {
        settle()
        // The app's store outlives the test's application (one DataStore a process): sign out.
        GlobalContext.getOrNull()?.get<LocalStorage>()?.clear()
        // The chat socket would keep reconnecting to the stopped stub.
        GlobalContext.getOrNull()?.get<com.gartalia.nit.domain.chat.ChatEngine>()?.stop()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
        stopKoin()
    }
}

/** The first view under [root] that passes [test] and is not hidden (it or an ancestor gone or invisible). */
fun shownView(root: View, test: (View) -> Boolean): View? {
    if (root.visibility != View.VISIBLE) return null
    if (test(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shownView(root.getChildAt(i), test)?.let { return it }
    return null
}
