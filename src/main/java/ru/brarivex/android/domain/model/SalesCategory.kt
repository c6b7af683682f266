package ru.brarivex.android.domain.model

/**
 * Product here is the package-level Product, not PromoEvent.Product.
 */
data class SalesCategory(
    val products: List<Product>,
    val title: String
)
