package app.payment

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the kept gateway cookies with every request and keeps the ones each answer sets. A failed
 * call is logged and its exception passed on.
 */
class AuthInterceptor(
    private val logger: HttpLoggingInterceptor.Logger,
    private val cookieStore: ResponseHandler,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = cookieStore.buildMessage(false)
        val request = if (cookies.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Cookie", cookies).build()
        }
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            logger.log("${request.method} ${request.url} failed: $e")
            throw e
        }
        cookieStore.handleResponse(response)
        return response
    }
}
