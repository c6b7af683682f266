package app.payment

import kotlinx.coroutines.CoroutineDispatcher

/**
 * What a payment token request needs from its owner: the repository, the reducer for its events,
 * and a retry of the authorization after a failed BNPL payment.
 */
interface SPayCoroutineOwner {
    val sPayRepository: SPayRepository

    val sPaySdkReducer: EventHandler

    /**
     * Set once a retry has replaced a failed BNPL payment, so the token reports it.
     */
    var isBnplFailed: Boolean

    /**
     * Starts the authorization again for a payment without BNPL; false when no retry applies.
     */
    suspend fun retryAuthorization(request: GetPaymentTokenWithPurchaseParams, dispatcher: CoroutineDispatcher): Boolean
}
