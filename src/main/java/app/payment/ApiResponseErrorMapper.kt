package app.payment

import retrofit2.Response
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Maps the gateway's error answers: a parsed error body, or a failed response whose body is read
 * here. An answer with no readable error body becomes EmptyErrorBody.
 */
internal class ApiResponseErrorMapper : ErrorMapper {
    override fun map(error: Any): ErrorEntity = when (error) {
        is ApiErrorBody -> ErrorEntity.ApiError(error.errorCode, error.description)
        is Response<*> -> error.errorBody().parseError()?.let { map(it) } ?: ErrorEntity.EmptyErrorBody
        else -> ErrorEntity.EmptyErrorBody
    }
}
