/*
 * Inflates nav_graph through a NavController on a plain activity, indexes every destination of it
 * and its nested graphs by id, and pairs each Directions class on the class path with its source
 * nodes. Each NavDirections factory of the class's companion is called with sample values, its
 * action is resolved from every source, and the target and Bundle go to checkArguments. All
 * problems are gathered into one list that must end up empty.
 */
package com.gartalia.nit

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.jar.JarFile

/**
 * The nav graph, inflated the way the app's NavHost does, against every Directions class: each
 * action that a Directions class hands out resolves from the destination (or graph) the class
 * belongs to, leads to a destination of the graph, and its argument Bundle carries the arguments
 * that destination declares (no key it doesn't declare, none it requires left out, values of the
 * declared types), so that the destination's Args class reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {

    /**
     * Factories that no code calls, whose destination needs arguments they don't carry: the app
     * reaches these destinations another way (the homework screen by the action id with a Bundle
     * of its arguments; my marks by main_nav's action_global_myMarksFragment, which carries them).
     */
    private val unusedFactoriesWithoutArguments = setOf(
        "action_global_myMarksFragment from nav_graph",
        "action_classJournalFragment_to_homeworksFragment from classJournalFragment",
    )

    /**
     * Loads classes without initializing them, both for the scan and for the destinations' Args
     * classes.
     */
    private val loader = javaClass.classLoader!!
    private lateinit var res: android.content.res.Resources

    @Test
    fun everyDirectionsActionResolvesWithTheArgumentsItsDestinationDeclares() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavController(activity)
        // The graph's fragment destinations are created by this navigator, so it must be
        // registered before inflating; android.R.id.content is the container it gets.
        navController.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        val graph: NavGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestinationId)

        val nodes = mutableMapOf<Int, NavDestination>()
        // Recurses into nested graphs so nodes holds every destination; ids are keys, so a
        // repeated id keeps the node visited last.
        fun collect(d: NavDestination) {
            nodes[d.id] = d
            if (d is NavGraph) d.forEach { collect(it) }
        }
        collect(graph)
        res = activity.resources
        // A nested graph with id main_nav is keyed as MainNavDirections and the root nav_graph as
        // NavGraphDirections, matched against a Directions class's simple name.
        val graphsByName = nodes.values.filterIsInstance<NavGraph>()
            .groupBy { camel(res.getResourceEntryName(it.id)) + "Directions" }
        // Keyed by fully qualified name; groupBy keeps every destination that shows the same
        // fragment class, and each is checked as a source.
        val fragmentsByDirections = nodes.values.filterIsInstance<FragmentNavigator.Destination>()
            .groupBy { it.className + "Directions" }

        val directionsClasses = classesNamed("com/gartalia/nit") { it.endsWith("Directions") }
        assertTrue("Directions classes found: ${directionsClasses.size}", directionsClasses.size > 100)

        val failures = mutableListOf<String>()
        var actions = 0
        for (cls in directionsClasses) {
            val sources = fragmentsByDirections[cls.name] ?: graphsByName[cls.simpleName]
            if (sources == null) {
                failures += "${cls.simpleName}: no destination or graph in nav_graph"
                continue
            }
            // The factories live on the Kotlin companion object, reached through the static
            // Companion field.
            val companion = cls.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
            // Filtering by return type keeps only the factories and drops methods such as those
            // inherited from Object.
            for (m in companion.javaClass.methods.filter { NavDirections::class.java.isAssignableFrom(it.returnType) }) {
                actions++
                val where = "${cls.simpleName}.${m.name}"
                val directions = try {
                    // Each parameter gets a value from sample(); a factory that throws is reported
                    // with its own exception, not the reflection wrapper.
                    m.invoke(companion, *m.parameterTypes.map(::sample).toTypedArray()) as NavDirections
                } catch (e: InvocationTargetException) {
                    failures += "$where: ${e.targetException}"; continue
                }
                for (source in sources) {
                    // getAction also searches the parents of source, so a global action of an
                    // enclosing graph resolves here.
                    val action = source.getAction(directions.actionId)
                    if (action == null) {
                        failures += "$where: ${name(directions.actionId)} does not resolve from ${name(source.id)}"
                        continue
                    }
                    if (action.destinationId == 0) continue
                    // Nodes above the declaring one cannot see its actions, so the last node in
                    // the chain that returns this same action is the one that declares it.
                    val owner = generateSequence(source) { it.parent }.last { it.getAction(directions.actionId) === action }
                    // An exemption applies only while the factory carries no arguments, and only
                    // to the named action of the named owner.
                    if (directions.arguments.isEmpty &&
                        "${name(directions.actionId)} from ${name(owner.id)}" in unusedFactoriesWithoutArguments) continue
                    val target = nodes[action.destinationId]
                    if (target == null) {
                        failures += "$where: ${name(directions.actionId)} leads to ${name(action.destinationId)}, not in the graph"
                        continue
                    }
                    failures += checkArguments(where, target, directions.arguments, action.defaultArguments)
                }
            }
        }
        assertTrue("actions checked: $actions", actions > 150)
        assertEquals("Directions that the graph does not serve:\n" + failures.distinct().joinToString("\n"),
            0, failures.distinct().size)
    }

    /** The arguments [target] declares (a nested graph's own and those of its start destinations). */
    private fun declared(target: NavDestination): Map<String, androidx.navigation.NavArgument> {
        // Starts from the target's own arguments, then walks down the start destinations of nested
        // graphs; putIfAbsent lets the outer declaration win, so a graph declaring a over a start
        // fragment declaring a and b yields the graph's a plus b.
        val out = LinkedHashMap(target.arguments)
        var d = target
        while (d is NavGraph) {
            d = d.findNode(d.startDestinationId) ?: break
            d.arguments.forEach { (k, v) -> out.putIfAbsent(k, v) }
        }
        return out
    }

    private fun checkArguments(where: String, target: NavDestination, bundle: Bundle, defaults: Bundle?): List<String> {
        val out = mutableListOf<String>()
        val args = declared(target)
        val to = name(target.id)
        // Every key in the Bundle must be declared; a null value skips the type check.
        for (key in bundle.keySet()) {
            val arg = args[key]
            @Suppress("DEPRECATION") val value = bundle.get(key)
            if (arg == null) out += "$where: key '$key' is not an argument of $to (declared: ${args.keys})"
            else if (value != null && !holds(arg.type, value)) out += "$where: '$key' of $to is ${arg.type.name}, got ${value.javaClass.name}"
        }
        for ((key, arg) in args) {
            // An argument counts as required only if it has no default, is not nullable, and
            // neither the Bundle nor the action's default arguments hold it.
            if (!arg.isDefaultValuePresent && !arg.isNullable && !bundle.containsKey(key) && defaults?.containsKey(key) != true)
                out += "$where: required argument '$key' of $to is not in the Bundle ${bundle.keySet().toList()}"
        }
        // The destination's Args class reads what arrives (the Bundle with the graph's defaults added).
        var leaf = target
        // Descends to the leaf start destination; its class name plus "Args" names the Args class,
        // and when no such class loads, the fromBundle check is skipped.
        while (leaf is NavGraph) leaf = leaf.findNode(leaf.startDestinationId) ?: break
        val argsClass = (leaf as? FragmentNavigator.Destination)?.let { runCatching { Class.forName(it.className + "Args", false, loader) }.getOrNull() }
        val fromBundle = argsClass?.methods?.firstOrNull { it.name == "fromBundle" && it.parameterTypes.contentEquals(arrayOf(Bundle::class.java)) }
        // fromBundle runs only after the earlier checks passed, so a Bundle already known to be
        // wrong is not reported a second time.
        if (fromBundle != null && out.isEmpty()) {
            // The action's defaults go in first and the Bundle overwrites them; addInDefaultArgs
            // then adds the leaf's own defaults beneath them.
            val arriving = Bundle(defaults ?: Bundle()).apply { putAll(bundle) }
            try {
                fromBundle.invoke(null, leaf.addInDefaultArgs(arriving))
            } catch (e: InvocationTargetException) {
                out += "$where: ${argsClass.simpleName}.fromBundle fails: ${e.targetException}"
            }
        }
        return out
    }

    /**
     * ReferenceType values travel as Int; any other type is checked by loading the class named
     * type.name, and a name that is not a loadable class counts as a mismatch.
     */
    private fun holds(type: NavType<*>, value: Any): Boolean = when (type) {
        NavType.IntType, NavType.ReferenceType -> value is Int
        NavType.LongType -> value is Long
        NavType.FloatType -> value is Float
        NavType.BoolType -> value is Boolean
        NavType.StringType -> value is String
        NavType.IntArrayType -> value is IntArray
        NavType.LongArrayType -> value is LongArray
        NavType.FloatArrayType -> value is FloatArray
        NavType.BoolArrayType -> value is BooleanArray
        NavType.StringArrayType -> value is Array<*> && value.isArrayOf<String>()
        else -> runCatching { Class.forName(type.name, false, loader).isInstance(value) }.getOrDefault(false)
    }

    /**
     * Falls back to the numeric id when it has no entry name, as for 0.
     */
    private fun name(id: Int) = runCatching { res.getResourceEntryName(id) }.getOrDefault(id.toString())

    private fun camel(s: String) = s.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    /** A value of [type] to call a Directions factory with. */
    private fun sample(type: Class<*>): Any = when {
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 1
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 1L
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> 1f
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> 1.0
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> true
        type == String::class.java || type == CharSequence::class.java -> "x"
        type.isArray -> java.lang.reflect.Array.newInstance(type.componentType, 0)
        type.isEnum -> type.enumConstants!!.first()
        else -> unsafe.allocateInstance(type)
    }

    private val unsafe: sun.misc.Unsafe by lazy {
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    }

    /** Top-level classes under [root] (a package path) whose simple name passes [keep]. */
    private fun classesNamed(root: String, keep: (String) -> Boolean): List<Class<*>> {
        val names = sortedSetOf<String>()
        // Both directory and jar roots holding the package are scanned to any depth, skipping
        // nested classes, whose names contain $.
        for (url in loader.getResources(root)) {
            when (url.protocol) {
                "file" -> {
                    val base = File(url.toURI())
                    base.walk().filter { it.isFile && it.name.endsWith(".class") && '$' !in it.name }.forEach {
                        // With base .../com/gartalia/nit, the file a/b/FooDirections.class becomes
                        // com.gartalia.nit.a.b.FooDirections.
                        names += root.replace('/', '.') + "." + it.relativeTo(base).path.removeSuffix(".class").replace(File.separatorChar, '.')
                    }
                }
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$root/") && it.endsWith(".class") && '$' !in it }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
        }
        return names.filter { keep(it.substringAfterLast('.')) }.map { Class.forName(it, false, loader) }
    }
}
