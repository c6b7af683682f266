package app.payment

import kotlinx.coroutines.Dispatchers

class IncomeFetchLambda(
    @JvmField val parent: BaseOtpViewModel,
    @JvmField val request: ConfirmOtpParams,
) {
    /**
     * Passes the request to the parent's OTP confirmation on the IO dispatcher.
     */
    suspend operator fun invoke() {
        parent.updateConfirmOtpState.process(request, Dispatchers.IO)
    }
}
