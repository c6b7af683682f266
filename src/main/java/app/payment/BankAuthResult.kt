/*
 * Wraps an authorization outcome whose predicate value is simply its success flag.
 */
package app.payment

internal data class BankAuthResult<T>(
    val authData: T? = null,
    val error: String? = null,
    override val isAuthSuccess: Boolean
) : Predicate<T> {
    override fun getValue(): Boolean = isAuthSuccess
}
