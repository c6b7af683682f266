/*
 * Loads the list of payment cards for one of two request kinds and drives the payment screen
 * through reducer events. process first shows a full-emission loading screen when exactly one card
 * is stored, then picks the order-id use case or the purchase use case depending on which request
 * body is set. The chosen use case's flow is combined with a flow built from FetchCardsFlow, and
 * each resulting cards state goes to PaymentStateHandler. The reducer and auth service are exposed
 * so those helpers, which receive this view model, can reach them.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.*
import timber.log.Timber

internal class CardListViewModel(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: SdkPaymentUseCase,
    private val sPaySdkReducer: EventHandler,
    private val sPayDataContract: SPayDataContract,
    private val sdkAuthDataService: PaymentRepository,
) : AsyncProcessor<GetFullEmissionUseCaseRequestParams>() {
    internal val reducer: EventHandler
        get() = sPaySdkReducer

    internal val authDataService: PaymentRepository
        get() = sdkAuthDataService

    override suspend fun process(
        params: GetFullEmissionUseCaseRequestParams,
        dispatcher: CoroutineDispatcher,
    ) {
        val cards =
            sPayDataContract.getCards()
        // A null card list fails this check, so only a list of exactly one card shows the loading
        // screen; two cards, for example, skip it.
        if (cards?.size == 1)
            sPaySdkReducer.onEvent(PaymentEvent.ShowLoadingScreen(LoadingState.FullEmissionLoading()))

        // Having both bodies set counts as an invalid request, so the confirm screen is shown and
        // no use case runs.
        if (params.listOfCardsWithOrderIdRequestBody != null &&
            params.listOfCardsWithPurchaseRequestBody != null
        ) {
            Timber.e("Passed both purchase and orderId")
            return sPaySdkReducer.onEvent(PaymentEvent.ShowConfirmScreenEvent)
        }

        val cardsResponse = when {
            params.listOfCardsWithOrderIdRequestBody != null -> {
                getListOfCardsWithOrderIdUseCase.execute(
                    ListOfCardsWithOrderIdRequestParams(
                        authorization = params.authorization,
                        listOfCardsRequestBody = params.listOfCardsWithOrderIdRequestBody,
                    ),
                )
            }

            params.listOfCardsWithPurchaseRequestBody != null -> {
                getListOfCardsWithPurchaseUseCase.execute(
                    GetListOfCardsWithPurchaseUseCaseRequestParams(
                        authorization = params.authorization,
                        listOfCardsWithPurchaseRequestBody = params.listOfCardsWithPurchaseRequestBody,
                    ),
                )
            }

            else -> {
                // Neither body is set, which gets the same fallback as having both set.
                Timber.e("Unpredictable case")
                sPaySdkReducer.onEvent(PaymentEvent.ShowConfirmScreenEvent)
                return
            }
        }

        // Only the cards state is passed on; values of the second flow are dropped
        val cardStates =
            combine(
                cardsResponse,
                flow(FetchCardsFlow(params, this)),
            ) { cardsState, _ -> cardsState }
                .flowOn(dispatcher)
                .onEach(PaymentStateHandler(this, params, dispatcher)::handle)
        // collect() suspends process until the combined flow completes, and combine emits nothing
        // until both sources have emitted at least once.
        cardStates.collect()
    }


}
