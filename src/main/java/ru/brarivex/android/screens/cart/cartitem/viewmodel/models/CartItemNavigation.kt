/*
 * Defines one cart item navigation event, a NavigationEvent that carries a single set product.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.viewmodels.NavigationEvent

sealed class CartItemNavigation : NavigationEvent {
    data class SetProduct(
        val data: CatalogItemModel.SetProduct,
    ) : CartItemNavigation()
}
