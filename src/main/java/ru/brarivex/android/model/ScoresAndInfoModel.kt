/*
 * Groups rating values, text and catalog info; expanded is mutable, starts false and is set
 * outside the constructor.
 */
package ru.brarivex.android.model

import ru.brarivex.android.model.catalog.CatalogItemModel

class ScoresAndInfoModel(
    val avgScore: Float?,
    val scores: List<Int>?,
    val consist: String,
    val content: String,
    val info: CatalogItemModel.Info?,
    val tags: List<Int>
) {
    var expanded: Boolean = false
}
