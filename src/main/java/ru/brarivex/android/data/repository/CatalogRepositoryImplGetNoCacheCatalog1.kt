package ru.brarivex.android.data.repository

import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.Category

/**
 * Keeps only the category list of a Catalog.
 */
internal object CatalogRepositoryImplGetNoCacheCatalog1:(Catalog)->List<Category>{
    override fun invoke(catalog:Catalog): List<Category> = catalog.categories
}
