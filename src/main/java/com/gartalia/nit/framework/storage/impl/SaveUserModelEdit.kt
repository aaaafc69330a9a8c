/*
 * Edit block that stores the user model as JSON text under the user-data key.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences
import com.gartalia.nit.domain.model.user.UserModel

internal class SaveUserModelEdit(
    private val storage: DataStoreLocalStorage,
    private val userModel: UserModel
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The same storage gson decodes this text in UserModelMapCollector, so the two stay
        // paired.
        preferences[DataStoreLocalStorage.USER_DATA] = storage.gson.toJson(userModel)
    }
}
