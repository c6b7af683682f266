/*
 * Reports whether saving an order worked, using the shared success contract with the message read
 * from "error_message". Equality and hashing use only these two properties.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class SaveOrderResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess = false

    @SerializedName("error_message")
    override var message: String? = null


    override fun toString(): String {
        return "SaveOrderResponse(success=$isSuccess, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveOrderResponse

        if (isSuccess != other.isSuccess) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // false with a null message hashes to 1237 * 31 = 38347.
        var result = isSuccess.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
