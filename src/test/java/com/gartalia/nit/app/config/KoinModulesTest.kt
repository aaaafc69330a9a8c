package com.gartalia.nit.app.config

import com.gartalia.nit.domain.jitsi_live_calls.CallType
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.use_case.LoginUseCase
import com.gartalia.nit.domain.use_case.LoginUseCaseParams
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.stubs.StubServers
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every definition of the modules that NitApplication (the manifest's application, started by
 * Robolectric) hands to Koin can be built: each one of the root scope, and the scoped ones inside
 * a scope of their own (EditProfileFragment's). They are built in the state their screens have:
 * signed in (user and permissions loaded), and for the call screen's model, a call opened.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    // Services built on the way (API clients, the chat socket) point at the stubs, not outside.
    private val stubs = StubServers.start(
        JsonParser.parseString(StubServers::class.java.getResource("/seed/school.json")!!.readText()).asJsonObject
    ).also { System.setProperty(Hosts.PROPERTY, it.hostsSetting()) }

    @After
    fun tearDown() {
        GlobalContext.getOrNull()?.get<LocalStorage>()?.clear()
        stopKoin()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    @Test
    fun everyDefinitionOfTheAppsModulesCanBeBuilt() {
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<LoginUseCase>()(LoginUseCaseParams("teacher@school.test", "Teacher#2024")).isRight)
            assertTrue(koin.get<LoadUserInfoUseCase>()(Unit).isRight)
            assertTrue(koin.get<LoadPermissionsUseCase>()(Unit).isRight)
        }
        koin.get<JitsiCallController>().openJitsiConferenceActivity(RuntimeEnvironment.getApplication(), "r1", CallType.VIDEO)

        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.toSet()
        assertTrue("the app's modules are loaded", definitions.size > 300)
        val root = koin.scopeRegistry.rootScope
        val failures = definitions.mapNotNull { def ->
            val scope = if (def.scopeQualifier == root.scopeQualifier) root
            else koin.getOrCreateScope("check ${def.scopeQualifier.value}", def.scopeQualifier)
            runCatching { scope.get<Any>(def.primaryType, def.qualifier) }.exceptionOrNull()?.let { e ->
                val cause = generateSequence(e) { it.cause }.last()
                "${def.primaryType.qualifiedName}: ${cause::class.simpleName}: ${cause.message}"
            }
        }

        assertTrue("Definitions that can't be built:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
