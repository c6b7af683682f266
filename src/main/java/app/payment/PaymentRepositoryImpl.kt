/*
 * Runs one authorization call through SPayRepository and maps its ContentResponse by case: a
 * Failure by the kind of ErrorEntity, a Success by forwarding its data to the reducer.
 */
package app.payment

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Authorizes through the gateway; the auth data of a passed authorization goes to the reducer.
 */
class PaymentRepositoryImpl(
    private val sPayRepository: SPayRepository,
    private val sPaySdkReducer: EventHandler,
) : PaymentRepository {

    override suspend fun authorize(
        auth3dsWithPurchaseRequestBody: AuthWithPurchaseRequestBody?,
        auth3dsWithOrderIdRequestBody: AuthWithOrderIdRequestBody?,
        authorization: String,
    ): PaymentState? {
        // With both bodies set, the order-id body wins and the purchase body is ignored.
        val response = if (auth3dsWithOrderIdRequestBody != null) {
            sPayRepository.authWithOrderId(authorization, auth3dsWithOrderIdRequestBody)
        } else {
            // With neither body set, requireNotNull throws IllegalArgumentException instead of
            // returning a state.
            sPayRepository.authWithPurchase(authorization, requireNotNull(auth3dsWithPurchaseRequestBody))
        }
        return when (response) {
            is ContentResponse.Failure -> when (response.error) {
                is ErrorEntity.ApiError -> PaymentState.ShowPayResultError(response.error)
                // TimeOut and Unknown get dedicated states; any other ErrorEntity that is not an
                // ApiError falls to the generic error.
                ErrorEntity.TimeOut -> PaymentState.TimeoutException()
                ErrorEntity.Unknown -> ErrorDetails.unknownError()
                else -> ErrorDetails.genericError()
            }

            is ContentResponse.Success -> {
                // A Success with null data skips the reducer but still returns null.
                response.data?.let { sPaySdkReducer.onEvent(PaymentEvent.HandleAuthData(it)) }
                null
            }
        }
    }
}
