/*
 * Holds a mutable rating with an optional name and text, compared by value over all three fields.
 */
package ru.brarivex.android.domain.model

class Feedback(
    var rating: Int = 0,
    var name: String? = null,
    var text: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feedback) return false

        if (rating != other.rating) return false
        if (name != other.name) return false
        if (text != other.text) return false

        return true
    }

    /**
     * The hash follows the mutable fields, so changing one after storing the object in a
     * hash-based set or map makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = rating
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Feedback(rating=$rating, name=$name, text=$text)"
    }
}
