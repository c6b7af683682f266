/*
 * Runs one OTP creation request. It first sends a loading event, then calls the repository, then
 * turns the success or failure into a single payment event and sends it to the same reducer.
 */
package app.payment

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody

internal class CreateOtpRequestLambda(
    private val dependencies: SPayInitAction,
    private val request: CreateOtpSdkUseCaseParams,
) {
    /**
     * The loading event goes out before the suspending request, so the loading screen is up while
     * the request runs.
     */
    suspend operator fun invoke() {
        dependencies.sPaySdkReducer.onEvent(
            PaymentEvent.ShowLoadingScreen(LoadingState.CreateOtpLoading())
        )
        val response = dependencies.sPayRepository.createSdkOtp(request)
        // This when is used as an expression: each branch yields a PaymentEvent, and the apply
        // below sends whichever branch was chosen.
        when (response) {
            is ContentResponse.Failure -> {
                // API errors pass the server's error object on. Time-outs and unknown errors get
                // their own exception events. Every other error kind becomes the generic error.
                when (response.error) {
                    is ErrorEntity.ApiError -> {
                        PaymentEvent.HandleCreateOtpSdkError(errorResponse = response.error)
                    }

                    ErrorEntity.TimeOut -> {
                        PaymentEvent.HandleException(PaymentState.TimeoutException())
                    }

                    ErrorEntity.Unknown -> {
                        PaymentEvent.HandleException(ErrorDetails.unknownError())
                    }

                    else -> {
                        PaymentEvent.HandleException(ErrorDetails.genericError())
                    }
                }
            }

            is ContentResponse.Success -> {
                // The response body is converted to a password status and sent together with the
                // timer time taken from the request.
                PaymentEvent.HandleCreateOtpSdkResult(
                    (response.data!! as CreateOtpSdkResponseBody).toOneTimePasswordStatus(),
                    request.timerTime
                )
            }
        }.apply {
            dependencies.sPaySdkReducer.onEvent(this)
        }
    }
}
