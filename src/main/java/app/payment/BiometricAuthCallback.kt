/*
 * Turns biometric prompt callbacks into one BiometricAuthResult that resumes a suspended
 * coroutine. It also calls authOwner.owner.handle with a fail or good event for each callback. An
 * error resumes with a failure at once. A failed match resumes only once the failedAttempts
 * counter on authOwner reaches 3. Success clears authOwner's auth state before resuming. Every
 * resume checks isActive first, so a continuation that was already resumed or cancelled is left
 * alone.
 */
package app.payment

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

internal class BiometricAuthCallback(
    private val continuation: CancellableContinuation<BiometricAuthResult<*>>,
    private val authOwner: AuthController,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        val errMessage = "Authentication error: $errString"
        val result = BiometricAuthResult<Nothing>(
            error = errMessage,
            isAuthSuccess = false
        )
        if (continuation.isActive) {
            continuation.resume(result, null)
        }
        authOwner.owner.handle(
            MetricEvent.LC_FAIL_BIO_AUTH,
            ScreenName.PAY_VIEW,
            ActionType.LC
        )
        Timber.e(errMessage)

    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // The counter lives on authOwner, so it carries across every callback sharing that
        // controller. The first two failures only log and report, and the third ends the wait.
        authOwner.failedAttempts++
        if (authOwner.failedAttempts >= 3) {
            val result = BiometricAuthResult<Nothing>(
                error = "Authentication failed",
                isAuthSuccess = false
            )
            if (continuation.isActive) {
                continuation.resume(result, null)
            }
        }
        authOwner.owner.handle(
            MetricEvent.LC_FAIL_BIO_AUTH,
            ScreenName.PAY_VIEW,
            ActionType.LC
        )
        Timber.e("Authentication failed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        authOwner.stateHolder.clearAuthState()
        val authResult = BiometricAuthResult<Nothing>(
            isAuthSuccess = true,
            error = null
        )
        if (continuation.isActive) {
            continuation.resume(authResult, null)
        }
        authOwner.owner.handle(
            MetricEvent.LC_GOOD_BIO_AUTH,
            ScreenName.PAY_VIEW,
            ActionType.LC
        )
    }
}
