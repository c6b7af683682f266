package ru.brarivex.android.domain.interactor.order

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Subject, которая возвращает список открытых заказов.
 * Набор данных и обновление списка происходит на уровне репозитория.
 */
class CurrentOrdersSubject(private val repository: OrdersRepository,
                           private val postExecutionScheduler: Scheduler) {

    /**
     * Подписаться на обновление списка текущих заказов.
     */
    fun subscribe(subscriber: Observer<List<Order>>) {
        // Because observeOn comes before map, the filtering and the subscriber both run on
        // postExecutionScheduler. An empty list, or one holding only excluded types, reaches the
        // subscriber as empty.
        repository.getOrderUpdates()
                .observeOn(postExecutionScheduler)
                // пожертвования, чаевые и подарочные сертификаты в список не попадают
                .map { orders -> orders.filter { it.deliveryType != "donation" && it.deliveryType != "tips" && it.deliveryType != "gift_certificate" } }
                .subscribe(subscriber)
    }
}
