/*
 * Gson-mapped titled group of catalog products with value equality over the title and the product
 * list.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

class SalesCategoryEntity (
    @field:SerializedName("products")
    var products: List<CatalogItemEntity>,
    @field:SerializedName("title")
    var title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesCategoryEntity) return false
        if (title != other.title) return false
        // List.equals compares element by element in order, so matching depends on
        // CatalogItemEntity's equals and on product order.
        if (products != other.products) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "SalesCategoryEntity(title=$title, products=$products)"
    }

}
