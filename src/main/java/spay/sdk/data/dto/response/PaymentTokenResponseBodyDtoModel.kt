/*
 * Gson form of the payment token response; toModel requires the token and throws
 * MissingResponseFieldException naming the field when it is null, while the invoice id may stay
 * null.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.PaymentTokenResponseBody

data class PaymentTokenResponseBodyDto(
    @SerializedName("paymentToken") val paymentToken: String?,
    @SerializedName("initiateBankInvoiceId") val initiateBankInvoiceId: String?,
) : DataDtoInterface<PaymentTokenResponseBody> {

    override fun toModel() = PaymentTokenResponseBody(
        paymentToken = paymentToken ?: throw MissingResponseFieldException("paymentToken"),
        initiateBankInvoiceId = initiateBankInvoiceId,
    )
}
