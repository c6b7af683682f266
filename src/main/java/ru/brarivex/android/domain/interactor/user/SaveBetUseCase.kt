/*
 * Sends order feedback through OrdersRepository, with the order id, offer id and list of values
 * bundled in Params.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.OrdersRepository

class SaveBetUseCase (private val repository: OrdersRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler )
    : UseCase<Boolean, SaveBetUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: SaveBetUseCase.Params): Single<Boolean> {
        return repository.sendOrderFeedback(params.orderId, params.offerId, params.values)
    }

    /**
     * values is a List<Any?>, so its elements may be null or of any type and are passed on
     * unchecked; because Params is a data class, instances with equal fields compare equal.
     */
    data class Params(val orderId: Int, val offerId: Int, val values: List<Any?>)
}
