package spay.sdk.domain.model

/**
 * What the BNPL button shows: its title and subtitle, and the logos of its active and inactive
 * states.
 */
data class BnplButtonData(
    val header: String,
    val content: String,
    val activeButtonLogo: String?,
    val inactiveButtonLogo: String?,
)
