package app.payment

/**
 * True when this number is strictly greater than the other.
 */
fun Int.isGreaterThan(other: Int): Boolean = this > other

/**
 * This number, or 0 when it is null.
 */
fun Int?.toIntOrZero(): Int = this ?: 0
