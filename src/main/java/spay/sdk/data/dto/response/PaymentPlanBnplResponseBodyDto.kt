package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

data class PaymentPlanBnplResponseBodyDto(
    @SerializedName("isBnplEnabled") val isBnplEnabled: Boolean?,
) : DataDtoInterface<PaymentPlanBnplResponseBody> {

    /**
     * A missing flag counts as disabled.
     */
    override fun toModel() = PaymentPlanBnplResponseBody(
        isBnplEnabled = isBnplEnabled ?: false,
    )
}
