package spay.sdk.domain.model

/**
 * BNPL (pay in parts) data of the current payment; the companion holds the session's current one.
 */
data class BnplPaymentData(
    val isBnplEnabled: Boolean = false,
) {
    companion object {
        @JvmStatic
        var bnplPaymentData: BnplPaymentData = BnplPaymentData()
    }
}
