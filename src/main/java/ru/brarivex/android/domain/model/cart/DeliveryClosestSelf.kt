package ru.brarivex.android.domain.model.cart

import java.util.Date

/**
 * Объект, хранящий информацию о ресторане, выбранном, как ближайший.
 */
data class DeliveryClosestSelf(
        val departmentId: Int,
        val deliveryTime: Date,
        var address: String? = null,
        var range: Int = -1
)
