package ru.brarivex.android.domain.model

import ru.brarivex.android.domain.model.catalog.CatalogItem

/**
 * The products are catalog items offered in addition to the cart.
 */
data class SalesCategory(
    val products: List<CatalogItem>,
    val title: String
)
