/*
 * Scans the class path for binding classes, inflates each through its static inflate method with a
 * themed activity's inflater, and turns every exception into one line naming the class and its
 * cause chain, so a single assertion reports all failing layouts together.
 */
package com.gartalia.nit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.jar.JarFile

/**
 * Every binding class inflates its layout and binds it in the app's theme: a view that is missing,
 * of another class, or that cannot be built from its XML fails here (bind() throws for the id).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    // The app's Application starts Koin (activity_main's NavHostFragment starts the app's first screen).
    @After
    fun stopApp() = stopKoin()

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so the activity and the inflater taken from it resolve
        // the app's theme attributes.
        controller.get().setTheme(R.style.Theme_TestTest2)
        val activity = controller.create().get()
        val inflater = LayoutInflater.from(activity)
        val bindings = bindingClasses()
        // Guards against a scan that finds nothing, which would otherwise pass with zero failures.
        assertTrue("binding classes found: ${bindings.size}", bindings.size > 300)

        val failures = bindings.mapNotNull { cls ->
            try {
                // The three-argument form is tried first, with a null parent and false, so the
                // layout root comes back unattached.
                val threeArg = cls.methods.firstOrNull { isInflate(it, 3) }
                val binding = if (threeArg != null) {
                    threeArg.invoke(null, inflater, null, false)
                } else {
                    // <merge> layouts inflate into the custom view that holds them.
                    cls.methods.first { isInflate(it, 2) }.invoke(null, inflater, ConstraintLayout(activity))
                } as ViewBinding
                binding.root
                null
            } catch (e: Throwable) {
                // Method.invoke wraps what inflate or bind throws in InvocationTargetException;
                // dropping those wrappers leaves the binding's own exception and its causes,
                // outermost first.
                val causes = generateSequence(e) { it.cause }.filter { it !is InvocationTargetException }
                "${cls.simpleName}: " + causes.joinToString(" <- ") { it.toString() }
            }
        }
        assertEquals("bindings that fail to inflate or bind:\n" + failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * Matches inflate(LayoutInflater, ViewGroup) or inflate(LayoutInflater, ViewGroup, boolean);
     * the one-argument overload never matches.
     */
    private fun isInflate(m: java.lang.reflect.Method, arity: Int) =
        m.name == "inflate" && Modifier.isStatic(m.modifiers) && m.parameterTypes.size == arity &&
            m.parameterTypes[0] == LayoutInflater::class.java && m.parameterTypes[1] == ViewGroup::class.java &&
            (arity == 2 || m.parameterTypes[2] == Boolean::class.javaPrimitiveType)

    /** The classes of package com.gartalia.nit.databinding, wherever the class path holds them. */
    private fun bindingClasses(): List<Class<*>> {
        val pkg = "com/gartalia/nit/databinding"
        val names = sortedSetOf<String>()
        val loader = javaClass.classLoader!!
        for (url in loader.getResources(pkg)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()!!.map { it.name }
                    .filter { it.endsWith(".class") && '$' !in it }
                    .forEach { names += it.removeSuffix(".class") }
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$pkg/") && it.endsWith(".class") && '$' !in it && it.count { c -> c == '/' } == 4 }
                        .forEach { names += it.substringAfterLast('/').removeSuffix(".class") }
                }
            }
        }
        // Classes load without running static initializers, and only ViewBinding implementers are
        // kept.
        return names.map { Class.forName("com.gartalia.nit.databinding.$it", false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }
}
