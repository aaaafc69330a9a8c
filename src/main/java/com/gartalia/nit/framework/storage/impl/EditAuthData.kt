/*
 * Serializes the AuthDataModel to JSON with gson and stores it under AUTH_DATA in the supplied
 * preferences.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

import com.gartalia.nit.domain.model.auth.AuthDataModel

fun DataStoreLocalStorage.editAuthData(preferences: MutablePreferences, authData: AuthDataModel) {
    preferences[DataStoreLocalStorage.AUTH_DATA] = gson.toJson(authData)
}
