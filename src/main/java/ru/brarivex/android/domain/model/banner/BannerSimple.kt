/*
 * Pairs a page id with a banner id, both non-null integers.
 */
package ru.brarivex.android.domain.model.banner

data class BannerSimple(
    val pageId: Int,
    val bannerId: Int,
)
