/*
 * Maps an eco-options entity to domain EcoOptions, producing one EcoOption per entity option in
 * the same order. Each option also gets a locally resolved title, found by looking its id up in
 * KnownEcoOption.Resource and asking AppMessageProvider for the matching formatted message.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.EcoOptionsEntity
import ru.brarivex.android.data.resource.AppMessageProvider
import ru.brarivex.android.data.resource.KnownEcoOption
import ru.brarivex.android.data.resource.KnownEcoOption.Resource.NAPKIN
import ru.brarivex.android.data.resource.KnownEcoOption.Resource.PACKET
import ru.brarivex.android.data.resource.KnownEcoOption.Resource.TOOLS
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.EcoOptions.EcoOption

@Singleton
class EcoOptionsEntityMapper @Inject constructor(
    private val messageProvider: AppMessageProvider
) {

    fun toEcoOptions(entity: EcoOptionsEntity) =
        EcoOptions(entity.options.map { toEcoOption(it) })

    /**
     * Both the server title and the resolved title are kept side by side, and the resolved one may
     * be null.
     */
    private fun toEcoOption(entity: EcoOptionsEntity.EcoOptionEntity) = EcoOption(
        entity.id,
        entity.title,
        resolveTitle(entity),
        entity.comment,
        entity.defaultValue,
        entity.itemPrice,
        entity.itemCount
    )

    // Known options get a title from app resources; any other option has none
    private fun resolveTitle(entity: EcoOptionsEntity.EcoOptionEntity) =
        when (val resource = KnownEcoOption.Resource.fromId(entity.id)) {
            // The PACKET message is formatted with the item count and item price in that order, so
            // its text follows those values. NAPKIN and TOOLS use their resource with no
            // arguments.
            PACKET -> messageProvider.formatResourceMessage(PACKET, entity.itemCount, entity.itemPrice)
            NAPKIN, TOOLS -> messageProvider.formatResourceMessage(resource)
            else -> null
        }
}
