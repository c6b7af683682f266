/*
 * Maps the order amount between its Gson form and the domain model, copying both fields unchanged
 * in each direction, nulls included.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.OrderAmount

data class OrderAmountDto(
    @SerializedName("amount") val amount: Long?,
    @SerializedName("currency") val currency: String?,
) : DataDtoInterface<OrderAmount> {

    override fun toModel() = OrderAmount(
        amount = amount,
        currency = currency,
    )
}

fun OrderAmount.toDto() = OrderAmountDto(
    amount = amount,
    currency = currency,
)
