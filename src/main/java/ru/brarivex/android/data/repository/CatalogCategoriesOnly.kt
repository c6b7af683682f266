/*
 * Maps a Catalog to its categories list, for use where only the category list is needed.
 */
package ru.brarivex.android.data.repository

import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CategoryWithItems

internal object CatalogCategoriesOnly:(Catalog)->List<CategoryWithItems>{
    override fun invoke(catalog:Catalog): List<CategoryWithItems> = catalog.categories
}
