/*
 * Loads order info by id, and a Params flag decides whether components are requested. The Single
 * from the repository's getOrderInfo is returned unchanged.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

class GetOrderByIdUseCase(private val repository: OrdersRepository,
                          executionScheduler: Scheduler,
                          postExecutionScheduler: Scheduler)
    : UseCase<Order, GetOrderByIdUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: GetOrderByIdUseCase.Params): Single<Order> {
        return repository.getOrderInfo(params.orderId, params.showComponents)
    }

    /**
     * Both fields are required, with no defaults. They reach getOrderInfo in declaration order,
     * orderId first and then showComponents.
     */
    class Params(val orderId: Int,
                 val showComponents: Boolean)
}
