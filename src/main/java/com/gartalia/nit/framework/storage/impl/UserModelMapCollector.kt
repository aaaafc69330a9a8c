/*
 * Decodes the JSON user model from each preferences snapshot and re-emits it downstream, one model
 * per upstream emission.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import com.gartalia.nit.domain.model.user.UserModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserModelMapCollector<T>(
    private val collector: FlowCollector<UserModel>,
    private val storage: DataStoreLocalStorage
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes the upstream emits Preferences; any other value type fails here.
        val preferences = value as Preferences
        val userModel = preferences.run {
            // This is the text SaveUserModelEdit wrote; it is null when no user was saved, and it
            // goes to gson unchecked.
            val userModelString = preferences[DataStoreLocalStorage.USER_DATA]
            storage.gson.fromJson(userModelString, UserModel::class.java)
        }
        collector.emit(userModel)
    }
}
