/*
 * Gson-mapped reply listing courier tip offers; it implements SuccessResponse and nests Data,
 * whose offers list holds DonateOffer entries that pair amounts with payment types.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity

/**
 * Unlike most replies here, message is read from the "message" key and is declared non-null.
 */
data class CourierTipsOffersResponse(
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
     * One tip offer: its two titles, the amounts in sums, a thanks text and the accepted payment
     * types.
     */
    data class DonateOffer(
        @SerializedName("donate_title")
        val donateTitle: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("sums")
        val sums: MutableList<Int>,
        @SerializedName("thanks")
        val thanks: String,
        @SerializedName("paymentTypes")
        val paymentTypes: MutableList<CartEntity.PaymentTypeEntity>
    )
}
