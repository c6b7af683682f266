/*
 * Sends each URL the WebView is about to load through the owner's urlProcessor, and the result of
 * check decides whether the WebView skips loading it.
 */
package app.payment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client to intercept and process urls during loading process
 */
class UrlOverrideClient(
    private val owner: UrlOverrideOwner
) : WebViewClient() {

    /**
     * This older string-based overload is the one the platform calls on versions before
     * WebResourceRequest.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return owner.urlProcessor.check(url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL reaches check as null.
        return owner.urlProcessor.check(request?.url?.toString())
    }

}
