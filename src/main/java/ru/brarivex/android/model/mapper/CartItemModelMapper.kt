/*
 * Builds cart entries either from a raw catalog item plus the current cart, or from an already
 * mapped catalog model. Both paths resolve the chosen modifier ids against the item's modifier
 * groups through collectModifiers. The raw path first asks catalogItemModelMapper to build those
 * groups and read the cart quantity. The model path reads the quantity from the model itself.
 */
package ru.brarivex.android.model.mapper

import kotlin.math.roundToInt

import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.model.catalog.CatalogItemModel

class CartItemModelMapper(
    private val catalogItemModelMapper: CatalogItemModelMapper,
) {

    /**
     * Modifier groups are mapped together with the cart first, so that selected ids can be
     * resolved to names, group ids and complement flags.
     */
    fun toCartItem(item: CatalogItem, cart: Cart, selectedModifiers: List<Int> = emptyList()): CartItem {
        val modifiersGroups: List<CatalogItemModel.ModifierGroup> = catalogItemModelMapper.mapModifierGroups(
            groups = item.modifiersGroups,
            modifiers = item.modifiers,
            cart = cart
        )

        return CartItem(
            id = item.productId,
            photo = item.photos?.firstOrNull(),
            name = item.title,
            price = item.price.roundToInt(),
            priceBeforeDiscount = item.priceBeforeDiscount.roundToInt(),
            null,
            quantity = catalogItemModelMapper.getCartCount(item, cart),
            maxQuantity = item.maxQuantity,
            emptyList(),
            emptyList(),
            null,
            false,
            selectedModifiers = collectModifiers(modifiersGroups, selectedModifiers),
            null,
            false
        )
    }

    /**
     * Unlike toCartItem, the price is taken from totalPrice as it stands, and only
     * priceBeforeDiscount is rounded.
     */
    fun toCartItemFromModel(model: CatalogItemModel, selectedModifiers: List<Int> = emptyList()): CartItem {
        // Items without modifier groups use the model's single cart count. Otherwise the count is
        // looked up for this particular selection through getCartCountFor.
        val cartQuantity = when {
            model.modifiersGroups.isEmpty() -> model.cartCount
            else -> model.getCartCountFor(selectedModifiers)
        }

        return CartItem(
            id = model.id,
            photo = model.photos?.firstOrNull(),
            name = model.title,
            price = model.totalPrice,
            priceBeforeDiscount = model.priceBeforeDiscount.roundToInt(),
            null,
            quantity = cartQuantity,
            maxQuantity = model.maxQuantity,
            emptyList(),
            emptyList(),
            null,
            false,
            selectedModifiers = collectModifiers(model.modifiersGroups, selectedModifiers),
            null,
            false
        )
    }

    /**
     * Groups and modifiers are walked in catalog order, so the result follows that order rather
     * than the order of modifiersIds. Ids not found in any group are dropped. A modifier listed in
     * two groups is added once for each group.
     */
    private fun collectModifiers(
        modifiersGroups: List<CatalogItemModel.ModifierGroup>,
        modifiersIds: List<Int>
    ): List<CartItem.Modifier> {
        val result = mutableListOf<CartItem.Modifier>()
        for (modifiersGroup in modifiersGroups) {
            for (modifier in modifiersGroup.modifiers) {
                // contains scans the id list each time, so the cost grows with the number of
                // modifiers times the number of selected ids.
                if (modifiersIds.contains(modifier.id)) {
                    result.add(
                        CartItem.Modifier(
                            id = modifier.id,
                            name = modifier.title,
                            groupId = modifier.groupId,
                            quantity = modifier.quantity,
                            isComplement = modifiersGroup.isComplement
                        )
                    )
                }
            }
        }
        return result
    }

}
