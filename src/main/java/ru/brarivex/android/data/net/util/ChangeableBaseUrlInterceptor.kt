/*
 * Retries a request once against a fallback base URL when the first attempt fails with an
 * IOException.
 */
package ru.brarivex.android.data.net.util

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class ChangeableBaseUrlInterceptor : Interceptor {

    @Volatile
    private var baseUrl: HttpUrl? = (System.getProperty("brarivex.api.url") ?: "https://api.delivery.example/api/").toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
        val request = request()
        try {
            proceed(request)
        } catch (e: IOException) {
            // When the base URL could not be parsed, the original error is rethrown.
            val newBase = baseUrl ?: throw e

            // Only scheme, host and port are replaced. The path and query of the failed request
            // are kept, and the base URL's own path is ignored. A second IOException reaches the
            // caller.
            val newUrly = request().url.newBuilder()
                .scheme(newBase.scheme)
                .host(newBase.toUrl().toURI().host)
                .port(newBase.port)
                .build()
            val newRequest = request().newBuilder()
                .url(newUrly)
                .build()

            proceed(newRequest)
        }
    }
}
