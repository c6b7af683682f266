/*
 * Carries one payment tool as a value that @Parcelize makes Parcelable, so it can be passed in a
 * Bundle or Intent.
 */
package spay.sdk.domain.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first four properties must be given, and the other five default to null when omitted.
 */
@Parcelize
data class PaymentToolInfo(

    val productName: String,

    val paymentId: Int,

    val priorityCard: Boolean,

    val paymentSourceType: String,

    val financialProductId: String? = null,

    val cardNumber: String? = null,

    val paymentSystemType: String? = null,

    val cardLogoUrl: String? = null,

    val countAdditionalCards: Int? = null
) : Parcelable
