package app.payment

import okhttp3.Response

/**
 * Keeps the cookies each gateway answer sets, and gives them back as one Cookie header value.
 */
class CookieResponseHandler(
    private val cookieHandler: AnalyticsTracker,
) : ResponseHandler {

    /**
     * The kept cookies joined for a Cookie header; empty when none are kept. The flag does not
     * change the text.
     */
    override fun buildMessage(isByConstructor: Boolean): String =
        cookieHandler.getCookies().joinToString("; ")

    /**
     * An answer without Set-Cookie headers leaves the kept cookies as they are.
     */
    override fun handleResponse(response: Response) {
        val cookies = response.headers("Set-Cookie")
        if (cookies.isNotEmpty()) {
            cookieHandler.saveCookies(cookies)
        }
    }
}
