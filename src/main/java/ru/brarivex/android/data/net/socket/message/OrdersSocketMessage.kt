package ru.brarivex.android.data.net.socket.message

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.OrderEntity

/**
 * A message of the orders socket: data.orderStatus holds the client's current orders.
 */
data class OrdersSocketMessage(
    @SerializedName("data")
    val data: Data
) {

    data class Data(
        @SerializedName("orderStatus")
        val orderStatus: List<OrderEntity>
    )
}
