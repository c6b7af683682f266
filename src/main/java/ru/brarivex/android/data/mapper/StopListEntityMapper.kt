/*
 * Turns stop-list entities, each a product id with its intervals, into domain items, copying every
 * interval's from and to unchanged.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.catalog.StopListItemEntity
import ru.brarivex.android.domain.model.catalog.StopListItem

@Singleton
@Suppress("TooManyFunctions")
class StopListEntityMapper {
    private fun toInterval(entity: StopListItemEntity.IntervalEntity) = StopListItem.Interval(
        from = entity.from,
        to = entity.to,
    )

    private fun toItem(entity: StopListItemEntity): StopListItem =
        StopListItem(
            productId = entity.productId,
            intervals = entity.intervals.map { toInterval(it) }
        )

    /**
     * A null list gives an empty list, so callers never receive null.
     */
    fun toItems(entities: List<StopListItemEntity>?): List<StopListItem> {
        return entities?.map { toItem(it) } ?: listOf()
    }

    /**
     * Public null-passing wrapper around toInterval: a null interval gives null, any other is
     * converted.
     */
    fun mapInterval(it: StopListItemEntity.IntervalEntity?): StopListItem.Interval? {
        return it?.let { toInterval(it) }
    }
}
