/*
 * Pairs a category with its products and gives the pair value equality over both fields.
 */
package ru.brarivex.android.domain.model.catalog

import ru.brarivex.android.domain.model.Category

class CategoryWithItems(
    val category: Category,
    val products: List<CatalogItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryWithItems) return false

        if (category != other.category) return false
        // Comparison is order-sensitive, so the same products in a different order are not equal.
        if (products != other.products) return false

        return true
    }

    /**
     * Uses the same two fields as equals, folded with 31, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryWithItems(category=$category, products=$products)"
    }
}
