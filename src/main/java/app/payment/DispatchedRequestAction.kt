/*
 * Holds a card-loading request and a dispatcher as a suspend function object, so invoking it calls
 * loadCards with both stored values.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher

class DispatchedRequestAction(
    private val repository: CardsLoader,
    private val request: OrderScreenRequestParams,
    private val dispatcher: CoroutineDispatcher,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        repository.loadCards(
            orderScreenRequestParams = request,
            dispatcher = dispatcher
        )
    }
}
