/*
 * Passes an order id, an amount, an optional token and an optional payment card to the orders
 * repository's payOrder and returns its TipsResult unchanged. The class is marked deprecated, with
 * calling the repository directly given as the replacement.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.order.TipsResult
import ru.brarivex.android.domain.repository.OrdersRepository

@Deprecated(
    "do not implement this method here",
    ReplaceWith("ordersRepository.payOrder(orderId, amount, token, paymentCardId)")
)
class SendTipsUseCase internal constructor(
    private val repository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<TipsResult, SendTipsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * token and paymentCard may be null and are forwarded as they are. No checks are made here on
     * orderId or amount.
     */
    class Params(val orderId: Int, val amount: Int, val token: String?, val paymentCard: PaymentCard?)
    
    override fun buildObservable(params: Params): Single<TipsResult> {
        return repository.payOrder(params.orderId, params.amount, params.token, params.paymentCard)
    }
    
}
