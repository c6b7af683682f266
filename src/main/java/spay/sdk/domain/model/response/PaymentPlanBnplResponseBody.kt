/*
 * Domain model of the BNPL plan; its enabled flag is non-null, unlike the DTO's.
 */
package spay.sdk.domain.model.response

import spay.sdk.domain.model.BnplButtonData
import spay.sdk.domain.model.BnplGraphData

data class PaymentPlanBnplResponseBody(
    val isBnplEnabled: Boolean,
    val buttonBnpl: BnplButtonData? = null,
    val graphBnpl: BnplGraphData? = null,
)
