/*
 * Exposes a preferences flow as a Boolean flow; collecting it collects the source through a
 * collector that extracts the logout-on-first-open flag.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutFirstTimeMapFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LogoutFirstTimeMapCollector(collector))
    }
}
