/*
 * Two row kinds for a grouped list: a header with counts, price and product ids, and a product row
 * with a count and an add flag.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog.models

sealed interface AdditionalGroupItem {
    data class AdditionalGroupHeader(
        val id: String,
        val title: String?,
        val currentCount: Int?,
        val freeCount: Int?,
        val price: Int?,
        val productIds: List<Int>,
    ) : AdditionalGroupItem

    data class AdditionalGroupProduct(
        val id: Int,
        val title: String?,
        val count: Int?,
        val canAdd: Boolean? = true
    ) : AdditionalGroupItem
}
