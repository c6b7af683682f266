package app.payment

/**
 * Takes events and turns them into state.
 */
interface Reducer<S, E> {
    fun onEvent(event: E)
}
