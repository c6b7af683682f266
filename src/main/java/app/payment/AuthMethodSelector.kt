package app.payment

import spay.sdk.RedirectActivity

internal class AuthMethodSelector : RedirectHandler {

    // Returns the first successful result of a supporting handler, or an empty result if none succeeds
    override suspend fun handleRedirect(
        redirectHandlers: List<AuthRedirectHandler>,
        activity: RedirectActivity
    ): Result<*> {
        for (handler in redirectHandlers) {
            if (handler.isSupported(activity)) {
                // Every handler is asked for the full-emission auth type. A failed result falls
                // through to the next supporting handler.
                val result = handler.handleRedirect(activity,AuthRedirectHandler.RedirectType.AUTH_FOR_FULL_EMISSION)
                if (result.isSuccess){
                    return result
                }
            }
        }
        return EmptyResult()
    }
}
