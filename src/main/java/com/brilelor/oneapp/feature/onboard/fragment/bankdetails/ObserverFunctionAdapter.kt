package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that delegates the onChanged method of Observer to a given function.
 */
internal class ObserverFunctionAdapter<T>(private val function: ((T) -> Unit)) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Function delegate, used to determine if two [Observer] are equal.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode rest only on the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
