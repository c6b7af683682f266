package ru.brarivex.android.domain.model.banner

import ru.brarivex.android.domain.model.catalog.CatalogItem

/**
 * The products are the catalog items shown on the page.
 */
data class LandingPage(
    val title: String,
    val text: String?,
    val image: String,
    val products: List<CatalogItem>,
    val expandBlocks: List<ExpandBlock>?,
) {

    data class ExpandBlock(
        val title: String,
        val text: String,
        val isVisible: Boolean
    )
}
