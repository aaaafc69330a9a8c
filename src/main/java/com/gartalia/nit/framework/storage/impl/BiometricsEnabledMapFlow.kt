/*
 * Exposes a preferences flow as a Boolean flow: collecting it collects the source through a
 * collector that reduces each snapshot to the biometrics flag.
 */
package com.gartalia.nit.framework.storage.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricsEnabledMapFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BiometricsEnabledMapCollector(collector))
    }
}
