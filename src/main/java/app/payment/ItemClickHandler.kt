package app.payment

/**
 * Receives the model of a clicked list item.
 */
typealias ItemClickHandler<T> = (T) -> Unit
