/*
 * Builds the figures for a cart item's bottom button from a catalog item: the total and
 * pre-discount price, a cart count and the summed cost of all modifiers.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.catalog.CatalogItemModel

data class BottomButtonData(
    val totalPrice: Int,
    val priceBeforeDiscount: Int,
    val modsCartCount: Int,
    val totalModsPrice: Int,
) {
    companion object {
        fun create(item: CatalogItemModel): BottomButtonData {
            // Items with modifier groups use the count across all modifiers; others use
            // getCartCountFor with its default arguments.
            val modsCartCount =
                if (item.modifiersGroups.isNotEmpty()) {
                    item.totalCartCount
                } else {
                    item.getCartCountFor()
                }
            val totalModsPrice =
                item.modifiersGroups
                    .flatMap {
                        // Each modifier adds quantity times price, e.g. 2×150 + 1×90 = 390; an
                        // item with no groups gives 0.
                        it.modifiers.map { mod -> mod.quantity * mod.price }
                    }.sum()
            // The selected modifier's pre-discount price takes precedence over the item's own
            val selectedProductModel =
                item.modifiersGroups.flatMap { it.modifiers }.firstOrNull { it.isSelected }
            val priceBeforeDiscount =
                (selectedProductModel?.priceBeforeDiscount ?: item.priceBeforeDiscount).toInt()

            return BottomButtonData(
                totalPrice = item.totalPrice,
                priceBeforeDiscount = priceBeforeDiscount,
                modsCartCount = modsCartCount,
                totalModsPrice = totalModsPrice,
            )
        }
    }
}
