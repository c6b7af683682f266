/*
 * Gson body of the payment order response, carrying only a nullable state.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentOrderResponseBodyDto(
    @SerializedName("state") val state: String?,
)
