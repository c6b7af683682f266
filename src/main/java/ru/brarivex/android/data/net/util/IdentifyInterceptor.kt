/*
 * Stamps every request with device uuid, app version and platform headers. It also keeps an API
 * key derived from the server's X-Api-Key response header and sends that key with later requests.
 */
package ru.brarivex.android.data.net.util

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class IdentifyInterceptor(
    private val uuid: String,
    private val appVersion: String
) : Interceptor {

    companion object {
        internal const val X_PLATFORM = "android"
    }

    private var apiKey: Int? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        requestBuilder.addHeader("uuid", uuid)

        requestBuilder.addHeader("App-Version", appVersion)

        requestBuilder.addHeader("x-platform", X_PLATFORM)

        // The first request carries no key. Each later request carries the key computed from the
        // most recent response that had the header.
        apiKey?.let {
            requestBuilder.addHeader("X-Api-Key", it.toString())
        }

        val response = chain.proceed(requestBuilder.build())

        val responseApiKey = response.header("X-Api-Key", null)

        // A response without the header keeps the previous key. The raw server value is never sent
        // back, only the value ApiKeyGenerator derives from it and the uuid.
        if (responseApiKey != null) {
            val mApiKey = ApiKeyGenerator().generateKey(responseApiKey, uuid)

            apiKey = mApiKey
        }

        return response
    }

}
