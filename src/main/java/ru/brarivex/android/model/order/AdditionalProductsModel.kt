/*
 * Parcelable group of additional products with optional photo, free count and price, generated by
 * @Parcelize.
 */
package ru.brarivex.android.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalProductsModel(
    val id: String,
    val title: String?,
    val photo: String?,
    val products: List<AdditionalProductModel>,
    val freeCount: Int?,
    val price: Int?
) : Parcelable
