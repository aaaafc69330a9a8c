/*
 * Maps each preferences snapshot from upstream to the logout-on-first-open flag and re-emits it,
 * one Boolean per upstream emission.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutFirstTimeMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes the upstream emits Preferences; any other value type fails here.
        val preferences = value as Preferences
        val logoutOnFirstTime = preferences.run {
            // An absent key is treated as false, so a fresh store does not request the logout.
            preferences[DataStoreLocalStorage.LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME] ?: false
        }
        collector.emit(logoutOnFirstTime)
    }
}
