/*
 * Response variant whose own offer type adds presentation fields on top of the base offer.
 */
package ru.brarivex.android.domain.model.order

import ru.brarivex.android.domain.model.PaymentType

/**
 * offerList keeps the base offer type, so the extra fields are readable only after a cast to this
 * DonateOffer.
 */
class FoundDonationsOffers(success: Boolean, message: String, offerList: List<BaseDonationOffers.DonateOffer>?) :
    BaseDonationOffers(success, message, offerList) {

    /**
     * Adds description, description link, icon and image URLs and an accent color, all non-null;
     * the other five fields go to the base constructor.
     */
    class DonateOffer(
        title: String?,
        thanks: String,
        sums: List<Int>,
        donateTitle: String,
        val description: String,
        val descriptionLink: String,
        val iconUrl: String,
        val imageUrl: String,
        val accentColor: String,
        paymentTypes: List<PaymentType>
    ) : BaseDonationOffers.DonateOffer(
        title = title,
        thanks = thanks,
        sums = sums,
        donateTitle = donateTitle,
        paymentTypes = paymentTypes
    )
}
