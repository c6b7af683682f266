package spay.sdk.api

/**
 * Result handed to the initialize callback once the remote config has been loaded or has failed.
 */
sealed class InitializationResult {
    object Success : InitializationResult()

    data class ConfigError(val message: String) : InitializationResult()
}
