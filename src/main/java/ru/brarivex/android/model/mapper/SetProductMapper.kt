package ru.brarivex.android.model.mapper

import ru.brarivex.android.model.catalog.CatalogItemModel

class SetProductMapper {

    /**
     * Keeps only the first photo, or null when photos is null or empty.
     */
    fun toSetProduct(model: CatalogItemModel.Modifier) = CatalogItemModel.SetProduct(
        id = model.id,
        title = model.title,
        content = model.content,
        photo = model.photos?.firstOrNull(),
        consist = model.consist,
        info = model.info,
        avgScore = model.avgScore
    )
}
