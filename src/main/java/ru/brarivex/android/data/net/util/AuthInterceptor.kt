/*
 * Adds the cached token as the Authorization header of each outgoing request, unless the request
 * already has one.
 */
package ru.brarivex.android.data.net.util

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import ru.brarivex.android.data.cache.AppCache

class AuthInterceptor(private val appCache: AppCache) : Interceptor {
    companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val token = appCache.token

        // The token is sent as it is, with no scheme prefix. A null or empty token leaves the
        // request unchanged, and an Authorization value already set by the caller takes
        // precedence.
        if (token?.isNotEmpty() == true) {

            val headerToken = chain.request().headers["Authorization"]

            if (TextUtils.isEmpty(headerToken)) {
                requestBuilder.addHeader("Authorization", token)
            }
        }
        return chain.proceed(requestBuilder.build())
    }

}
