package spay.sdk.data.dto.response

/**
 * A response DTO that maps to its domain model.
 */
interface DataDtoInterface<T> {
    fun toModel(): T
}
