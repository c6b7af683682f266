package ru.brarivex.android.data.repository.cart

import io.reactivex.Single

import java.util.Date

import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Cart operations that return the updated Cart, so callers can refresh their view from the result.
 */
interface CartDataStore {

	fun addItem(item: CartItem): Single<Cart>

	fun addItems(items: List<*>, isReplace: Boolean): Single<*>

	fun addProduct(productId: Int, modifiers: List<*>, comments: List<*>): Single<Cart>

	fun removeItem(id: Int): Single<Cart>

	fun removeItems(ids: List<Int>): Single<Cart>

	fun applyEntities(entities: List<*>): Single<*>

	fun updateAmount(amount: Int): Single<Cart>

	fun applyBonuses(bonuses: Int): Single<Cart>

	fun applyPromoCode(code: String): Single<Cart>

	fun selectGift(entity: SelectedGiftEntity): Single<Cart>

	fun setGiftActive(id: Int, isActive: Boolean): Single<Cart>

	fun removeDiscount(id: Int): Single<Cart>

	fun setDeliveryDetails(body: DeliveryDetailsBody): Single<Cart>

	fun setOrderType(body: OrderTypeBody): Single<Cart>

	fun loadCart(): Single<Cart>

	fun refreshCart(needUpdate: Boolean?): Single<Cart>

	/**
	 * placeOrder, clearCart and setDeliveryTime are typed Single<Nothing>, so callers cannot read
	 * a success value from them.
	 */
	fun placeOrder(comment: String, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<Nothing>

	fun getDonationInfo(): Single<*>

	fun applyCompensations(compensations: List<*>): Single<*>

	fun clearCart(): Single<Nothing>

	fun setDeliveryTime(time: Date): Single<Nothing>

	fun updateEcoOptions(ecoOptions: List<String>): Single<Cart>

	/**
	 * All four strings are required here; none of them is nullable.
	 */
	fun updateOrder(isReplace: Boolean, orderId: String, owner: String, checkStop: String): Single<Cart>

	/**
	 * Keys are item ids and values are quantities; the whole map goes in a single call.
	 */
	fun updateQuantities(idsToQuantity: Map<Int, Int>): Single<Cart>
}
