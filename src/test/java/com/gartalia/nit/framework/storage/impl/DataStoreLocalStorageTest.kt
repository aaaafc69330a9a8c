/*
 * Checks that the DataStore-backed storage keeps the session beyond one instance. Values written
 * through one instance are read back through a second instance built on the same application.
 * Clearing through either instance empties what both see. Saved permissions come back only while
 * their user id matches the stored user id.
 */
package com.gartalia.nit.framework.storage.impl

import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.permissions.PermissionsModel
import com.gartalia.nit.domain.model.permissions.SchoolPermissionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session the app keeps between starts: what is saved is read back, and clear removes it. */
@RunWith(RobolectricTestRunner::class)
class DataStoreLocalStorageTest {

    /**
     * A second instance in the first test shows that the data lives in the store, not only in this
     * object.
     */
    private val storage = DataStoreLocalStorage(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        storage.clear() // one store a process: leave it empty for the next test
        stopKoin()
    }

    /**
     * Each call builds an equal model for the same user id, so the saved model can be compared by
     * equality.
     */
    private fun permissionsOf(userId: String) = PermissionsModel(
        userId,
        SchoolPermissionModel(7, userId, true, false, arrayListOf("k1"), "2024-09-01", null,
            arrayListOf(PermissionType.GET_ME)),
        arrayListOf()
    )

    @Test
    fun savedSessionIsReadBackAndClearRemovesIt() {
        val auth = AuthDataModel("access.jwt", "refresh-1", "openid nit-api")
        storage.setAuthData(auth)
        storage.saveUserId("t1")
        storage.setCurrentSelectedSchoolId(7)
        storage.saveLastPermissionModel(permissionsOf("t1"))

        val again = DataStoreLocalStorage(RuntimeEnvironment.getApplication())
        assertEquals(auth, again.getAuthData())
        assertEquals("t1", again.getUserId())
        assertEquals(7, again.getCurrentSelectedSchoolId())
        assertEquals(permissionsOf("t1"), again.getLastSavedPermissions())

        // The clear goes through the second instance but is checked through the first, so it
        // empties the shared store. An unset school id reads as 0, not null.
        again.clear()
        assertNull(storage.getAuthData())
        assertNull(storage.getUserId())
        assertEquals(0, storage.getCurrentSelectedSchoolId())
        assertNull(storage.getLastSavedPermissions())
    }

    @Test
    fun permissionsSavedForAnotherUserAreNotReturned() {
        storage.saveUserId("t1")
        // The stored user is t1 but the permissions belong to p1, so reading them gives null.
        storage.saveLastPermissionModel(permissionsOf("p1"))

        assertNull(storage.getLastSavedPermissions())
    }
}
