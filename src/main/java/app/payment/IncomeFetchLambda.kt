package app.payment

import kotlinx.coroutines.Dispatchers

class IncomeFetchLambda(
    @JvmField val parent: IncomeFetchParent,
    @JvmField val request: IncomeFetchRequest,
) {
    /**
     * Passes the request to confirmOtpUseCase on the dispatcher from Dispatchers.b().
     */
    suspend operator fun invoke() {
        parent.confirmOtpUseCase.process(request, Dispatchers.b())
    }
}
