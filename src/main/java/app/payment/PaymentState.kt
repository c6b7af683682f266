package app.payment

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Sealed, so a `when` over states can be exhaustive without an else branch.
 */
sealed class PaymentState {
    object Loading : PaymentState()

    data class Error(
        val sPayApiError: ErrorEntity,
    ) : PaymentState()

    object Completed : PaymentState()
}
