/*
 * A closed set of error outcomes, mostly singletons, with two cases that each carry a string, so a
 * when over them can be exhaustive.
 */
package app.payment

sealed class ErrorState {

    object Unknown : ErrorState()
    object Timeout : ErrorState()
    object NoInternet : ErrorState()
    class Text(val text: String) : ErrorState()
    class Message(val message: String) : ErrorState()
    object Dismiss : ErrorState()
    object Retry : ErrorState()
}
