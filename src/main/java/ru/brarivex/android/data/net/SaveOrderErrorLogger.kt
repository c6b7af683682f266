/*
 * Error callback that prints each throwable to standard output.
 */
package ru.brarivex.android.data.net

internal object SaveOrderErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println(e)
    }
}
