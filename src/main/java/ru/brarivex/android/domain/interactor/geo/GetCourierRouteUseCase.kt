/*
 * Yields a CourierRoute by handing the nullable Long parameter directly to
 * OrdersRepository.getOrdersSince, with no further processing.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.repository.OrdersRepository

class GetCourierRouteUseCase(
        private val repo: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) :
        UseCase<CourierRoute, Long?>(executionScheduler, postExecutionScheduler) {

    /**
     * A null parameter is passed through unchanged, so the repository decides how it is handled.
     */
    override fun buildObservable(params: Long?): Single<CourierRoute> {
        return repo.getOrdersSince(params)
    }
}
