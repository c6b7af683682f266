/*
 * Builds a trust manager from the certificates in raw resources and an SSL socket factory on top
 * of it. Reading sslSocketFactory first also builds trustManager, because the SSL context is
 * initialized with it.
 */
package app.payment

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts the certificates kept as raw resources (PEM or DER), each id of certsResourceIds one
 * certificate. Built lazily, on first use.
 */
class TlsConfigImpl(
    private val context: Context,
    private val certsResourceIds: List<Int>,
) : TlsConfig {

    override val trustManager: X509TrustManager by lazy {
        // Loaded with no stream, the store starts empty, so only the listed certificates are
        // trusted and the platform's default ones are not.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Aliases follow list order: cert_0, cert_1 and so on. A missing resource or an unparsable
        // certificate throws out of the lazy block, and the next access tries again.
        certsResourceIds.forEachIndexed { index, id ->
            context.resources.openRawResource(id).use { stream ->
                keyStore.setCertificateEntry("cert_$index", certificateFactory.generateCertificate(stream))
            }
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override val sslSocketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
    }
}
