/*
 * Submits a score for an order and returns the Order Single that the repository's submitOrderScore
 * yields.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Оценка заказа
 */
class ScoreOrderUseCase(private val repository: OrdersRepository,
                        executionScheduler: Scheduler,
                        postExecutionScheduler: Scheduler)
    : UseCase<Order, ScoreOrderUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The arguments follow the Params declaration order: order id, the map list, then the score.
     */
    override fun buildObservable(params: ScoreOrderUseCase.Params): Single<Order> {
        return repository.submitOrderScore(params.orderId, params.map, params.score)
    }

    /**
     * map is a List of unknown element type, and score may be null. Neither is checked before the
     * repository call.
     */
    class Params(val orderId: Int, val map: List<*>, val score: Order.OrderScore?)
}
