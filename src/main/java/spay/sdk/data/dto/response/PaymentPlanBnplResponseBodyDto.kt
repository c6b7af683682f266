/*
 * Gson form of the BNPL plan response, mapped to its domain model; the button and schedule data
 * pass through to the model unchanged.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.BnplButtonData
import spay.sdk.domain.model.BnplGraphData
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * Here the flag stays nullable, so an absent field is still visible until toModel turns it into
 * false.
 */
data class PaymentPlanBnplResponseBodyDto(
    @SerializedName("isBnplEnabled") val isBnplEnabled: Boolean?,
    @SerializedName("buttonBnpl") val buttonBnpl: BnplButtonData? = null,
    @SerializedName("graphBnpl") val graphBnpl: BnplGraphData? = null,
) : DataDtoInterface<PaymentPlanBnplResponseBody> {

    /**
     * A missing flag counts as disabled.
     */
    override fun toModel() = PaymentPlanBnplResponseBody(
        isBnplEnabled = isBnplEnabled ?: false,
        buttonBnpl = buttonBnpl,
        graphBnpl = graphBnpl,
    )
}
