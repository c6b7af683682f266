/*
 * Parcelable cart line item that converts itself into the domain CartItem. Its nested Modifier and
 * StopListItemIntervalModel types each convert into their own domain counterparts, and toCartItem
 * calls those conversions while building the item.
 */
package ru.brarivex.android.model.cart

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.model.KitchenCommentModel

@Parcelize
data class CartItemModel(
    val id: Int,
    val photo: String?,
    val name: String?,
    val price: Int,
    val priceBeforeDiscount: Int,
    val salePrice: Int?,
    val quantity: Int,
    val isDonation: Boolean?,
    val selectedModifiers: List<Modifier>,
    val comments: List<KitchenCommentModel>?,
    val maxQuantity: Int?,
    val stopListMessage: String?,
    val stopListInterval: StopListItemIntervalModel?,
    val ingredientsChanges: List<Int>,
    val isAvailableBySchedule: Boolean
) : Parcelable {

    /**
     * Arguments are positional and follow CartItem's constructor, not this class's field order:
     * maxQuantity and ingredientsChanges come before comments, and isDonation comes after
     * stopListMessage, so reordering either side silently swaps values.
     */
    fun toCartItem(): CartItem {
        val selectedModifiers = selectedModifiers.map { it.toModifier() }
        // A null comments list stays null rather than becoming empty; the same holds for a missing
        // stop-list interval.
        val comments = comments?.map { it.toKitchenComment() }
        val stopListInterval = stopListInterval?.toInterval()

        return CartItem(
            id,
            photo,
            name,
            price,
            priceBeforeDiscount,
            salePrice,
            quantity,
            maxQuantity,
            ingredientsChanges,
            comments,
            stopListMessage,
            isDonation,
            selectedModifiers,
            stopListInterval,
            isAvailableBySchedule
        )
    }


    @Parcelize
    data class Modifier(
        val id: Int,
        val name: String,
        val groupId: Int,
        val quantity: Int,
        val isComplement: Boolean
    ) : Parcelable {

        fun toModifier(): CartItem.Modifier {
            return CartItem.Modifier(
                id,
                name,
                groupId,
                quantity,
                isComplement,
            )
        }
    }

    @Parcelize
    data class StopListItemIntervalModel(
        val from: Date?,
        val to: Date
    ) : Parcelable {

        /**
         * Only the start may be absent; the end of the interval is always required.
         */
        fun toInterval(): StopListItem.Interval {
            return StopListItem.Interval(from, to)
        }
    }

}
