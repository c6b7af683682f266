/*
 * Parses the socket registration reply. Besides the shared success flag and "error_message" text,
 * it carries the socket address from "ws" and two channel URLs. toString, equals and hashCode each
 * cover all five properties in the same order.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class RegisterSocketResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess = false

    @SerializedName("error_message")
    override var message: String? = null

    /**
     * Filled from the "ws" key and stays null when that key is absent.
     */
    @SerializedName("ws")
    var socket: String? = null

    @SerializedName("telegram_url")
    var telegramChanel: String? = null

    @SerializedName("whatsapp_url")
    var whatsappChanel: String? = null

    override fun toString(): String {
        // Plain concatenation prints absent values as the text null, for example success=false,
        // message=null.
        return "RegisterSocketResponse(success=" + isSuccess + ", message=" + message + ", socket=" + socket + ", telegramChanel=" + telegramChanel + ", whatsappChanel=" + whatsappChanel + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RegisterSocketResponse
        if (isSuccess != other.isSuccess) return false
        if (message != other.message) return false
        if (socket != other.socket) return false
        if (telegramChanel != other.telegramChanel) return false
        if (whatsappChanel != other.whatsappChanel) return false
        return true
    }

    /**
     * Starts from the Boolean hash, 1231 for true or 1237 for false. Each nullable string is
     * folded in with factor 31, adding 0 for null.
     */
    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (socket?.hashCode() ?: 0)
        result = 31 * result + (telegramChanel?.hashCode() ?: 0)
        result = 31 * result + (whatsappChanel?.hashCode() ?: 0)
        return result
    }
}
