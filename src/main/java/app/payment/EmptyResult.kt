/*
 * A failed Result, returned when no redirect handler succeeds; isSuccess is false.
 */
package app.payment

internal class EmptyResult : Result<Unit>() {
    override val isSuccess: Boolean = false
}
