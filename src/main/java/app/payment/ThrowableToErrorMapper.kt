/*
 * Maps a thrown error to an ErrorEntity: an unknown host means no internet, a socket time-out
 * means time-out, HTTP errors go by status code, and anything else is unknown.
 */
package app.payment

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import spay.sdk.domain.model.response.ErrorEntity

internal class ThrowableToErrorMapper : ErrorMapper {
    override fun map(error: Any) = when (error) {
        is UnknownHostException -> ErrorEntity.NoInternet
        is SocketTimeoutException -> ErrorEntity.TimeOut
        is HttpException -> {
            when (error.code()) {
                401 -> ErrorEntity.Unauthorized
                400 -> ErrorEntity.BadRequest
                404 -> ErrorEntity.NotFound
                // For example, HTTP 429 or 500 becomes UnknownApiResult, while 502 falls through
                // to Unknown.
                403, 408, 423, 429, 500 -> ErrorEntity.UnknownApiResult
                503 -> ErrorEntity.ServiceUnavailable
                else -> ErrorEntity.Unknown
            }
        }

        else -> ErrorEntity.Unknown
    }
}
