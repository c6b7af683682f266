package app.payment

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Turns a failure (a throwable, or a parsed error body) into the SDK's error entity.
 */
interface ErrorMapper {
    fun map(error: Any): ErrorEntity
}
