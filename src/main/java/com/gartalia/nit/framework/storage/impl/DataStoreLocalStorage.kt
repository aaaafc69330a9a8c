/*
 * Keeps session data, user data and settings in one Preferences DataStore file and offers them
 * through blocking getters and setters. Each setter runs a DataStore edit inside runBlocking, so
 * the calling thread waits until the write is committed. Each getter takes the first emission of
 * the data flow, which is the current snapshot. Auth data, permissions and the user model are
 * stored as Gson JSON strings. Flags, ids and the token use typed keys. getLastSavedPermissions
 * also reads the stored user id, so it returns a model only after saveUserId has stored the
 * matching id.
 */
package com.gartalia.nit.framework.storage.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.permissions.PermissionsModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.storage.LocalStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreLocalStorage(private val context: Context) : LocalStorage, UserInfoRepository {

    /**
     * One Gson instance does every JSON encode and decode here, so all models share the same
     * serialization rules.
     */
    internal val gson = Gson()

    /**
     * Gson writes a null argument as the JSON text "null", which getAuthData decodes back to null.
     */
    override fun setAuthData(data: AuthDataModel?) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[AUTH_DATA] = gson.toJson(data)
            }
        }
    }

    override fun getAuthData(): AuthDataModel? {
        return runBlocking {
            // If the key was never written, the preference is null and Gson's fromJson returns
            // null for a null string, so the result is null.
            context.dataStore.data.map { prefs ->
                gson.fromJson(prefs[AUTH_DATA], AuthDataModel::class.java)
            }.first()
        }
    }

    override fun setLogoutFirstTime(isEnabled: Boolean) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME] = isEnabled
            }
        }
    }

    /**
     * Returns false until the flag has been written.
     */
    override fun isLogoutFirstTime(): Boolean {
        return runBlocking {
            context.dataStore.data.map { prefs ->
                prefs[LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME] ?: false
            }.first()
        }
    }

    override fun setBiometricsEnabled(isEnabled: Boolean) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[IS_BIOMETRICS_ACTIVATED] = isEnabled
            }
        }
    }

    override fun isBiometricsEnabled(): Boolean {
        return runBlocking {
            context.dataStore.data.map { prefs ->
                prefs[IS_BIOMETRICS_ACTIVATED] ?: false
            }.first()
        }
    }

    override fun saveLastPermissionModel(permissions: PermissionsModel) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[LAST_PERMISSIONS_DATA] = gson.toJson(permissions)
            }
        }
    }

    /**
     * Decodes the stored JSON first, then checks it against the current user id.
     */
    override fun getLastSavedPermissions(): PermissionsModel? {
        return runBlocking {
            val model = context.dataStore.data.map { prefs ->
                gson.fromJson(prefs[LAST_PERMISSIONS_DATA], PermissionsModel::class.java)
            }.first()
            // Reads the user id in a separate snapshot through the same store. For example,
            // permissions saved with userId "a" while the stored id is "b" give null. If neither
            // the model's userId nor the stored id is set, both sides are null and the model is
            // returned.
            val userId = getUserId()
            // Permissions saved for another user are ignored
            if (model?.userId== userId) {
                model
            } else null
        }
    }

    override fun savePushToken(token: String) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[PUSH_TOKEN] = token
            }
        }
    }

    override fun getCurrentPushToken(): String? {
        return runBlocking {
            context.dataStore.data.map { prefs ->
                prefs[PUSH_TOKEN]
            }.first()
        }
    }

    override fun saveUserId(userId: String) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[USER_ID] = userId
            }
        }
    }

    override fun getUserId(): String? = runBlocking {
        context.dataStore.data.map { prefs ->
            prefs[USER_ID]
        }.first()
    }

    /**
     * Returns 0 when no school id has been stored.
     */
    override fun getCurrentSelectedSchoolId(): Int {
        return runBlocking {
            context.dataStore.data.map { prefs ->
                prefs[SELECTED_SCHOOL_ID] ?: 0
            }.first()
        }
    }

    override fun setCurrentSelectedSchoolId(id: Int) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[SELECTED_SCHOOL_ID] = id
            }
        }
    }

    /**
     * Replaces the whole stored JSON, so getUserModel always sees the latest full model rather
     * than a merge.
     */
    override fun saveUserModel(userModel: UserModel) {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs[USER_DATA] = gson.toJson(userModel)
            }
        }
    }

    override fun getUserModel(): UserModel {
        return runBlocking {
            context.dataStore.data
                .map { prefs ->
                    gson.fromJson(prefs[USER_DATA], UserModel::class.java)
                }.first()
        }
    }

    /**
     * Removes every key in this file, including the flags and the push token, so later reads fall
     * back to their defaults or null.
     */
    override fun clear() {
        runBlocking {
            context.dataStore.edit { prefs ->
                prefs.clear()
            }
        }
    }

    companion object {
        /**
         * The preferencesDataStore delegate keeps a single DataStore for this file name, so every
         * instance of this class reads and writes the same store.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "nit.local.storage"
        )

        /**
         * Key names are the identifiers stored on disk; renaming one leaves its earlier value
         * unreadable.
         */
        internal val AUTH_DATA = stringPreferencesKey("nit.auth.data")
        internal val LOG_OUT_WHEN_USER_OPEN_APP_FIRST_TIME =
            booleanPreferencesKey("nit.is.loged_out")

        internal val LAST_PERMISSIONS_DATA = stringPreferencesKey("nit.permissions")

        internal val IS_BIOMETRICS_ACTIVATED = booleanPreferencesKey("nit.is.biometrics.enabled")

        internal val USER_ID = stringPreferencesKey("nit.userid")

        /**
         * Typed as Int, so it pairs only with the Int getter and setter above.
         */
        internal val SELECTED_SCHOOL_ID = intPreferencesKey("nit.selected.school.id")

        internal val USER_DATA = stringPreferencesKey("nit.user.data")

        internal val PUSH_TOKEN = stringPreferencesKey("nit.user.push_token")
    }
}
