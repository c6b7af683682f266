package ru.brarivex.android.domain.model.catalog

import ru.brarivex.android.domain.model.Category

/**
 * Результат поиска по каталогу: найденные товары и категории.
 */
data class SearchResult(
    val products: List<CatalogItem>,
    val categories: List<Category>
)
