/*
 * Combines a stream of card-list states with an optional BNPL payment-plan request, turns each
 * pair into order screen data and saves the resulting session state. invoke starts the combined
 * flow in the caller's scope and returns at once, without waiting for any emission. Each pair
 * leads to one outcome: both results present, a loading state, a no-connection error, a state that
 * is not a card list, or a card list with some other BNPL state. Each outcome copies the stored
 * session with a new state, and the copy is then saved back to storage.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import spay.sdk.domain.model.response.OrderScreenDataResponse
import timber.log.Timber

class BnplOrderCollector(
    private val initialState: OrderScreenRequestParams,
    private val inputFlow: Flow<PaymentState>,
    private val bnplRepository: CardsLoader,
    private val ioDispatcher: CoroutineDispatcher
) : suspend (CoroutineScope) -> OrderScreenRequestParams {
    /**
     * The collection runs in the background after this returns, so callers get initialState back
     * before any session is saved.
     */
    override suspend operator fun invoke(scope: CoroutineScope): OrderScreenRequestParams {
        val outputFlow = run {
            val bnpl = initialState.paymentBnplPlanRequestBody
            val bnplFlow = if (bnpl != null)
                // The plan request is built from the same authorization as the initial request,
                // paired with its BNPL body.
                bnplRepository.getPaymentPlanBnplUseCase.createFlow(
                    PaymentPlanBnplParams(initialState.authorization, bnpl)
                )
            else
                null
            // Without a BNPL request body the BNPL side stays Initial, so the cards are stored alone.
            bnplFlow ?: flow { emit(PaymentState.Initial) }
        }

        // combine emits only after both flows have produced a value, then emits again whenever
        // either side produces a new one, always pairing it with the other side's latest value.
        combine(inputFlow, outputFlow) { first, second ->
            val cardsList = first is PaymentState.ListOfCardsResult
            val storage = bnplRepository.sPayStorage
            when {
                // Both sides have data; the BNPL body is kept only when isBnplEnabled is true,
                // otherwise the cards are stored with a null BNPL part.
                cardsList && second is PaymentState.BnplResult -> {
                    val cardsData = (first as PaymentState.ListOfCardsResult).listOfCardsResponseBody
                    val orderDetailsData: OrderScreenDataResponse =
                        if (second.bnplResponseBody.isBnplEnabled) {
                            OrderScreenDataResponse(
                                listOfCardsResponseBody = cardsData,
                                bnplResponseBody = second.bnplResponseBody
                            )
                        } else {
                            Timber.d("BNPL disabled for user")
                            OrderScreenDataResponse(
                                listOfCardsResponseBody = cardsData,
                                bnplResponseBody = null
                            )
                        }
                    // The order data is set before the session state is switched to Loaded, so it
                    // is already in place when that state is saved.
                    bnplRepository.sPayDataContract.setOrderScreenData(orderDetailsData)
                    storage.loadSession()
                        .copy(
                            state = PaymentState.OrderScreenData(
                                status = BaseEvent.Loaded.INSTANCE,
                                data = null
                            )
                        )
                }

                // Loading on either side is checked before connection errors; in this branch the
                // saved state is always the card-side value.
                second is PaymentState.Loading || first is PaymentState.Loading -> {
                    storage.loadSession().copy(state = first)
                }

                first is PaymentState.NoInternetConnectionError || second is PaymentState.NoInternetConnectionError -> {
                    // The error state carries the repository, the original request and the IO
                    // dispatcher, so it holds everything needed to send the request again.
                    val callback = DispatchedRequestAction(
                        repository = bnplRepository,
                        request = initialState,
                        dispatcher = ioDispatcher
                    )
                    storage.loadSession().copy(
                        state = PaymentState.NoInternetConnectionError(callback)
                    )
                }

                // Any non-card state on the card side that is not loading or a connection error,
                // such as Initial, is passed through unchanged.
                !cardsList -> {
                    storage.loadSession().copy(state = first)
                }

                else -> {
                    // Reached when cards are present but the BNPL side is neither a result,
                    // loading nor a connection error, for example the Initial value emitted when
                    // there is no BNPL request body.
                    Timber.d("Something wrong with BNPL response:  $second")
                    val orderDetailsDataWithoutBnpl =
                        OrderScreenDataResponse(
                            listOfCardsResponseBody = (first as PaymentState.ListOfCardsResult).listOfCardsResponseBody,
                            bnplResponseBody = null
                        )
                    bnplRepository.sPayDataContract.setOrderScreenData(
                        orderDetailsDataWithoutBnpl
                    )
                    storage.loadSession()
                        .copy(
                            state = PaymentState.OrderScreenData(
                                status = BaseEvent.Loaded.INSTANCE,
                                data = null
                            )
                        )
                }
            }
        }.flowOn(ioDispatcher).onEach {
            // onEach sits after flowOn, so the save runs in the scope's context while the upstream
            // merging runs on ioDispatcher.
            bnplRepository.sPayStorage.saveSession(it)
        }.launchIn(scope)
        return initialState
    }
}
