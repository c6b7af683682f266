package app.payment

import spay.sdk.RedirectActivity

/**
 * One way of sending the user out for authorization (bank app, web); the first supporting
 * handler that succeeds wins.
 */
interface AuthRedirectHandler {
    fun isSupported(activity: RedirectActivity): Boolean

    suspend fun handleRedirect(activity: RedirectActivity, type: RedirectType): Result<*>

    enum class RedirectType {
        AUTH_FOR_FULL_EMISSION,
    }
}
