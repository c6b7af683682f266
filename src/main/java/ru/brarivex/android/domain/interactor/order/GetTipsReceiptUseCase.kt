/*
 * Fetches the tips receipt for an Int id from the orders repository and returns that TipsReceipt
 * Single unchanged.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.domain.repository.OrdersRepository

class GetTipsReceiptUseCase(private val repository: OrdersRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler)
    : UseCase<TipsReceipt, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params goes to getTipsReceipt as it is, with no check on its value.
     */
    override fun buildObservable(params: Int): Single<TipsReceipt> {
        return repository.getTipsReceipt(params)
    }

}
