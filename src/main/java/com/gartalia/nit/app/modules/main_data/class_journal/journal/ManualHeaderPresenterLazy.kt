/*
 * Builds nothing at construction; the Koin lookup for the presenter runs only when this function
 * object is invoked.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.content.ComponentCallbacks
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ManualHeaderPresenter] from the Koin scope of [callbacks].
 */
internal class ManualHeaderPresenterLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ManualHeaderPresenter {
    /**
     * The lookup repeats on every call, and whether it yields one shared instance depends on the
     * Koin definition; if none exists, Koin throws.
     */
    override fun invoke(): ManualHeaderPresenter =
        callbacks
            .getKoinScope()
            .get<ManualHeaderPresenter>(
                clazz = ManualHeaderPresenter::class,
                qualifier = qualifier,
                parameters = parameters,
            )
}
