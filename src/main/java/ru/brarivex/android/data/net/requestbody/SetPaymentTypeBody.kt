/*
 * Turns payment choices into the payment_info object that SetCreateOrderBody nests. Cash change
 * goes to change_from. An optional OnlinePaymentInfo is flattened into a nested OnlineInfoBody,
 * with its type reduced to the apiName string.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

class SetPaymentTypeBody(type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?) {
    @SerializedName("type")
    private val type: String = type

    @SerializedName("change_from")
    private val changeFrom: Int? = change

    /**
     * Stays null when onlinePaymentInfo is null. Otherwise it copies the token, card holder,
     * save-card flag and card id as they are.
     */
    @SerializedName("online")
    private val onlineInfo: OnlineInfoBody? = onlinePaymentInfo?.let {
        OnlineInfoBody(
            it.type.apiName,
            it.token,
            it.cardHolder,
            it.saveCard,
            it.cardId
        )
    }

    /**
     * Fixed to true for every instance, because no constructor parameter sets it.
     */
    @SerializedName("is_qr_prepayment")
    private val isQrPrepayment: Boolean = true

    data class OnlineInfoBody(
        @SerializedName("type")
        private val type: String,
        @SerializedName("token")
        private val token: String?,
        @SerializedName("cart_holder")
        private val cardHolder: String?,
        @SerializedName("save_card")
        private val saveCard: Boolean?,
        @SerializedName("card_id")
        private val cardId: Int?
    )
}
