package app.payment

/**
 * Base of the SDK's step results; a result succeeds unless it says otherwise.
 */
abstract class Result<T> {
    open val isSuccess: Boolean
        get() = true
}
