/*
 * Cancels an order through the orders repository. The two schedulers are only forwarded to the
 * UseCase base, and the Boolean Single comes straight from the repository.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.OrdersRepository

class CancelOrderUseCase(private val orderRepository: OrdersRepository,
                         executionScheduler: Scheduler,
                         postExecutionScheduler: Scheduler)
    : UseCase<Boolean, CancelOrderUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Boolean> {
        return orderRepository.cancelOrder(params.orderId, params.cancelReasonId, params.userComment)
    }

    /**
     * cancelReasonId and userComment may be null. They are forwarded to cancelOrder as they are,
     * with no checks here.
     */
    class Params(val orderId: Int,
                 val cancelReasonId: Int?,
                 val userComment: String?)
}
