/*
 * Converts domain selected gifts into entities one by one, copying id and products and keeping the
 * list order.
 */
package ru.brarivex.android.data.mapper

import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.domain.model.SelectedGift

class SelectedGiftMapper {

    fun toEntityList(
        gifts: List<SelectedGift>,
    ): List<SelectedGiftEntity> {
        return gifts.map { toEntity(it) }
    }

    fun toEntity(gift: SelectedGift): SelectedGiftEntity = SelectedGiftEntity(
        id = gift.id,
        products = gift.products,
    )
}
