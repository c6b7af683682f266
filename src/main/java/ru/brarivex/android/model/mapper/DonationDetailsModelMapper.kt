/*
 * Builds the donation details screen model from the domain details plus an amount supplied by the
 * caller. The short title becomes the screen title and the description link becomes the link.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.domain.model.DonationInfo
import ru.brarivex.android.model.DonationDetailsModel

object DonationDetailsModelMapper {
    fun toModel(domain: DonationInfo.Details, amount: Int): DonationDetailsModel {
        return DonationDetailsModel(
            screenTitle = domain.shortTitle,
            imageUrl = domain.imageUrl,
            title = domain.title,
            description = domain.description,
            link = domain.descriptionLink,
            accentColor = domain.accentColor,
            amount = amount
        )
    }
}
