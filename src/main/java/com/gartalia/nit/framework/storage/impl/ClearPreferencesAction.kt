/*
 * Clears a caller-supplied MutablePreferences, so the caller chooses which instance, and which
 * edit, loses all its keys.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Удаляет все данные из Preferences
 */
internal class ClearPreferencesAction {
    suspend operator fun invoke(preferences: MutablePreferences) = preferences.clear()
}
