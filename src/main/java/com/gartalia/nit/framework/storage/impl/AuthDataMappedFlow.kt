/*
 * Maps each Preferences snapshot to an AuthDataModel by parsing the JSON string stored under
 * AUTH_DATA with the storage's gson.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences

import com.gartalia.nit.domain.model.auth.AuthDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthDataMappedFlow(
    private val flow: Flow<Preferences>,
    private val storage: DataStoreLocalStorage
) : Flow<AuthDataModel?> {

    override suspend fun collect(collector: FlowCollector<AuthDataModel?>) {
        // Emits on every upstream snapshot, including ones where only other keys changed.
        flow.collect {
            collector.emit(
                storage.gson.fromJson(
                    it[DataStoreLocalStorage.AUTH_DATA],
                    AuthDataModel::class.java
                )
            )
        }
    }
}
