package app.payment

/**
 * Keeps what the analytics of a session needs between requests: the gateway's cookies.
 */
interface AnalyticsTracker {
    /**
     * Replaces the kept cookies with these Set-Cookie values.
     */
    fun saveCookies(cookies: List<String>)

    /**
     * The kept cookies, as name=value pairs; empty when none are kept.
     */
    fun getCookies(): List<String>
}
