/*
 * Edit block, suitable as a suspend preferences transform, that stores the permissions model as
 * JSON text under one key, replacing any earlier value.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.gartalia.nit.domain.model.permissions.PermissionsModel

internal class SaveLastPermissionModelEdit(
    private val storage: DataStoreLocalStorage,
    private val permissions: PermissionsModel
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Uses the storage's shared gson instance for serialization.
        preferences[DataStoreLocalStorage.LAST_PERMISSIONS_DATA] = storage.gson.toJson(permissions)
    }
}
