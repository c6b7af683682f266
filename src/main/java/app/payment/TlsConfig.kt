package app.payment

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings of the SDK's HTTP client: the socket factory and the trust manager behind it.
 */
interface TlsConfig {
    val sslSocketFactory: SSLSocketFactory
    val trustManager: X509TrustManager
}
