package app.payment

/**
 * An authentication outcome that tells whether it succeeded.
 */
interface Predicate<T> {
    val isAuthSuccess: Boolean

    fun getValue(): Boolean = isAuthSuccess
}
