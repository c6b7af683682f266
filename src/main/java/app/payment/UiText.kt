/*
 * Display text, either as a resource ID with format arguments or as literal text.
 */
package app.payment

sealed interface UiText {
    data class Resource(val resId: Int, val args: List<*>) : UiText
    data class Text(val text: CharSequence) : UiText
}
