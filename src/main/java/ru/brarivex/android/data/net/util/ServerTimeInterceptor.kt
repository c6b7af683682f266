/*
 * Reads the server's clock from the x-servertime response header and hands it to
 * AdjustedDate.syncClock.
 */
package ru.brarivex.android.data.net.util

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import okhttp3.Interceptor
import okhttp3.Response
import ru.brarivex.android.data.utility.AdjustedDate

class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without the header passes through untouched. A value that is not ISO 8601
        // makes parse throw, and that exception leaves intercept in place of the response.
        response.header("x-servertime", null)?.let { serverTime ->
            val serverDate = ISO8601Utils.parse(serverTime, ParsePosition(0))
            AdjustedDate.syncClock(serverDate)
        }
        return response
    }
}
