/*
 * Builds the state for editing a catalog item that is already in the cart. create picks the cart
 * entries that belong to the item and turns each into a product card. It then sums the card counts
 * and bundles them with the bottom button data and the kitchen comments. All values are computed
 * once in create, and the instance only returns stored values through its getters.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.KitchenCommentModel
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.model.ProductCardCartItemModel
import ru.brarivex.android.model.catalog.CatalogItemModel

data class UpdateItemData(
    private val bottomButton: BottomButtonData,
    private val productsModel: List<ProductCardCartItemModel>,
    private val totalQuantity: Int,
    private val comments: List<KitchenCommentModel>,
    private val selectedKitchenComments: List<Int>
) {
    companion object {

        /**
         * Scans nonComplementModsIds in list order and returns the name of the first id found
         * among the cart item's selected modifiers. If none matches, it falls back to the cart
         * item's own name.
         */
        private fun findModifierName(
            nonComplementModsIds: List<Int>,
            cartItem: CartItem
        ): String? {
            nonComplementModsIds.forEach { modifierId ->
                cartItem.selectedModifiers.find { it.id == modifierId }?.let {
                    // This non-local return leaves findModifierName directly from inside the
                    // forEach lambda.
                    return it.name
                }
            }
            return cartItem.name
        }

        private fun buildProductCards(
            item: CatalogItemModel,
            itemsInCart: List<CartItem>,
            nonComplementModsIds: List<Int>
        ): List<ProductCardCartItemModel> = itemsInCart.map { cartItem ->
            val groupName = findModifierName(nonComplementModsIds, cartItem) ?: item.title
            // The complement ids depend only on item, yet they are recomputed for every cart item.
            val complementIds = item.modifiersGroups
                .filter { it.isComplement }
                .flatMap { it.modifiers }
                .map { it.id }
            val selectedComplementMods = cartItem.selectedModifiers
                .filter { it.id in complementIds }
            // Only the first selected modifier outside the complement groups becomes the card's
            // id. It is null when every selected modifier is a complement.
            val nonComplement =
                cartItem.selectedModifiers.find { it.id !in complementIds }
            val nonComplementId = nonComplement?.id
            // modsExisted requires equal sizes and that the catalog selection contains every cart
            // modifier id. For example, catalog [1,2] against cart [2,1] gives true, and catalog
            // [1,2] against cart [1,1] also gives true because the sizes match and containment
            // holds.
            val modsExisted =
                (item.selectedModifierIds().size == cartItem.selectedModifiers.size) && item.selectedModifierIds().containsAll(
                    cartItem.selectedModifiers.map { it.id })
            ProductCardCartItemModel(
                groupName,
                nonComplementId,
                selectedComplementMods,
                modsExisted,
                false,
                cartItem.quantity
            )
        }

        fun create(
            item: CatalogItemModel,
            cart: Cart,
            selectedKitchenComments: List<Int>
        ): UpdateItemData {
            // Ids of the modifiers in the first non-complement group
            val nonComplementModsIds = item.modifiersGroups
                .find { !it.isComplement }
                ?.modifiers
                ?.map { it.id }
                ?: emptyList()
            // An entry belongs to this item when its id equals the item id or is one of the first
            // non-complement group's modifier ids. A null items list yields no cards and a total
            // of 0.
            val itemsInCart = cart.items
                ?.filter { it.id == item.id || nonComplementModsIds.contains(it.id) }
                ?: emptyList()
            val productsModel = buildProductCards(item, itemsInCart, nonComplementModsIds)
            val buttonData = BottomButtonData.create(item)
            // Each card's count comes from cartItem.quantity, so this is the total quantity across
            // all matching cart entries.
            val totalQuantity = productsModel.sumOf { it.count }
            val comments = item.comments
            return UpdateItemData(
                bottomButton = buttonData,
                productsModel = productsModel,
                totalQuantity = totalQuantity,
                comments = comments,
                selectedKitchenComments = selectedKitchenComments
            )
        }
    }

    fun getBottomButton(): BottomButtonData {
        return bottomButton
    }

    fun getComments(): List<KitchenCommentModel> {
        return comments
    }

    fun getSelectedKitchenComments(): List<Int> {
        return selectedKitchenComments
    }

    fun getTotalQuantity(): Int {
        return totalQuantity
    }
}
