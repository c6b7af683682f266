package spay.sdk.domain.model.response

data class PaymentPlanBnplResponseBody(
    val isBnplEnabled: Boolean,
)
