/*
 * Collects the display data for a catalog item in the cart: titles, content, modifiers, set
 * products, nutrition values, tags, offers and brand. The companion's create reads an item
 * together with the cart and an optional current modifier, and chooses a cart title and a
 * description from them. kbjuLine then picks either the plain or the per-100 g nutrition strings
 * from the built object.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.model.KitchenCommentModel
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.model.catalog.CatalogItemModel

data class CatalogItemCommonData(
    val productTitle: String,
    val productInCartTitle: String,
    val productContent: String,
    val modifiersGroups: List<CatalogItemModel.ModifierGroup>,
    val excludeIngredientsList: List<KitchenCommentModel>,
    val productsInSet: List<CatalogItemModel.SetProduct>?,
    val productDesc: String,
    val weight: String,
    val calories: String,
    val proteins: String,
    val fats: String,
    val carbohydrates: String,
    val cal100: String,
    val proteins100: String,
    val fats100: String,
    val carbohydrates100: String,
    val consist: String,
    val tags: List<Int>,
    val tagItems: List<TagItem>,
    val modsCartCount: Int,
    val catalogItem: CatalogItemModel,
    val attractiveOffers: List<CatalogItemModel.AttractiveOffer>,
    val brand: String,
    val defaultTag: String,
) {
    /**
     * Returns calories, proteins, fats and carbohydrates in that order, from the 100-suffixed
     * fields when for100g is true, otherwise from the plain ones.
     */
    fun kbjuLine(for100g: Boolean): KBJULineData {
        return if (for100g) {
            KBJULineData(cal100, proteins100, fats100, carbohydrates100)
        } else {
            KBJULineData(calories, proteins, fats, carbohydrates)
        }
    }

    /**
     * Four nutrition strings passed through unchanged, with no parsing or units.
     */
    data class KBJULineData(
        val cal: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
    )

    companion object {
        /**
         * A null currentMod never equals any modifier in the list, so productDesc then falls back
         * to item.content.
         */
        fun create(
            item: CatalogItemModel,
            cart: Cart,
            tagItems: List<TagItem>,
            currentMod: CatalogItemModel.Modifier? = null,
        ): CatalogItemCommonData {
            // Name of the matching cart entry, falling back to the catalog title
            val title =
                cart.items?.find { it.id == item.id }?.name
                    ?: item.title

            // Same rule as BottomButtonData: the total count across modifiers when groups exist,
            // otherwise getCartCountFor with its default arguments.
            val cartInCount =
                when {
                    item.modifiersGroups.isNotEmpty() -> {
                        item.totalCartCount
                    }

                    else -> {
                        item.getCartCountFor()
                    }
                }

            // Content of the current modifier from the first group, if it is present there
            var productContent: String? = null
            // The isNotEmpty check keeps [0] from throwing on an item without groups; a current
            // modifier from a later group is not found and leaves productDesc as the untrimmed
            // item content.
            if (item.modifiersGroups.isNotEmpty()) {
                productContent = item.modifiersGroups[0].modifiers.find { it == currentMod }?.content
            }

            // productContent is trimmed while productDesc is not; excludeIngredientsList takes the
            // item's comments, and tags keeps the raw ids next to the given tagItems.
            return CatalogItemCommonData(
                productTitle = item.title,
                productInCartTitle = title,
                productContent = item.content.trim(),
                modifiersGroups = item.modifiersGroups,
                excludeIngredientsList = item.comments,
                productsInSet = item.setProducts,
                productDesc = productContent ?: item.content,
                weight = item.weight,
                calories = item.calories,
                proteins = item.proteins,
                fats = item.fats,
                cal100 = item.calories100,
                proteins100 = item.proteins100,
                fats100 = item.fats100,
                carbohydrates100 = item.carbohydrates100,
                carbohydrates = item.carbohydrates,
                consist = item.consist,
                tags = item.tags,
                tagItems = tagItems,
                modsCartCount = cartInCount,
                catalogItem = item,
                attractiveOffers = item.attractiveOffers,
                brand = item.brand,
                defaultTag = item.defaultTag,
            )
        }
    }
}
