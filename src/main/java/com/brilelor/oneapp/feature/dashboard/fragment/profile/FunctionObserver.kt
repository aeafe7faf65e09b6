/*
 * Wraps a lambda that takes a nullable value as a lifecycle Observer, with equality and hash taken
 * from the wrapped function, so separate wrappers of one lambda match.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    /**
     * A non-null value goes straight into the lambda, which also accepts null.
     */
    override fun onChanged(t: T) = function(t)

    // Equal when both wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
