/*
 * Signs in through the data sources that Koin supplies, against servers seeded with the school
 * data and reached through the host system property. The first test logs in, hands the result to
 * the auth controller, then loads the user whose id storage now holds. The second test expects a
 * wrong password to fail with HTTP 400 and to leave no session behind.
 */
package com.gartalia.nit.data.auth

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.stubs.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Signing in through the app's own data sources (as Koin builds them) against the identity and
 * school API stand-ins, reached through the one host setting.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * This runs as a field initializer, so the servers are up and the property is set before any
     * test body runs. JUnit builds a new instance for each test, so each test gets fresh servers.
     */
    private val stubs = StubServers.start(schoolSeed()).also {
        System.setProperty(Hosts.PROPERTY, it.hostsSetting())
    }
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        // Storage is fetched from Koin, so it is cleared before stopKoin. The property is cleared
        // so that nothing later resolves the stopped servers.
        koin.get<LocalStorage>().clear()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
        stopKoin()
    }

    @Test
    fun aSeededUserSignsInAndIsReadBack() {
        val login = runBlocking { koin.get<AuthRemoteDataSource>().attemptLogin("child@school.test", "Child#2024") }
        koin.get<AuthController>().setAuthData(AuthDataModel.fromResponse(login))

        val userId = koin.get<LocalStorage>().getUserId()!!
        val user = runBlocking { koin.get<UsersInfoRemoteDataSource>().loadUserData(userId) }

        assertEquals("c1", userId)
        assertEquals("Бондар Марія Ігорівна", user.fullName)
        // Exactly one user read must reach the API, and it must carry the id that the login
        // stored.
        assertEquals("c1", stubs.api().calls("GET", "/api/v1/users/c1").single().userId)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val error = runCatching {
            runBlocking { koin.get<AuthRemoteDataSource>().attemptLogin("child@school.test", "Child#2025") }
        }.exceptionOrNull()

        assertEquals(400, (error as HttpException).code())
        // A refused login must not leave a session in the controller.
        assertNull(koin.get<AuthController>().authData)
    }
}

/**
 * Reads the seed from the test classpath; the !! fails the test at once when the resource is
 * missing.
 */
private fun schoolSeed() = com.google.gson.JsonParser.parseString(
    StubServers::class.java.getResource("/seed/school.json")!!.readText()
).asJsonObject
