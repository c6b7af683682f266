package ru.brarivex.android.model.mapper

import ru.brarivex.android.model.catalog.CatalogItemModel

class SetProductMapper {

    /**
     * Keeps only the first photo, or null when photos is null or empty. Note that content becomes
     * description and consist becomes content.
     */
    fun toSetProduct(model: CatalogItemModel.Modifier) = CatalogItemModel.SetProduct(
        id = model.id,
        title = model.title,
        description = model.content,
        photo = model.photos?.firstOrNull(),
        content = model.consist,
        info = model.info,
        avgScore = model.avgScore
    )
}
