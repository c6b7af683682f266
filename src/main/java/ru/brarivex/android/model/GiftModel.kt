/*
 * Mutable gift offer with an id, a minimum amount, a count and its gift products. equals compares
 * the three numbers and both product lists. hashCode mixes only the numbers, so gifts that are
 * equal always hash alike.
 */
package ru.brarivex.android.model

class GiftModel {
    var id = 0
    var minimumAmount = 0
    var count = 0
    /**
     * Must be assigned on both gifts before equals runs, or reading it throws.
     */
    lateinit var products: List<GiftProductModel>

    /**
     * containsAll ignores order and is checked in both directions, so each list's products appear in the other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GiftModel) {
            return false
        }
        // Duplicates collapse here: products [a, a, b] and [a, b] compare equal.
        return id == other.id && minimumAmount == other.minimumAmount && count == other.count && products.containsAll(
            other.products
        ) && other.products.containsAll(products)
    }

    override fun hashCode(): Int {
        // Example: id 1, minimumAmount 500 and count 2 give (1*31+500)*31+2 = 16463.
        var hash = id
        hash = hash * 31 + minimumAmount
        hash = hash * 31 + count
        return hash
    }

    inner class GiftProductModel {
        var id = 0
        var productId = 0
        var quantity = 0
        var isPresent = false
        var isRequired = false
        fun hasQuantity(): Boolean {
            return quantity > 0
        }

        override fun equals(other: Any?): Boolean {
            if (other !is GiftProductModel) {
                return false
            }
            return id == other.id && productId == other.productId && quantity == other.quantity && hasQuantity() == other.hasQuantity() && isPresent == other.isPresent && isRequired == other.isRequired
        }

        override fun hashCode(): Int {
            // Each later step works out to hash*18 + field. With id 0 the starting value is 126.
            var hash = 119 + id + 7
            hash += hash * 17 + productId
            hash += hash * 17 + quantity
            hash += hash * 17 + (if (isRequired) 1 else 0)
            hash += hash * 17 + (if (isPresent) 1 else 0)
            return hash
        }
    }
}
