/*
 * Sets Crashlytics custom keys, which are attached to later crash reports. It holds the key names
 * and the user-flow values to store under them, and two setKey overloads write a string or a
 * boolean value.
 */
package com.gartalia.nit.app.config

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

object CrashlyticsConfig {
    //Keys
    const val PERMISSION_SET_KEY = "permission_model_set"
    const val USER_FLOW_POINT_KEY = "user_flow_point"
    const val ROLE_ON_START_SCREEN = "roles_on_start_screen"
    const val PERMISSIONS_ERROR_KEY = "permissions_error"

    //Values
    const val PERMISSIONS_SET_PROM_MEMORY_KEY = "permissions_error"
    const val USER_FLOW_NOT_AUTHENTICATED = "not_authenticated"
    const val USER_FLOW_AUTHENTICATED = "authenticated"
    const val USER_FLOW_PASSED_REGISTRATION = "passed_registration"
    const val USER_FLOW_LOGGED_IN_WITHOUT_ADDITIONAL_DATA = "profile_data_set_up"
    const val USER_FLOW_LOGGED_IN = "logged_in"

    /**
     * Each call sets one key through the setCustomKeys builder; setting the same key again
     * replaces its earlier value.
     */
    fun setKey(key: String, value: String) {
        Firebase.crashlytics.setCustomKeys {
            key(key, value)
        }
    }

    /**
     * The Boolean overload keeps the value typed as a boolean in the report instead of converting
     * it to text.
     */
    fun setKey(key: String, value: Boolean) {
        Firebase.crashlytics.setCustomKeys {
            key(key, value)
        }
    }
}
