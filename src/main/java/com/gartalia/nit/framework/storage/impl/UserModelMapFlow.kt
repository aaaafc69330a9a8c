/*
 * Exposes a preferences flow as a flow of user models, decoding each snapshot through a collector
 * that shares this storage's gson.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import com.gartalia.nit.domain.model.user.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserModelMapFlow(
    private val flow: Flow<Preferences>,
    private val storage: DataStoreLocalStorage,
) : Flow<UserModel> {
    override suspend fun collect(collector: FlowCollector<UserModel>) {
        // A new mapping collector is built per collect call, so each subscriber decodes its own
        // snapshots.
        flow.collect(UserModelMapCollector(collector, storage))
    }
}
