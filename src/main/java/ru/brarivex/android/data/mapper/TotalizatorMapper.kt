/*
 * Converts a totalizator offer entity into the domain offer, building one domain block per entity
 * block in the same order.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.TotalizatorOfferEntity
import ru.brarivex.android.domain.model.TotalizatorOffer

@Singleton
class TotalizatorMapper {

    fun toOffer(entity: TotalizatorOfferEntity): TotalizatorOffer = TotalizatorOffer(
        id = entity.id,
        title = entity.title,
        imageHeader = entity.imageHeader,
        blocks = entity.blocks.map { toBlock(it) },
    )

    /**
     * Both a null and an empty options list become null, so a domain block never carries an empty
     * options list.
     */
    fun toBlock(entity: TotalizatorOfferEntity.TotalizatorBlockEntity): TotalizatorOffer.TotalizatorBlock =
        TotalizatorOffer.TotalizatorBlock(
            title = entity.title,
            bonus = entity.bonus,
            type = entity.type,
            options = if (!entity.options.isNullOrEmpty()) entity.options else null,
        )
}
