package app.payment

/**
 * Outcome of the device security check; a failure names the checks that did not pass.
 */
sealed class BizoneResult {
    object BizoneSuccess : BizoneResult()

    data class BizoneFailure(
        val errorExtras: Map<SessionParams.Name, SessionParams.Value?>,
    ) : BizoneResult()
}
