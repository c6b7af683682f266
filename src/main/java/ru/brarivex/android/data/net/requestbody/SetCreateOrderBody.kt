/*
 * Builds the order-creation JSON from three nested objects: delivery address, payment info and
 * user data. The secondary constructor takes flat values and wraps each one in its nested body,
 * passing the payment values to SetPaymentTypeBody.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

data class SetCreateOrderBody(
    @SerializedName("delivery_address")
    private val comment: DeliveryAddress,

    @SerializedName("payment_info")
    private val paymentInfo: SetPaymentTypeBody,

    @SerializedName("user_data")
    private val userInfo: SetUserInfoBody
) {
    /**
     * The comment string ends up in delivery_address.comment. The primary property called comment
     * holds the whole DeliveryAddress object, not a string.
     */
    constructor(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?) : this(
        comment = DeliveryAddress(comment),
        paymentInfo = SetPaymentTypeBody(type, change, onlinePaymentInfo),
        userInfo = SetUserInfoBody(email)
    )

    class DeliveryAddress(comment: String?) {
        @SerializedName("comment")
        private val comment: String? = comment
    }

    class SetUserInfoBody(email: String?) {
        @SerializedName("email")
        private val email: String? = email
    }
}
