/*
 * Courier variant of the donation-offer response; it adds no fields and forwards everything to the
 * base class.
 */
package ru.brarivex.android.domain.model.order

import ru.brarivex.android.domain.model.PaymentType

/**
 * offerList is typed with the base offer, so it accepts base or courier offers alike.
 */
class CourierDonationsOffers(success: Boolean, message: String, offerList: List<BaseDonationOffers.DonateOffer>?) :
    BaseDonationOffers(success, message, offerList) {

    /**
     * Adds nothing to the base offer; all five fields are forwarded by name.
     */
    class DonateOffer(
        title: String?,
        thanks: String,
        sums: List<Int>,
        donateTitle: String,
        paymentTypes: List<PaymentType>
    ) : BaseDonationOffers.DonateOffer(
        title = title,
        thanks = thanks,
        sums = sums,
        donateTitle = donateTitle,
        paymentTypes = paymentTypes
    )
}
