/*
 * Holds the outcome of an order-creation attempt: the cart, order number and payment links on
 * success, or an error message and raw code otherwise. The raw code becomes an ErrorType when
 * first read.
 */
package ru.brarivex.android.domain.model

data class OrderCreationResult(
    val isSuccess: Boolean,
    val cart: Cart?,
    val orderNumber: String?,
    val paymentUrl: String?,
    val qrUrl: String?,
    val bankInvoiceId: String?,
    val error: String?,
    val errorCode: String?,
    val isClosetSelf: Boolean,
    val onlineId: String?
) {

    /**
     * Computed once on first access and then cached, which works because errorCode never changes.
     */
    val errorType: ErrorType? by lazy { resolveErrorType(errorCode) }

    // null code means no error; unknown codes map to UNDEFINED
    private fun resolveErrorType(errorCode: String?): ErrorType? {
        return when (errorCode) {
            "time_changed" -> ErrorType.TIME_CHANGE
            "stop_list" -> ErrorType.STOP_LIST
            "ingredient_change" -> ErrorType.INGREDIENT_CHANGE
            else -> if (errorCode == null) null else ErrorType.UNDEFINED
        }
    }

    enum class ErrorType {
        TIME_CHANGE,
        STOP_LIST,
        INGREDIENT_CHANGE,
        UNDEFINED
    }
}
