/*
 * Converts a payment tool between its Gson form and the domain model, one at a time or as whole
 * lists. Going to the model checks the four required fields in declaration order and throws on the
 * first null one, so a response missing both productName and paymentId reports only productName.
 * Going back to the DTO cannot fail, because every model field fits its nullable DTO field.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.PaymentToolInfo

data class PaymentToolInfoDto(
    @SerializedName("productName") val productName: String?,
    @SerializedName("paymentId") val paymentId: Int?,
    @SerializedName("priorityCard") val priorityCard: Boolean?,
    @SerializedName("paymentSourceType") val paymentSourceType: String?,
    @SerializedName("financialProductId") val financialProductId: String?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("paymentSystemType") val paymentSystemType: String?,
    @SerializedName("cardLogoUrl") val cardLogoUrl: String?,
    @SerializedName("countAdditionalCards") val countAdditionalCards: Int?,
) : DataDtoInterface<PaymentToolInfo> {

    /**
     * productName, paymentId, priorityCard and paymentSourceType are required.
     */
    override fun toModel() = PaymentToolInfo(
        productName = productName ?: throw MissingResponseFieldException("productName"),
        paymentId = paymentId ?: throw MissingResponseFieldException("paymentId"),
        priorityCard = priorityCard ?: throw MissingResponseFieldException("priorityCard"),
        paymentSourceType = paymentSourceType ?: throw MissingResponseFieldException("paymentSourceType"),
        financialProductId = financialProductId,
        cardNumber = cardNumber,
        paymentSystemType = paymentSystemType,
        cardLogoUrl = cardLogoUrl,
        countAdditionalCards = countAdditionalCards,
    )
}

/**
 * Reverse of toModel; the required fields are non-null here, so a DTO made this way maps back to
 * an equal model.
 */
fun PaymentToolInfo.toDto() = PaymentToolInfoDto(
    productName = productName,
    paymentId = paymentId,
    priorityCard = priorityCard,
    paymentSourceType = paymentSourceType,
    financialProductId = financialProductId,
    cardNumber = cardNumber,
    paymentSystemType = paymentSystemType,
    cardLogoUrl = cardLogoUrl,
    countAdditionalCards = countAdditionalCards,
)

/**
 * Maps element by element, keeping order; one invalid entry makes the whole call throw, and an
 * empty list gives an empty list.
 */
fun List<PaymentToolInfoDto>.toModelList(): List<PaymentToolInfo> = map { it.toModel() }

fun List<PaymentToolInfo>.toDtoList(): List<PaymentToolInfoDto> = map { it.toDto() }
