/*
 * Adapts a plain Kotlin function to a lifecycle Observer so that function handlers can observe
 * LiveData, with equality and hashing based on the wrapped function.
 */
package ru.brarivex.android.screens.delivery.type

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
