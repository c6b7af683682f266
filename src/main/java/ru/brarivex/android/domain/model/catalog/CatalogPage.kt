/*
 * Holds one category's item list with a freshness flag, an update time and optional tags, all in
 * private fields with defaults. equals, hashCode and toString each use the same five fields, so
 * the three stay consistent.
 */
package ru.brarivex.android.domain.model.catalog

class CatalogPage {

    private var categoryId: Int = 0
    private var isDataActual: Boolean = false
    private var updateDate: Long = 0
    private var items: List<CatalogItem> = emptyList()
    private var tags: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogPage) return false

        if (categoryId != other.categoryId) return false
        if (isDataActual != other.isDataActual) return false
        if (updateDate != other.updateDate) return false
        // Lists compare element by element in order, using the data-class equality of CatalogItem.
        if (items != other.items) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        result = 31 * result + isDataActual.hashCode()
        result = 31 * result + updateDate.hashCode()
        result = 31 * result + items.hashCode()
        // A null tags list adds 0, matching equals, which treats two null lists as equal.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CatalogPage(categoryId=$categoryId, isDataActual=$isDataActual, updateDate=$updateDate, items=$items, tags=$tags)"
    }
}
