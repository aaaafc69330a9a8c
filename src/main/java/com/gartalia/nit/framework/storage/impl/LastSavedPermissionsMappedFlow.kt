/*
 * Maps each Preferences snapshot to a PermissionsModel by parsing the JSON string under
 * LAST_PERMISSIONS_DATA with the storage's gson; nothing is cached, so each collector collects
 * upstream again.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences

import com.gartalia.nit.domain.model.permissions.PermissionsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSavedPermissionsMappedFlow(
    private val flow: Flow<Preferences>,
    private val storage: DataStoreLocalStorage
) : Flow<PermissionsModel?> {

    override suspend fun collect(collector: FlowCollector<PermissionsModel?>) {
        flow.collect {
            // When the key is absent, fromJson receives null.
            collector.emit(
                storage.gson.fromJson(
                    it[DataStoreLocalStorage.LAST_PERMISSIONS_DATA],
                    PermissionsModel::class.java
                )
            )
        }
    }
}
