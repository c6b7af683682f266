/*
 * Base shape of a donation-offer response, with a success flag, a message and an offer list that
 * may be null.
 */
package ru.brarivex.android.domain.model.order

import ru.brarivex.android.domain.model.PaymentType

open class BaseDonationOffers(
    val success: Boolean,
    val message: String,
    val offerList: List<DonateOffer>?
) {
    /**
     * Open so variants can extend an offer; only title is nullable.
     */
    open class DonateOffer(
        val title: String?,    // может быть null
        val thanks: String,
        val sums: List<Int>,
        val donateTitle: String,
        val paymentTypes: List<PaymentType>
    )
}
