package spay.sdk.api

/**
 * Error reported to the merchant app; description is meant to be shown to the user.
 */
data class MerchantError(
    val code: Int? = null,
    val description: String? = null,
)
