/*
 * Holds one ticket that Gson reads from JSON, with JSON keys set by SerializedName. It gives
 * tickets value equality over all five fields, so equal tickets also share a hash.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class BingoTicketEntity(
        @SerializedName("background_url") val backgroundUrl: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("numbers") val numbers: List<Int>,
        @SerializedName("order_date") val orderDate: Date,
        @SerializedName("order_code") val orderNumber: String

){
    /**
     * Checks id first and the numbers list last; lists match only when they hold the same numbers
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BingoTicketEntity) return false

        if (id != other.id) return false
        if (orderNumber != other.orderNumber) return false
        if (orderDate != other.orderDate) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (numbers != other.numbers) return false

        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31, adding 0 for a null background url, so
     * tickets that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + orderDate.hashCode()
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + numbers.hashCode()
        return result
    }

    override fun toString(): String {
        return "BingoTicketEntity(id=$id, orderNumber=$orderNumber, orderDate=$orderDate, backgroundUrl=$backgroundUrl, numbers=$numbers)"
    }
}
