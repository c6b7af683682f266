package spay.sdk.domain.model.response

/**
 * Why a gateway call failed.
 */
sealed class ErrorEntity {
    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object Unauthorized : ErrorEntity()
    object BadRequest : ErrorEntity()
    object NotFound : ErrorEntity()
    object UnknownApiResult : ErrorEntity()
    object ServiceUnavailable : ErrorEntity()
    object Unknown : ErrorEntity()
    object EmptyErrorBody : ErrorEntity()

    /**
     * The gateway answered with an error of its own.
     */
    data class ApiError(
        val errorCode: String?,
        val description: String?,
    ) : ErrorEntity()
}
