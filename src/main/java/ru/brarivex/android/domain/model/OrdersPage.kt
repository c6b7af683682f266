package ru.brarivex.android.domain.model

/**
 * One page of the order history, with the paging values it was loaded with.
 */
data class OrdersPage(
    val orders: List<Order>,
    val total: Int,
    val count: Int,
    val offset: Int,
)
