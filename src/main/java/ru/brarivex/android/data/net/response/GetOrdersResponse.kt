/*
 * Holds a list of orders and its total count. There are no equals overrides, so two instances
 * compare by identity.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.OrderEntity

class GetOrdersResponse {
    @SerializedName(value = "orders")
    var orders: List<OrderEntity>? = null
    @SerializedName(value = "total_count")
    var totalCount = 0
}
