/*
 * Asks the repository to rebuild the cart from a previous order and emits a RepeatOrder result.
 * All four Params fields are forwarded positionally to replaceCart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.RepeatOrder
import ru.brarivex.android.domain.repository.CartRepository

class RepeatOrderUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<RepeatOrder, RepeatOrderUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<RepeatOrder> {
        return repository.replaceCart(
            params.isReplaceCart,
            params.orderId,
            params.owner,
            params.checkStop
        )
    }

    /**
     * orderId may be null, and owner and checkStop default to null when omitted. Each reaches
     * replaceCart unchanged, in the order isReplaceCart, orderId, owner, checkStop.
     */
    class Params(val isReplaceCart: Boolean, val orderId: String?, val owner: String? = null, val checkStop : String? = null)
}
