package spay.sdk.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Merchant data of a payment for an order registered beforehand.
 */
@Parcelize
data class MerchantDataWithOrderId(
    val authorization: String,
    val merchantLogin: String,
    val orderNumber: String,
) : Parcelable
