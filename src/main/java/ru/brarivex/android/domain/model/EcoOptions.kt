/*
 * Wraps the list of eco options and compares two wrappers by the list contents in order.
 */
package ru.brarivex.android.domain.model

class EcoOptions(
    val options: List<EcoOption>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EcoOptions) return false

        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        return options.hashCode()
    }

    override fun toString(): String {
        return "EcoOptions(options=$options)"
    }

    /**
     * As a data class, its mutable selected flag, which starts null, takes part in equals and
     * hashCode, and therefore in EcoOptions equality.
     */
    data class EcoOption(
        val id: String,
        val title: String,
        val shortName: String?,
        val comment: String?,
        val defaultValue: Boolean,
        val itemPrice: Int?,
        val itemCount: Int?,
        var selected: Boolean? = null
    )
}
