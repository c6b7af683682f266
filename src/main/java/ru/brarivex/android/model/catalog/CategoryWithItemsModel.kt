/*
 * Groups a category with the catalog items listed under it.
 */
package ru.brarivex.android.model.catalog

import ru.brarivex.android.model.CategoryModel

data class CategoryWithItemsModel(
    val category: CategoryModel,
    val items: List<CatalogItemModel>
)
