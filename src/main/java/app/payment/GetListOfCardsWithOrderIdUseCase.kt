package app.payment

import kotlinx.coroutines.flow.Flow

/**
 * Loads the user's cards for an order registered beforehand, as a flow of payment states.
 */
class GetListOfCardsWithOrderIdUseCase(
    val repository: SPayRepository,
    val paymentStore: SPayDataContract,
) {
    fun execute(params: ListOfCardsWithOrderIdRequestParams): Flow<PaymentState> =
        CardsListFlowLambda(this, params).create()
}
