/*
 * Drives the shared API client through real data sources from Koin against the seeded servers,
 * then inspects what those servers recorded. The helpers do three things: sign in through the
 * token endpoint and hand the session to the controller, list the grant types posted to the
 * identity server, and look up recorded headers. Each test sets the state it needs (token
 * lifetime, session, selected school) before making calls through Koin.
 */
package com.gartalia.nit.framework.network.base

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.stubs.HttpStub.RecordedCall
import com.gartalia.nit.stubs.IdentityStub
import com.gartalia.nit.stubs.StubServers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The client every data source is built on, through the app's own data sources (as Koin builds
 * them) against the stub servers: the token refresh on a 401, the headers each call carries, and
 * a photo upload that has no file to send.
 */
@RunWith(RobolectricTestRunner::class)
class BaseApiConnectorTest {

    private val stubs = StubServers.start(schoolSeed()).also {
        System.setProperty(Hosts.PROPERTY, it.hostsSetting())
    }
    private val koin get() = GlobalContext.get()
    /**
     * These getters resolve through Koin on every use, so they always see the current test's
     * container.
     */
    private val storage get() = koin.get<LocalStorage>()
    private val users get() = koin.get<UsersInfoRemoteDataSource>()

    @After
    fun tearDown() {
        storage.clear()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
        stopKoin()
    }

    /** Signs in as the app does: the token endpoint, then the session kept by the controller. */
    private fun signIn(email: String, password: String): AuthDataModel = runBlocking {
        AuthDataModel.fromResponse(koin.get<AuthRemoteDataSource>().attemptLogin(email, password))
    }.also { koin.get<AuthController>().setAuthData(it) }

    /**
     * Pulls the grant_type out of each recorded token POST body, in call order. The !! fails the
     * test when a body has none.
     */
    private fun grants() = stubs.identity().calls("POST", "/connect/token")
        .map { Regex("grant_type=([a-z_]+)").find(it.body)!!.groupValues[1] }

    /**
     * Recorded header names are kept lowercased, so the lookup lowercases the name. It gives null
     * when the header is absent and every value when present.
     */
    private fun RecordedCall.header(name: String): List<String>? = headers[name.lowercase()]

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        // A lifetime of 0 makes the signed-in token expire at once. The lifetime is set back to
        // 3600 before the read, so the refreshed token stays valid.
        stubs.identity().setAccessTokenLifetimeSeconds(0)
        val expired = signIn("teacher@school.test", "Teacher#2024")
        stubs.identity().setAccessTokenLifetimeSeconds(3600)

        val user = runBlocking { users.loadUserData("t1") }

        assertEquals("Олена", user.firstName)
        // The grants are one password grant at sign-in and then exactly one refresh_token grant,
        // which the 401 triggered.
        assertEquals(listOf("password", "refresh_token"), grants())
        val reads = stubs.api().calls("GET", "/api/v1/users/t1")
        // The first GET got 401 with the expired token and the single retry got 200.
        assertEquals(listOf(401, 200), reads.map { it.status })
        val renewed = storage.getAuthData()!!
        // The new session is stored, and the retry carries its token along with the client header.
        assertNotEquals(expired.accessToken, renewed.accessToken)
        assertEquals(listOf("Bearer ${renewed.accessToken}"), reads[1].header("Authorization"))
        assertEquals(listOf("Android"), reads[1].header("X-NIT-CLIENT"))
    }

    @Test
    fun aRefusedRefreshHandsTheCallerThe401WithoutRetrying() {
        stubs.identity().setAccessTokenLifetimeSeconds(0)
        // The refresh token "never-issued" was never issued, so the identity server refuses the
        // refresh.
        val session = AuthDataModel(stubs.identity().accessTokenFor("t1"), "never-issued", IdentityStub.SCOPE)
        koin.get<AuthController>().setAuthData(session)

        val error = runCatching { runBlocking { users.loadUserData("t1") } }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
        // Only the refresh was tried, the read happened once, and the stored session is unchanged.
        // A refused refresh neither retries the call nor replaces the session.
        assertEquals(listOf("refresh_token"), grants())
        assertEquals(1, stubs.api().calls("GET", "/api/v1/users/t1").size)
        assertEquals(session, storage.getAuthData())
    }

    @Test
    fun callsCarryTheSessionButASchoolInfoReadKeepsItsOwnIds() {
        // This runs before any sign-in, so its call must carry no Authorization header.
        runBlocking { koin.get<VersionsDataSource>().loadVersionsData() }
        val signedOut = stubs.api().calls("GET", "/mobile/versions").single()
        assertNull(signedOut.header("Authorization"))

        val session = signIn("parent@school.test", "Parent#2024")
        // Selecting school 7 is what the x-nit-requested-school-id header then reports.
        storage.setCurrentSelectedSchoolId(7)
        runBlocking {
            users.loadUserData("p1")
            koin.get<SchoolInfoRemoteDataSource>().loadSchoolInfo("c1", 7)
        }

        val read = stubs.api().calls("GET", "/api/v1/users/p1").single()
        assertEquals(listOf("Bearer ${session.accessToken}"), read.header("Authorization"))
        assertEquals(listOf("7"), read.header("x-nit-requested-school-id"))
        assertEquals(listOf("p1"), read.header("x-nit-requested-user-id"))
        assertEquals(listOf("Android"), read.header("X-NIT-CLIENT"))
        assertEquals(1, read.header("X-NIT-CLIENT-VERSION")?.size)
        // Signed in as p1, this read asks about c1. Its user-id header follows the id passed in,
        // not the session's user.
        val schoolInfo = stubs.api().calls("GET", "/school-info").single()
        assertEquals("/api/v1/users/c1/school-info", schoolInfo.path)
        assertEquals(listOf("c1"), schoolInfo.header("x-nit-requested-user-id"))
        assertEquals(listOf("Bearer ${session.accessToken}"), schoolInfo.header("Authorization"))
    }

    @Test
    fun aPhotoUploadWithNoFileAnswers404WithoutACall() {
        val noFile = FileInfo("", "photo.jpg", null, null)

        // Each upload returns a response instead of throwing, so code() is read directly. All
        // three must be 404, and none may reach the PUT image endpoint.
        val codes = runBlocking {
            listOf(
                koin.get<ChildRemoteDataSource>().changeKidPhoto(noFile, "c1").code(),
                koin.get<SchoolInfoRemoteDataSource>().updateSchoolImage(noFile).code(),
                users.updateUserPhoto(noFile, "p1").code()
            )
        }

        assertEquals(listOf(404, 404, 404), codes)
        assertEquals(0, stubs.api().calls("PUT", "/image").size)
    }
}

private fun schoolSeed() = com.google.gson.JsonParser.parseString(
    StubServers::class.java.getResource("/seed/school.json")!!.readText()
).asJsonObject
