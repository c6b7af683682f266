/*
 * Domain model of the card list response: session, user, order amount, payment tools and merchant
 * details.
 */
package spay.sdk.domain.model.response

data class ListOfCardsResponseBody(
    val sessionId: String,
    val userInfo: UserInfo,
    val orderAmount: OrderAmount?,
    val paymentToolInfo: List<PaymentToolInfo>?,
    val merchantName: String?,
    val merchantLogoUrl: String?,
    val countAdditionalCards: Int?,
    val additionalCards: Boolean?,
)
