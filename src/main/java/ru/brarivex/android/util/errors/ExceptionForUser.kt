/*
 * Defines an IllegalArgumentException whose message is never null, falling back to fixed text when
 * a wrapped throwable has none.
 */
package ru.brarivex.android.util.errors

open class ExceptionForUser : IllegalArgumentException {

    override val message: String
        get() = super.message ?: "An unknown error has occurred"

    constructor(message: String) : super(message)

    constructor(throwable: Throwable) : this(throwable.message ?: "An unknown error has occurred")
}
