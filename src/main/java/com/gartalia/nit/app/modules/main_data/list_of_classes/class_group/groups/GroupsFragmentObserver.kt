/*
 * Adapts a plain (Any?) -> Unit function into an androidx Observer that forwards every changed
 * value to it. The function is also exposed through FunctionAdapter, so equality and hashing
 * follow the wrapped function and not this wrapper instance.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GroupsFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Any observer adapter wrapping the same function counts as equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) = function(value)
}
