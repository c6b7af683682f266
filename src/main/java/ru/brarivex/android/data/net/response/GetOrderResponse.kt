/*
 * Carries one fetched order with the success flag and an error text, mapping the "error" key onto
 * errorMessage. equals and hashCode compare all three properties, and a null order or message adds
 * 0 to the hash.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.OrderEntity

class GetOrderResponse {

    @SerializedName("success")
    var isSuccess = false
    @SerializedName("order")
    var order: OrderEntity? = null
    @SerializedName("error")
    var errorMessage: String? = null

    override fun toString(): String {
        return "GetOrderResponse(" +
            "isSuccess=$isSuccess, order=$order, errorMessage=$errorMessage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetOrderResponse

        if (isSuccess != other.isSuccess) return false
        if (order != other.order) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }
}
