/*
 * Writes the given boolean into the supplied preferences under IS_BIOMETRICS_ACTIVATED, replacing
 * any earlier value.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

fun DataStoreLocalStorage.editBiometricsEnabled(preferences: MutablePreferences, isEnabled: Boolean) {
    preferences[DataStoreLocalStorage.IS_BIOMETRICS_ACTIVATED] = isEnabled
}
