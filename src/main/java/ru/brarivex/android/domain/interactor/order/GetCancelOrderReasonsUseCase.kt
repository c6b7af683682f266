/*
 * Returns a Single of CancelOrderReason items that comes from the orders repository's
 * getActiveOrders call. The use case takes no input.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.order.CancelOrderReason
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Получение списка причин отмены заказа.
 */
class GetCancelOrderReasonsUseCase(private val orderRepository: OrdersRepository,
                                   executionScheduler: Scheduler,
                                   postExecutionScheduler: Scheduler)
    : UseCase<List<CancelOrderReason>, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is never read, so callers may pass null. The list comes back exactly as the
     * repository emits it.
     */
    override fun buildObservable(params: Void?): Single<List<CancelOrderReason>> {
        return orderRepository.getActiveOrders()
    }
}
