/*
 * Synchronously returns the orders repository's order token as the paid order id, with no
 * scheduler or Rx wrapping.
 */
package ru.brarivex.android.domain.interactor.cart

import ru.brarivex.android.domain.repository.OrdersRepository

class GetPaidOrderIdUseCase(
    private val repository: OrdersRepository
) {

    fun getPaidOrderId(): String? {
        return repository.getOrderToken()
    }
}
