/*
 * Domain model of an order amount and currency, each possibly null.
 */
package spay.sdk.domain.model.response

data class OrderAmount(
    val amount: Long?,
    val currency: String?,
)
