/*
 * Parcelable payment card; id, token and save-card flag may all be null.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardModel(
    val id: Int?,
    val token: String?,
    val isSaveCard: Boolean?
) : Parcelable
