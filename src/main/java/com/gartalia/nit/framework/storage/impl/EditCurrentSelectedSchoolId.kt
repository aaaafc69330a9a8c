/*
 * Stores the given school id as an Int under SELECTED_SCHOOL_ID, replacing any earlier value.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

fun DataStoreLocalStorage.editCurrentSelectedSchoolId(preferences: MutablePreferences, id: Int) {
    preferences[DataStoreLocalStorage.SELECTED_SCHOOL_ID] = id
}
