/*
 * Starts editing an order. The order id is the whole parameter, and the Single from the
 * repository's editOrder yields the additional products for that order.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.repository.OrdersRepository

class EditOrderUseCase(private val repository: OrdersRepository,
                       executionScheduler: Scheduler,
                       postExecutionScheduler: Scheduler)
    : UseCase<List<AdditionalProducts>, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int params is the order id and goes to editOrder unchanged.
     */
    override protected fun buildObservable(params: Int): Single<List<AdditionalProducts>> {
        return repository.editOrder(params)
    }
}
