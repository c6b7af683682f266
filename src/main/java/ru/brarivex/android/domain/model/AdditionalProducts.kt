/*
 * Groups additional products under a string id, with optional photo, free count and price.
 */
package ru.brarivex.android.domain.model

data class AdditionalProducts(
    val id: String,
    val title: String?,
    val photo: String?,
    val products: List<AdditionalProduct>,
    val freeCount: Int?,
    val price: Int?
)
