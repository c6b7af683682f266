/*
 * Parcelable payment option where type and title are always set, merchant and gateway may be null,
 * and disabled is required.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTypeModel(
    val type: String,
    val title: String,
    val merchant: String?,
    val gateway: String?,
    val disabled: Boolean
) : Parcelable
