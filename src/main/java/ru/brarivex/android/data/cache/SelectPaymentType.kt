/*
 * Bundles a chosen payment type with its optional card and SBP app; PaymentCache stores it as one
 * JSON value.
 */
package ru.brarivex.android.data.cache

import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.sbp.SbpMember

data class SelectPaymentType(
    val type: PaymentType.Type,
    val card: User.UserPaymentCard?,
    val sbpApp: SbpMember?,
)
