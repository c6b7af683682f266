/*
 * Immutable holder for one banner; every field except id is nullable, so readers must handle
 * missing image, text and destination values.
 */
package ru.brarivex.android.domain.model.banner

data class Banner(
    val id: Int,
    val imageUrl: String?,

    val title: String?,
    val text: String?,
    val color: String?,

    val bannerType: String?,
    val destinationType: String?,
    val categoryId: String?,
    val productId: String?,
    val url: String?,
    val landingPageUrl: String?,
    val landingPageId: Int?,
)
