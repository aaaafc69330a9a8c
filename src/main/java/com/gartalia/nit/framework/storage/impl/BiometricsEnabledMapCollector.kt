/*
 * Maps each preferences snapshot from upstream to the biometrics flag and re-emits it, so every
 * upstream emission yields one Boolean downstream.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricsEnabledMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes the upstream emits Preferences; any other value type fails here.
        val preferences = value as Preferences
        val biometricsEnabled = preferences.run {
            // A missing key reads as false, so a store that was never written reports biometrics
            // off.
            preferences[DataStoreLocalStorage.IS_BIOMETRICS_ACTIVATED] ?: false
        }
        collector.emit(biometricsEnabled)
    }
}
