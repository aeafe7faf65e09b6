/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer whose equality and hash come from
 * the wrapped function. Two wrappers around the same lambda therefore compare equal, so removing
 * an observer can match an earlier registration.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Internal Observer implementation matching the lambda-erased Function1 type.
 */
internal class BadaTestHomeFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter qualifies, whatever its class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
