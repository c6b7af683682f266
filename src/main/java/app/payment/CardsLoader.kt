/*
 * Picks exactly one card-list request from the order screen params, runs the matching use case to
 * get a flow, and hands that flow to a BnplOrderCollector run in a new coroutine scope. When both
 * request bodies are set, or neither is, it logs the case and writes a generic error into the
 * stored session instead of loading. The loader passes itself to the collector, which exposes its
 * public use case, contract and storage fields.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import timber.log.Timber

class CardsLoader(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: SdkPaymentUseCase,
    val getPaymentPlanBnplUseCase: GetPaymentFlowUseCase,
    val sPayDataContract: SPayDataContract,
    val sPayStorage: SessionStore
) {

    /**
     * Suspends until the chosen card list flow has been handled; the two invalid-input cases are
     * reported through the session state rather than thrown.
     */
    suspend fun loadCards(
        orderScreenRequestParams: OrderScreenRequestParams,
        dispatcher: CoroutineDispatcher
    ) {
        val listOfCardsWithOrderIdRequestBody =
            orderScreenRequestParams.listOfCardsWithOrderIdRequestBody

        val listOfCardsWithPurchaseRequestBody =
            orderScreenRequestParams.listOfCardsWithPurchaseRequestBody

        // With neither body set there is nothing to request, so the session state becomes a
        // generic error and loading stops.
        if (listOfCardsWithOrderIdRequestBody == null && listOfCardsWithPurchaseRequestBody == null) {
            Timber.e(
                "${ListOfCardsWithOrderIdRequestBody::class.java} and " +
                        "${ListOfCardsWithPurchaseRequestBody::class.java} is null"
            )
            // Copies the loaded session so only its state field changes.
            sPayStorage.saveSession(
                sPayStorage.loadSession().copy(state = ErrorDetails.genericError())
            )

            return
        }

        // Both bodies set is treated as ambiguous and fails the same way, so at most one request
        // body reaches the use cases below.
        if (listOfCardsWithOrderIdRequestBody != null && listOfCardsWithPurchaseRequestBody != null) {
            Timber.e(
                "${ListOfCardsWithOrderIdRequestBody::class.java} and " +
                        "${ListOfCardsWithPurchaseRequestBody::class.java} both are not null"
            )

            sPayStorage.saveSession(
                sPayStorage.loadSession().copy(state = ErrorDetails.genericError())
            )

            return
        }

        // Falls back to the purchase request when the order id use case yields no flow
        val bnplListFlow = listOfCardsWithOrderIdRequestBody
            ?.let { orderIdRequestBody ->
                getListOfCardsWithOrderIdUseCase.execute(
                    ListOfCardsWithOrderIdRequestParams(
                        orderScreenRequestParams.authorization,
                        orderIdRequestBody
                    )
                )
            }
            ?: getListOfCardsWithPurchaseUseCase.execute(
                GetListOfCardsWithPurchaseUseCaseRequestParams(
                    authorization = orderScreenRequestParams.authorization,
                    listOfCardsWithPurchaseRequestBody = listOfCardsWithPurchaseRequestBody!!
                )
            )

        // coroutineScope suspends until the collector and any children it launches complete, so
        // loadCards returns only after the flow has been handled.
        coroutineScope(
            BnplOrderCollector(
                orderScreenRequestParams,
                bnplListFlow,
                this,
                dispatcher
            )
        )
    }
}
