/*
 * Sets the LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME entry in the supplied preferences to the given
 * boolean.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

fun DataStoreLocalStorage.editLogoutFirstTime(preferences: MutablePreferences, isEnabled: Boolean) {
    preferences[DataStoreLocalStorage.LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME] = isEnabled
}
