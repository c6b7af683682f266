/*
 * Describes an available order type with its discount settings and departments, and fromValue maps
 * raw strings to Type.
 */
package ru.brarivex.android.domain.model

data class OrderType(
    val type: Type,
    val hasDiscount: Boolean,
    val maxDiscount: Int?,
    val departments: List<Restaurant>?
) {

    companion object {
        /**
         * The literal string "null" gives UNDEFINED, while a real null or any unlisted string
         * gives null.
         */
        fun fromValue(value: String?): Type? = when (value) {
            "delivery" -> Type.DELIVERY
            "self" -> Type.SELF
            "hall" -> Type.RESTAURANT
            "null" -> Type.UNDEFINED
            else -> null
        }
    }

    enum class Type {
        DELIVERY,
        SELF,
        RESTAURANT,
        UNDEFINED
    }
}
