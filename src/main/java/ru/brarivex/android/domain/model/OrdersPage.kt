package ru.brarivex.android.domain.model

/**
 * Orders are untyped (List<*>), so readers get Any? and must cast.
 */
data class OrdersPage(
    val orders: List<*>,
    val total: Int,
    val count: Int,
    val offset: Int,
)
