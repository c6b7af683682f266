package ru.brarivex.android.data.net.util

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS setup shared by the REST, socket and image clients. The trust manager accepts a chain when
 * any of the platform's trust managers accepts it, and the socket factory is built on it.
 */
object LetsScriptCertificates {

    val trustManager: X509TrustManager by lazy { CompositeTrustManager(platformTrustManagers()) }

    val sslSocketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
    }

    private fun platformTrustManagers(): List<X509TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>()
    }

    private class CompositeTrustManager(private val managers: List<X509TrustManager>) : X509TrustManager {

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
            check { it.checkClientTrusted(chain, authType) }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
            check { it.checkServerTrusted(chain, authType) }

        override fun getAcceptedIssuers(): Array<X509Certificate> =
            managers.flatMap { it.acceptedIssuers.asList() }.toTypedArray()

        // Passes when one manager accepts; otherwise rethrows the last failure.
        private fun check(block: (X509TrustManager) -> Unit) {
            var failure: CertificateException? = null
            for (manager in managers) {
                try {
                    block(manager)
                    return
                } catch (e: CertificateException) {
                    failure = e
                }
            }
            throw failure ?: CertificateException("No trust manager available")
        }
    }
}
