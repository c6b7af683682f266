/*
 * Turns a PaymentState into a reducer event on the owning CardListViewModel. Card lists open the
 * selection screen using the request's mode. A lost connection becomes a retryable error, and any
 * other state falls back to the confirm screen.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

internal class PaymentStateHandler(
    private val owner: CardListViewModel,
    private val action: GetFullEmissionUseCaseRequestParams,
    private val dispatcher: CoroutineDispatcher
) {

    fun handle(state: PaymentState) {
        // Every state is logged at error level before it is handled.
        Timber.e(state.toString())

        when (state) {
            is PaymentState.ListOfCardsResult -> {
                owner.reducer.onEvent(
                    PaymentEvent.ShowSelectCardScreenEvent(
                        action.cardSelectionData.mode,
                        state.listOfCardsResponseBody
                    )
                )
            }

            is PaymentState.NoInternetConnectionError -> {
                // The retry lambda calls owner.process again with the same params and dispatcher,
                // repeating the original request.
                owner.reducer.onEvent(
                    PaymentEvent.HandleException(
                        PaymentState.NoInternetConnectionError { owner.process(action, dispatcher) }
                    )
                )
            }

            else -> {
                Timber.e("Unpredictable case")
                owner.reducer.onEvent(PaymentEvent.ShowConfirmScreenEvent)
            }

        }
    }
}
