package spay.sdk.domain.model

/**
 * The payment being submitted: the merchant's credentials, the order and the payment token.
 */
data class PaymentModel(
    val authorization: String,
    val merchantLogin: String,
    val orderId: String,
    val paymentToken: String,
)
