/*
 * Exposes the PUSH_TOKEN string from each Preferences snapshot, or null while none is stored.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PushTokenMappedFlow(private val flow: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect {
            // Repeats the same token whenever other keys change.
            collector.emit(it[DataStoreLocalStorage.PUSH_TOKEN])
        }
    }
}
