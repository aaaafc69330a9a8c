/*
 * Defers getting the time service from Koin until this function object is invoked, using the given
 * qualifier and parameters.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.content.ComponentCallbacks
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [TimeService] from the Koin scope of [callbacks].
 */
internal class TimeServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TimeService {
    /**
     * Each invocation repeats the scope lookup; Koin throws if no TimeService definition matches
     * the qualifier.
     */
    override fun invoke(): TimeService =
        callbacks
            .getKoinScope()
            .get<TimeService>(
                clazz = TimeService::class,
                qualifier = qualifier,
                parameters = parameters,
            )
}
