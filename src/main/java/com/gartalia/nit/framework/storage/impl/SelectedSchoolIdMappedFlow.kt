/*
 * Exposes the stored SELECTED_SCHOOL_ID from each Preferences snapshot as a non-null Int.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedSchoolIdMappedFlow(private val flow: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect {
            // An absent key yields -1, so a stored -1 looks the same as none.
            collector.emit(
                it[DataStoreLocalStorage.SELECTED_SCHOOL_ID] ?: -1
            )
        }
    }
}
