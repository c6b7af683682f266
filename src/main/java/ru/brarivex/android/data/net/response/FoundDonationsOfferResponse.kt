/*
 * Gson-mapped reply listing donation offers: the SuccessResponse fields plus a nullable Data
 * wrapper whose offers list holds DonateOffer entries.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity

/**
 * Unlike the other replies, this is a plain class, so it has no generated equals, hashCode or
 * copy.
 */
class FoundDonationsOfferResponse(
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("message")
    override val message: String,
    @SerializedName("data")
    val data: Data?
) : SuccessResponse {
    data class Data(
        @SerializedName("offers")
        val offerList: MutableList<DonateOffer>
    )

    /**
     * One donation offer: amounts in sums, thanks and description texts, a description link, icon
     * and image URLs, an accent color string and accepted payment types.
     */
    data class DonateOffer(
        @SerializedName("thanks")
        val thanks: String,
        @SerializedName("sums")
        val sums: MutableList<Int>,
        @SerializedName("donate_title")
        val donateTitle: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("description_link")
        val descriptionLink: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("accent_color")
        val accentColor: String,
        @SerializedName("paymentTypes")
        val paymentTypes: MutableList<CartEntity.PaymentTypeEntity>
    )
}
