/*
 * Exposes the USER_ID string from each Preferences snapshot, or null while none is stored.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdMappedFlow(private val flow: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            // Emits on every snapshot, not only when USER_ID changes.
            collector.emit(it[DataStoreLocalStorage.USER_ID])
        }
    }
}
