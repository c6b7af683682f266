/*
 * Holds the cart item screen's view state: photos, scores, tags, titles, modifier groups, set
 * products, prices, counts and comment lists. Unlike the other models here, every property is a
 * var, and excluded ingredients are plain strings.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.ScoresAndInfoModel
import ru.brarivex.android.model.catalog.CatalogItemModel

data class CartItemViewState(
    var photoUrls: List<String>?,
    var scoresAndInfo: ScoresAndInfoModel,
    var tags: List<String>,
    var productTitle: String,
    var productInCartTitle: String,
    var productContent: String,
    var modifiersGroups: List<CatalogItemModel.ModifierGroup>,
    var excludeIngredientsList: List<String>,
    var productsInSet: List<CatalogItemModel.SetProduct>?,
    var totalPrice: Int,
    var priceBeforeDiscount: Int,
    var modsCartCount: Int,
    var productsModel: List<CatalogItemModel.Modifier>,
    var totalQuantity: Int,
    var comments: List<String>,
    var selectedKitchenComments: List<String>,
)
