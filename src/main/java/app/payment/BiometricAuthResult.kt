/*
 * Holds a biometric check's outcome: optional payload, optional error text, and the success flag
 * that Predicate declares.
 */
package app.payment

data class BiometricAuthResult<T>(
    val authData: T? = null,
    val error: String? = null,
    override val isAuthSuccess: Boolean
) : Predicate<T>
