/*
 * Returns the outcome of scoring an order, pairing the shared success flag and "error_message"
 * text with an order object when one is sent. toString, equals and hashCode all take the three
 * properties in the same order.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.OrderEntity

class ScoreOrderResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess: Boolean = false

    @SerializedName("error_message")
    override var message: String? = null

    /**
     * Stays null when the reply has no "order" key, and then adds 0 to the hash.
     */
    @SerializedName("order")
    var order: OrderEntity? = null


    override fun toString(): String {
        return "ScoreOrderResponse(success=$isSuccess, message=$message, order=$order)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScoreOrderResponse

        if (isSuccess != other.isSuccess) return false
        if (message != other.message) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

}
