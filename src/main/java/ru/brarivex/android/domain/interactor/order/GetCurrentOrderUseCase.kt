/*
 * Fetches one Order by a string identifier through the repository's getOrderByOnlineId and returns
 * that Single as it is.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Получение текущего заказа по его строковому идентификатору.
 */
class GetCurrentOrderUseCase(private val repository: OrdersRepository,
                             executionScheduler: Scheduler,
                             postExecutionScheduler: Scheduler)
    : UseCase<Order, String?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is nullable and is passed on without a null check, so handling a null id is left to
     * the repository.
     */
    override fun buildObservable(params: String?): Single<Order> = repository.getOrderByOnlineId(params)
}
