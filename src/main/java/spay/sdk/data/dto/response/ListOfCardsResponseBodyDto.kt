/*
 * Converts the card-list response between its Gson transfer form and the domain model, passing the
 * nested user, amount and payment-tool objects through their own toModel/toDto and list helpers.
 * toModel requires sessionId and user info and leaves the rest optional, and toDto reverses the
 * mapping.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.ListOfCardsResponseBody

data class ListOfCardsResponseBodyDto(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("userInfo") val userInfoDto: UserInfoDto?,
    @SerializedName("orderAmount") val orderAmountDto: OrderAmountDto?,
    @SerializedName("paymentToolInfo") val paymentToolInfoDto: List<PaymentToolInfoDto>?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("logoUrl") val merchantLogoUrl: String?,
    @SerializedName("countAdditionalCards") val countAdditionalCards: Int?,
    @SerializedName("additionalCards") val additionalCards: Boolean?,
) : DataDtoInterface<ListOfCardsResponseBody> {

    override fun toModel() = ListOfCardsResponseBody(
        sessionId = sessionId ?: throw MissingResponseFieldException("sessionId"),
        userInfo = userInfoDto?.toModel() ?: throw MissingResponseFieldException("userInfoDto"),
        orderAmount = orderAmountDto?.toModel(),
        paymentToolInfo = paymentToolInfoDto?.toModelList(),
        merchantName = merchantName,
        merchantLogoUrl = merchantLogoUrl,
        countAdditionalCards = countAdditionalCards,
        additionalCards = additionalCards,
    )

}

fun ListOfCardsResponseBody.toDto() = ListOfCardsResponseBodyDto(
    sessionId = sessionId,
    userInfoDto = userInfo.toDto(),
    orderAmountDto = orderAmount?.toDto(),
    paymentToolInfoDto = paymentToolInfo?.toDtoList(),
    merchantName = merchantName,
    merchantLogoUrl = merchantLogoUrl,
    countAdditionalCards = countAdditionalCards,
    additionalCards = additionalCards,
)
