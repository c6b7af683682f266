/*
 * Shows a payment page in a full-screen WebView and reports the outcome to the caller as an
 * activity result. Callers build the launch intent through the companion, which packs the payment
 * URL, an optional QR link and a close flag. onCreate loads the URL or the intent data and hands
 * any QR link to an external app. Every navigation passes through handleRedirect, which sends
 * non-http schemes to other apps and finishes with RESULT_OK or RESULT_CANCELED when a result URL
 * appears. Below API 24 the client also re-checks untrusted TLS certificates against CAs bundled
 * as raw PEM resources.
 */
package ru.brarivex.android.view.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

class PaymentActivity : AppCompatActivity() {

    private var webView: WebView? = null

    /**
     * Base client: it logs the kind of TLS error and then defers to the default WebViewClient
     * handling. Both URL-loading overloads feed the same callback, whose true return keeps the
     * WebView from loading that URL.
     */
    open class OnlinePaymentWebClient(private val redirectCallback: (String) -> Boolean) : WebViewClient() {

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Errors other than these four kinds are not logged.
            when (error!!.primaryError) {
                SslError.SSL_NOTYETVALID ->
                    Log.v("WEB_VIEW_EXAMPLE", "The certificate is not yet valid.")
                SslError.SSL_EXPIRED ->
                    Log.v("WEB_VIEW_EXAMPLE", "The certificate has expired.")
                SslError.SSL_IDMISMATCH ->
                    Log.v("WEB_VIEW_EXAMPLE", "The certificate Hostname mismatch.")
                SslError.SSL_UNTRUSTED ->
                    Log.v("WEB_VIEW_EXAMPLE", "Untrusted")
            }
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return redirectCallback(url)
        }

        /**
         * API 24+ overload, reduced to the URL string so both paths share one callback.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return redirectCallback(request.url.toString())
        }
    }

    /**
     * Client used below API 24. It accepts a certificate error only when the peer certificate
     * passes a hostname check and at least one trust manager built from the bundled CAs.
     */
    private class CheckServerTrustedWebViewClient(
        private val trustManagerFactory: TrustManagerFactory,
        redirectCallback: (String) -> Boolean)
        : OnlinePaymentWebClient(redirectCallback) {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.d("WEB_VIEW_EXAMPLE", "onReceivedSslError")
            // Stays false unless a trust manager accepts the certificate, so any other error type,
            // or any exception below, ends in cancel.
            var passVerify = false
            if (error?.primaryError == SslError.SSL_UNTRUSTED) {
                val certificate = error.certificate
                Log.d("WEB_VIEW_EXAMPLE", "subjectDN: ${certificate.issuedTo.dName}")
                try {
                    // SslCertificate keeps its X509Certificate in a hidden field
                    val x509CertificateField = certificate.javaClass.getDeclaredField("mX509Certificate")
                    x509CertificateField.isAccessible = true
                    val x509Certificate = x509CertificateField.get(certificate) as X509Certificate
                    // The bundled CAs vouch only for the chain; the certificate must also be
                    // issued for the page's host.
                    val host = Uri.parse(error.url).host
                    // A missing host also counts as a failure; the exception is caught by the
                    // outer catch and leaves passVerify false.
                    if (host == null || !OkHostnameVerifier.verify(host, x509Certificate)) {
                        throw SSLPeerUnverifiedException("Hostname $host not verified")
                    }
                    // Only the leaf certificate is checked; no intermediates sent by the server
                    // are included.
                    val certificates = arrayOf(x509Certificate)
                    for (trustManager in trustManagerFactory.trustManagers) {
                        if (trustManager is X509TrustManager) {
                            try {
                                trustManager.checkServerTrusted(certificates, "generic")
                                passVerify = true
                                // The first accepting manager is enough; a rejecting one is logged
                                // and the next is tried.
                                break
                            } catch (e: Exception) {
                                Log.e("WEB_VIEW_EXAMPLE", "verify trustManager failed", e)
                            }
                        }
                    }
                    Log.d("WEB_VIEW_EXAMPLE", "passVerify: $passVerify")
                } catch (e: Exception) {
                    Log.e("WEB_VIEW_EXAMPLE", "verify cert fail", e)
                }
            }
            // On a non-null handler exactly one of proceed or cancel is called.
            if (passVerify) {
                handler?.proceed()
            } else {
                handler?.cancel()
            }
        }
    }

    companion object {

        /**
         * Raw resource names loaded into the trust store; each name also serves as the store
         * alias.
         */
        private val certNames = listOf(
            "root",
            "sub"
        )

        /**
         * Request code under which startPayment launches the activity.
         */
        fun requestCode() = 888

        fun startPayment(fragment: Fragment, paymentUrl: String?, sbpQrUrl: String? = null, bankInvoiceId: String? = null, packageName: String? = null) {
            fragment.startActivityForResult(
                createIntent(fragment, paymentUrl, sbpQrUrl, bankInvoiceId, packageName), requestCode()
            )
        }

        /**
         * CAN_CLOSE is true when no QR link is given. For example, sbpQrUrl = null or "" gives
         * true, while any non-empty link gives false and blocks back navigation. The package is
         * set only when packageName is given.
         */
        fun createIntent(fragment: Fragment, paymentUrl: String?, sbpQrUrl: String? = null, bankInvoiceId: String? = null, packageName: String? = null): Intent {
            return Intent(fragment.activity, PaymentActivity::class.java).also {
                it.putExtra("ru.brarivex.android.extra.PAYMENT_URL", paymentUrl)
                it.putExtra("ru.brarivex.android.extra.QR_URL", sbpQrUrl)
                it.putExtra("ru.brarivex.android.extra.CAN_CLOSE", sbpQrUrl.isNullOrEmpty())
                it.putExtra("ru.brarivex.android.extra.BANK_INVOICE_ID", bankInvoiceId)
                packageName?.let { pkg -> it.setPackage(pkg) }
            }
        }

    }

    /**
     * Builds a key store holding only the bundled PEM certificates and a default-algorithm
     * TrustManagerFactory over it; load(null, null) first creates the empty store.
     */
    private fun createTrustManagerFactory(): TrustManagerFactory {
        val cf = CertificateFactory.getInstance("X.509")
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            // Streams are opened in list order, so index i matches certNames[i]; each stream is
            // closed by use after parsing.
            certNames.map { openCertStream(it) }.forEachIndexed { i, s ->
                setCertificateEntry(certNames[i], s.use { cf.generateCertificate(it) })
            }
        }
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(trustStore)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while CAN_CLOSE is false; a missing extra defaults to allowing close.
        if(!intent.getBooleanExtra("ru.brarivex.android.extra.CAN_CLOSE", true)) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.loadWithOverviewMode = true
        webView!!.settings.useWideViewPort = true
        webView!!.settings.allowFileAccess = false
        webView!!.settings.allowContentAccess = true
        webView!!.settings.allowFileAccessFromFileURLs = false
        webView!!.settings.allowUniversalAccessFromFileURLs = false
        webView!!.settings.domStorageEnabled = true
        // API 24 and up pass certificate errors to the base client's handling; older versions get
        // the bundled-CA check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            webView!!.webViewClient = OnlinePaymentWebClient(::handleRedirect)
        else
            webView?.webViewClient =
                CheckServerTrustedWebViewClient(
                    createTrustManagerFactory(),
                    ::handleRedirect
                )
        // Both the payment URL and the intent data may be loaded; when both are present, the
        // second loadUrl replaces the first.
        intent.getStringExtra("ru.brarivex.android.extra.PAYMENT_URL")?.let{
            webView!!.loadUrl(it)
        }
        intent.data?.let{
            webView!!.loadUrl(it.toString())
            println("$it")
        }
        // The QR link is opened in another app right after the page starts loading.
        intent.getStringExtra("ru.brarivex.android.extra.QR_URL")?.let{
            openIntentUrl(it)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    /**
     * On success the activity stays open behind the launched app; failures other than
     * ActivityNotFoundException finish with RESULT_CANCELED.
     */
    private fun openIntentUrl(qrUrl: String?) {
        qrUrl ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qrUrl)))
        } catch (e: ActivityNotFoundException) {
            // result code: no app can open the QR link
            setResult(2222)
            finish()

        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }


    /**
     * Strips PEM armor and newlines, leaving the Base64 body. For example, "-----BEGIN
     * CERTIFICATE-----\nMIIB...\n-----END CERTIFICATE-----" becomes "MIIB...".
     */
    private fun stripPemArmor(pem: String): String {
        return pem
            .replace("\\s+", "")
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
    }

    /**
     * The whole certificate is decoded into memory and wrapped as a stream for CertificateFactory.
     */
    private fun decodeBase64Stream(base64cert: String): InputStream {
        val decoded = Base64.decode(base64cert, Base64.NO_WRAP)
        return ByteArrayInputStream(decoded)
    }

    private fun pemToStream(pem: String): InputStream {
        val stripped = stripPemArmor(pem)
        return decodeBase64Stream(stripped)
    }


    private fun readRawResource(certName: String): String {
        // The raw resource id is resolved by name at runtime; an unknown name yields 0, which
        // makes openRawResource throw Resources.NotFoundException.
        val resId = resources.getIdentifier(certName, "raw", packageName)
        // ISO-8859-1 maps each byte to one char, so ASCII PEM text comes through unchanged.
        return resources.openRawResource(resId).use { it.readBytes() }.toString(Charsets.ISO_8859_1)
    }


    private fun openCertStream(certName: String): InputStream {
        return readRawResource(certName).trim().let {
            pemToStream(it)
        }
    }

    /**
     * Always returns true, so the WebView never loads these URLs itself, whether or not another
     * app opened them.
     */
    private fun openExternalUrl(url: String): Boolean {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // if no app can handle the url, then do nothing
        }
        return true
    }


    /**
     * For example, ".../result?success=1" sets RESULT_OK and finishes, while success=0 sets
     * RESULT_CANCELED. Any other value finishes with the result set earlier, which by default is
     * RESULT_CANCELED. A result URL returns false unless it also contains "taldavel-opener", so
     * the WebView still loads it while finishing.
     */
    private fun handleResultUrl(url: String): Boolean {
        if (url.contains("result?success=")) {
            println(url)
            val qs = url.substring(url.indexOf('?'), url.length)
            if (qs.contains("success=1")) {
                setResult(Activity.RESULT_OK)
            } else if (qs.contains("success=0")) {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
        // URLs containing this marker are kept out of the WebView.
        if (url.contains("taldavel-opener"))
        {
            return true
        }
        return false
    }

    private fun handleRedirect(url: String): Boolean {
        return if (!url.startsWith("http") && !url.startsWith("https")) {
            openExternalUrl(url)
        } else
        handleResultUrl(url)
    }


}
