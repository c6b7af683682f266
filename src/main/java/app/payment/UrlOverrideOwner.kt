package app.payment

/**
 * Holder of the check that decides which urls a web page may not load itself.
 */
interface UrlOverrideOwner {
    val urlProcessor: UrlProcessor
}

/**
 * True when the url is handled here and the web page must not load it.
 */
fun interface UrlProcessor {
    fun check(url: String?): Boolean
}
