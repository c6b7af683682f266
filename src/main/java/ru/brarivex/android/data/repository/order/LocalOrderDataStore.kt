/*
 * Contract for holding and returning a single nullable orders page.
 */
package ru.brarivex.android.data.repository.order

import ru.brarivex.android.domain.model.OrdersPage

interface LocalOrderDataStore {

    fun loadOrders(): OrdersPage?

    fun saveOrders(orders: OrdersPage?)
}
