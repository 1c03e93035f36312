/*
 * Wraps a one-argument function as a LiveData Observer and hands each value to it.
 */
package com.veltania.dressup.ui.screen.projects.editor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    /**
     * This wrapper equals any Observer that is also a FunctionAdapter wrapping an equal function,
     * so a new wrapper matches an existing one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) = function
        .invoke(value)

}
