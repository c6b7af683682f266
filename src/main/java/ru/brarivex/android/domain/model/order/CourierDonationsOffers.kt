package ru.brarivex.android.domain.model.order

class CourierDonationsOffers(success: Boolean, message: String, offerList: List<*>?) :
    BaseDonationOffers(success, message, offerList) {

    /**
     * Adds no fields of its own; every argument passes unchanged to the base DonateOffer.
     */
    class DonateOffer(
        title: String?,
        thanks: String,
        sums: List<*>,
        donateTitle: String,
        paymentTypes: List<*>
    ) : BaseDonationOffers.DonateOffer(
        title = title,
        thanks = thanks,
        sums = sums,
        donateTitle = donateTitle,
        paymentTypes = paymentTypes
    )
}
