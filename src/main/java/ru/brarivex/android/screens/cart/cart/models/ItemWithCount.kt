/*
 * Pairs a catalog item with its quantity in the cart.
 */
package ru.brarivex.android.screens.cart.cart.models

import ru.brarivex.android.domain.model.catalog.CatalogItem

data class ItemWithCount(
    val catalogItem: CatalogItem,
    val inCartCount: Int,
)
