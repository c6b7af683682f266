package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.net.response.SuccessResponse

/**
 * Answer of cart/send: the order number and payment links on success, the server's cart with
 * an error message and code on failure.
 */
data class OrderCreationResultEntity(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("cart") val cart: CartEntity?,
    @SerializedName("number") val number: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("qr_url") val qrUrl: String?,
    @SerializedName("payment_data") val paymentData: PaymentData?,
    @SerializedName("online_id") val onlineId: String?
) : SuccessResponse {

    override val isSuccess: Boolean
        get() = success

    data class PaymentData(
        @SerializedName("bank_invoice_id") val bankInvoiceId: String?
    )
}
