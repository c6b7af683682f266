package spay.sdk.domain.model

/**
 * What the alert offering biometric sign-in shows.
 */
data class BiometricSuggestionModel(
    val title: String,
    val description: String,
)
