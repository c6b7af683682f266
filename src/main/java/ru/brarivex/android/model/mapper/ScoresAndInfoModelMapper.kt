/*
 * Builds a ScoresAndInfoModel for a catalog item, taking rating, text and nutrition from the item
 * itself or from a chosen modifier.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.model.ScoresAndInfoModel
import ru.brarivex.android.model.catalog.CatalogItemModel

object ScoresAndInfoModelMapper {
    /**
     * Copies the item's plain and 100-suffixed nutrition values into an Info, in constructor
     * order.
     */
    private fun toInfo(model: CatalogItemModel): CatalogItemModel.Info {
        return model.run {
            CatalogItemModel.Info(
                weight,
                calories,
                proteins,
                fats,
                carbohydrates,
                calories100,
                proteins100,
                fats100,
                carbohydrates100
            )
        }
    }

    fun toScoresAndInfoModel(itemModel: CatalogItemModel, dop: CatalogItemModel.Modifier? = null): ScoresAndInfoModel {
        return with(itemModel) {
            ScoresAndInfoModel(
                avgScore = if (dop != null) dop.avgScore else score,
                scores = if (dop != null) dop.scores else listOf(badScoresCount, normScoresCount, goodScoresCount),
                consist = dop?.consist?.trim() ?: consist.trim(),
                content = dop?.content?.trim() ?: content.trim(),
                info = if (dop != null) dop.info else toInfo(itemModel),
                tags = tags
            )
        }
    }
}
