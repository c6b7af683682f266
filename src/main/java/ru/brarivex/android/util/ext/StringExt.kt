/*
 * Formats a ten-digit string as a +7 phone number, for example 1234567890 becomes "+7 (123)
 * 456-78-90".
 */
package ru.brarivex.android.util.ext

fun String?.formatPhoneNumber(): String {
    // A null string or one of any other length throws IllegalStateException.
    check(this != null && length == 10) { "Phone number is incorrect" }
    val part1 = this.substring(0, 3)
    val part2 = this.substring(3, 6)
    val part3 = this.substring(6, 8)
    val part4 = this.substring(8)

    return "+7 ($part1) $part2-$part3-$part4"
}
