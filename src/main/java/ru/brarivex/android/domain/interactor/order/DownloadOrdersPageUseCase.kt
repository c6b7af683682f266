/*
 * Loads one page of the client's order history with a fixed page size of 10. The Params offset is
 * a page number, not an item index, and saveResult goes to the repository untouched.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Подгружает очередную страницу с историей заказов клиента
 */
class DownloadOrdersPageUseCase(private val repository: OrdersRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler)
    : UseCase<OrdersPage, DownloadOrdersPageUseCase.Params>(executionScheduler, postExecutionScheduler) {

    // страница содержит 10 заказов
    override fun buildObservable(params: DownloadOrdersPageUseCase.Params) =
            repository.getOrders(10,
                    params.offset * 10,
                    params.saveResult)

    /**
     * For offset 3 the repository receives 10 and 30. saveResult is a var, so changing it after
     * construction also changes data-class equality and hashCode.
     */
    data class Params(val offset: Int,
                      var saveResult: Boolean)

    companion object {}
}
