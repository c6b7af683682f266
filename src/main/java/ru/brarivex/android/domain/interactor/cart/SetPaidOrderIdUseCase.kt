/*
 * Removes the order with the given id from OrdersRepository by a direct call, with no schedulers
 * or Single.
 */
package ru.brarivex.android.domain.interactor.cart

import ru.brarivex.android.domain.repository.OrdersRepository

class SetPaidOrderIdUseCase(private val ordersRepository: OrdersRepository) {

    fun setPaidOrder(orderId: String?) {
        ordersRepository.removeOrder(orderId)
    }
}
