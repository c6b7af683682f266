/*
 * Carries the header data for a product: its id, an optional photo list, scores, tag items, and an
 * optional stop interval with an optional time zone.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.domain.model.TagItem
import java.util.TimeZone
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.model.ScoresAndInfoModel

data class HeaderData(
    val productId: Int,
    val photoUrls: List<String>?,
    val scoresAndInfo: ScoresAndInfoModel,
    val tags: List<TagItem>,
    val stopInterval: StopListItem.Interval?,
    val timeZone: TimeZone?,
)
