package app.payment

/**
 * Keeps the gateway's cookies in the SDK's preferences, so they outlive the process.
 */
class SetCookieHandler(
    private val secureSharedPreferences: SecureSharedPreferences,
    private val metricUtil: PaymentEventHandler,
) : AnalyticsTracker {

    /**
     * Only the name=value part of each Set-Cookie value is kept; its attributes are dropped.
     */
    override fun saveCookies(cookies: List<String>) {
        val pairs = cookies.map { it.substringBefore(';').trim() }.filter { it.isNotEmpty() }
        secureSharedPreferences.putString(KEY_COOKIES, pairs.joinToString(SEPARATOR))
    }

    override fun getCookies(): List<String> =
        secureSharedPreferences.getString(KEY_COOKIES)
            ?.split(SEPARATOR)
            ?.filter { it.isNotEmpty() }
            .orEmpty()

    private companion object {
        const val KEY_COOKIES = "spay_cookies"
        const val SEPARATOR = "\n"
    }
}
