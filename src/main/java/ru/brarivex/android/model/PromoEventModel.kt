/*
 * Parcelable view model of a promo event that nests its reward, an optional gift set and product
 * entries. Every nested class is Parcelable too, so the whole tree can be written to a Parcel
 * together. The title and the selection, enablement, auto and gift flags are var, so they can
 * change after creation.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.domain.model.PromoEvent

@Parcelize
data class PromoEventModel(
    val id: Int,
    var title: String,
    val promocode: String?,
    val isStackable: Boolean,
    var isEnabled: Boolean,
    var isSelected: Boolean,
    var isAuto: Boolean,
    val description: String,
    var hasGifts: Boolean,
    val status: PromoEvent.Status,
    val reward: Reward,
    val gifts: Gifts?,
    val error: String?,
    val showDeliveryPopup: Boolean,
    val btnTextApply: String?,
    val btnTextRefuse: String?,
    val paymentTypeBonus: Pair<Int, Float>?
) : Parcelable {
    @Parcelize
    data class Reward(
        val visualType: String,
        val description: String,
        val discountDish: List<Product>
    ) : Parcelable

    /**
     * Product entry used both in a reward's discountDish list and in Gifts.products; name, photo
     * and maxQuantity may be null, count is required.
     */
    @Parcelize
    data class Product(
        val id: Int,
        val name: String?,
        val photo: String?,
        val maxQuantity: Int?,
        val count: Int
    ) : Parcelable

    @Parcelize
    data class Gifts(
        val maxQuantity: Int,
        val products: List<Product>
    ) : Parcelable
}
