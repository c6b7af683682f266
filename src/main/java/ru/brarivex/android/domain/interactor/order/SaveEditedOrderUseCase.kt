package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.OrdersRepository

class SaveEditedOrderUseCase(private val repository: OrdersRepository,
                             executionScheduler: Scheduler,
                             postExecutionScheduler: Scheduler)
    : UseCase<Boolean, SaveEditedOrderUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Boolean> {
        return repository.addAdditionalProducts(params.orderId, params.quantities)
    }

    /**
     * quantities maps each additional product id to its new count.
     * As a data class, Params with equal fields compare equal.
     */
    data class Params(
            val orderId: Int,
            val quantities: Map<Int, Int>
    )
}
