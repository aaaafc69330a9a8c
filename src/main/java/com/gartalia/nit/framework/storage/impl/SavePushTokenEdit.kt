/*
 * Edit block that writes the push token into the preferences, overwriting any token stored before.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

internal class SavePushTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreLocalStorage.PUSH_TOKEN] = token
    }
}
