/*
 * Wraps a string callback as a function object that forwards each message unchanged.
 */
package app.payment

internal class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(message: String) {
        callback(message)
    }
}
