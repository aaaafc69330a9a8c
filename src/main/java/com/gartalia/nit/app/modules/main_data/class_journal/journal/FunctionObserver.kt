/*
 * Wraps a plain function as a LiveData Observer that hands every value straight to it. Equality
 * and hash follow the wrapped function, so two wrappers of one function count as the same entry in
 * any hash- or equals-based lookup.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
