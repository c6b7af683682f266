/*
 * Unlike Banners, every field here, including the banner list, is non-null.
 */
package ru.brarivex.android.domain.model.banner

data class PromoPageWithBanners(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val banners: List<Banner>
)
