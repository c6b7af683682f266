/*
 * Sealed hierarchy of named option tags, either paid, free, or free with a count and a maximum
 * count, so a when over them can be exhaustive.
 */
package ru.brarivex.android.domain.model

sealed class OptionTag(
    open val name: String
) {
    data class Paid(
        override val name: String
    ) : OptionTag(name)

    data class Free(
        override val name: String
    ) : OptionTag(name)

    data class FreeWithCount(
        override val name: String,
        val count: Int,
        val maxCount: Int
    ) : OptionTag(name)
}
