package app.payment

/**
 * The user's saved authorization with the bank.
 */
interface AuthState {
    fun clearAuthState()
}
