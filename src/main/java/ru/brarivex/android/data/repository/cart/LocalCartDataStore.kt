/*
 * Declares the device-side cart state. This covers items changed locally but not yet confirmed,
 * the recomputed cart and a subject that publishes it, eco option choices, and quantities of
 * additional products keyed by id.
 */
package ru.brarivex.android.data.repository.cart

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.cart.CartData

interface LocalCartDataStore {

	/**
	 * The disposable belongs to the item's in-flight request, so a later add for the same item can
	 * cancel it.
	 */
	fun addCartItem(cartItem: CartItem, disposable: Disposable): Cart

	fun getCart(): Cart?

	fun setPendingCart(cart: Cart)

	/**
	 * True while at least one locally changed item is still waiting for the server.
	 */
	fun hasPendingItems(): Boolean

	fun removePendingItem(cartItem: CartItem)

	fun setEcoOptions(options: EcoOptions)

	fun setSelectedOptions(options: Set<String>?)

	fun getSelectedOptions(): Set<String>?

	fun hasSelectedOptions(): Boolean

	/**
	 * Changes one additional product quantity and emits the recomputed cart.
	 */
	fun updateItemQuantity(itemId: Int, newQuantity: Int): Single<Cart>

	fun updateItems(items: Map<Int, Int>): Single<Cart>

	fun setQuantities(map: Map<Int, Int>?)

	fun getQuantities(): Map<Int, Int>

	/**
	 * Publishes each recomputed cart to observers.
	 */
	fun getCartSubject(): Subject<Cart>

	fun setCartData(cartData: CartData)

	fun getCartData(): CartData?

	fun shouldShowDeleteTutorial(): Boolean
}
