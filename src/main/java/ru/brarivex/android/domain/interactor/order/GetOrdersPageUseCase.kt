/*
 * Loads the client's order history page with no input and returns the OrdersPage Single from the
 * repository's getOrderHistory.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Подгружает страницу с историей заказов клиента
 */
class GetOrdersPageUseCase(private val repository: OrdersRepository,
                           executionScheduler: Scheduler,
                           postExecutionScheduler: Scheduler)
    : UseCase<OrdersPage, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * Unlike DownloadOrdersPageUseCase, this passes no limit or offset, so the page is not chosen
     * here.
     */
    override fun buildObservable(params: Unit) = repository.getOrderHistory()

    companion object {}
}
