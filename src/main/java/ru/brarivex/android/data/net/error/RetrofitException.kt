/*
 * Wraps a failed Retrofit call in a single RuntimeException. It carries a Kind, and also the URL,
 * response, cause and HTTP code when they apply. Instances are built only through the companion
 * factories. forbidden and http fill the response fields. network and both unexpected variants
 * leave url, response, httpCode and retrofit null.
 */
package ru.brarivex.android.data.net.error

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/** Failure of a Retrofit call, tagged with the [Kind] of failure.  */
class RetrofitException internal constructor(
    message: String?,
    private val url: String?,
    private val response: Response<*>?,
    /** The event kind which triggered this error.  */
    val kind: Kind,
    private val exception: Throwable?,
    val httpCode: Int?,
    private val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    enum class Kind {
        /** An [IOException] occurred while communicating to the server.  */
        NETWORK,
        /** A non-200 HTTP status code was received from the server.  */
        HTTP,
        /**
         * A 403 response; this kind is built without a cause exception.
         */
        FORBIDDEN,
        /**
         * Any failure that is not HTTP or IO, or a failure described only by a message.
         */
        UNEXPECTED
    }

    companion object {

        fun forbidden(url: String?, response: Response<*>, retrofit: Retrofit?): RetrofitException {
            // For example, code 403 with reason Forbidden gives the message "403 Forbidden".
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.FORBIDDEN, null, response.code(), retrofit)
        }

        fun http(url: String?, response: Response<*>, httpException: HttpException, retrofit: Retrofit?): RetrofitException {
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.HTTP, httpException, response.code(), retrofit)
        }

        fun network(exception: IOException): RetrofitException {
            // The message comes from the IOException and may be null.
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null, null)
        }

        fun unexpectedMessage(message: String): RetrofitException {
            return RetrofitException(message, null, null, Kind.UNEXPECTED, null, null, null)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null, null)
        }
    }
}
