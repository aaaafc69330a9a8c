/*
 * Edit block that writes the user id into the preferences, overwriting any id stored before.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveUserIdEdit(private val userId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreLocalStorage.USER_ID] = userId
    }
}
