/*
 * Parcelable product entry with a mutable count, listed inside AdditionalProductsModel.
 */
package ru.brarivex.android.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalProductModel(
    val id: Int,
    val title: String?,
    var count: Int
) : Parcelable
