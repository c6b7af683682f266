package app.payment

/**
 * True when this number is strictly greater than the other.
 */
fun Int.isGreaterThan(other: Int): Boolean = this > other
