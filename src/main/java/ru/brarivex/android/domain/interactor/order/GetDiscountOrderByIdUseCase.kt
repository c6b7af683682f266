/*
 * Loads an Order by Int id through the repository's getOrderTracking. The class is marked
 * deprecated with an empty message.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

@Deprecated(message = "")
class GetDiscountOrderByIdUseCase(private val repository: OrdersRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler)
    : UseCase<Order, Int>(executionScheduler, postExecutionScheduler)
{
    /**
     * The id goes to getOrderTracking unchanged, and its Single is returned directly.
     */
    override protected fun buildObservable(params: Int): Single<Order> {
        return repository.getOrderTracking(params)
    }
}
