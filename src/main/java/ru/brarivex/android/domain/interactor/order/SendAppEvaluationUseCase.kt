/*
 * Sends an app rating with an optional comment and an optional order id through submitOrderRating,
 * and returns the EvaluateAppResult Single.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Оценка приложения
 */
class SendAppEvaluationUseCase(private val ordersRepository: OrdersRepository,
                               executionScheduler: Scheduler,
                               postExecutionScheduler: Scheduler)
    : UseCase<EvaluateAppResult, SendAppEvaluationUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The Params fields are reordered for the repository: the rating comes first, then the
     * comment, then the order id.
     */
    override fun buildObservable(params: Params): Single<EvaluateAppResult> {
        return ordersRepository.submitOrderRating(params.rateEvaluation, params.userComment, params.orderId)
    }

    /**
     * orderId and userComment are both nullable, and null values are forwarded to the repository
     * unchanged.
     */
    class Params(
            val rateEvaluation: Int,
            val userComment: String?,
            val orderId: Int?
    )
}
