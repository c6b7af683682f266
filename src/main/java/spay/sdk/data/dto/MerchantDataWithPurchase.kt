package spay.sdk.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Merchant data of a payment whose purchase is described by the merchant app itself.
 */
@Parcelize
data class MerchantDataWithPurchase(
    val authorization: String,
    val merchantLogin: String,
    val purchase: Purchase,
) : Parcelable {

    @Parcelize
    data class Purchase(
        val orderNumber: String,
        val amount: Long,
        val currency: String,
    ) : Parcelable
}
