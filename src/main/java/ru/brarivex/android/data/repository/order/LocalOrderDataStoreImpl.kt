/*
 * Keeps only the last saved orders page in memory: load returns null until a save, and saving null
 * clears the page.
 */
package ru.brarivex.android.data.repository.order

import ru.brarivex.android.domain.model.OrdersPage

class LocalOrderDataStoreImpl : LocalOrderDataStore {
    private var orders: OrdersPage? = null

    override fun loadOrders(): OrdersPage? {
        return orders
    }

    override fun saveOrders(orders: OrdersPage?) {
        this.orders = orders
    }
}
