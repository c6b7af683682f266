/*
 * Declares the cart operations as RxJava streams. Most changes, such as items, gifts, promo code,
 * bonuses, tips, delivery place and time, return a Single of the updated Cart, so callers take the
 * new cart state from the emission. Two Subjects, getCartUpdates and getCartChanges, let holders
 * both push and observe cart state. clearCart and sendCompensations complete without a value, and
 * a few members answer a Boolean synchronously with no stream.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.DonationInfo
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderCreationResult
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.RepeatOrder
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.domain.model.cart.CartData
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import java.util.Date

interface CartRepository {

    fun setTipAmount(amount: Int): Single<Cart>

    fun applyPromoCode(code: String): Single<Cart>

    fun addGifts(gifts: List<SelectedGift>): Single<Cart>

    fun setCity(cityId: Int): Single<Cart>

    /**
     * A Subject lets holders both push and observe the cart loading state, a bit mask.
     */
    fun getCartUpdates(): Subject<Byte>

    fun removeItems(ids: List<Int>): Single<Cart>

    fun setDeliveryAddress(address: GeoAddress, canShowClosestSelf: Boolean): Single<Cart>

    fun getDeliveryInfo(): Single<Cart>

    /**
     * change is an Int amount; comment, onlinePaymentInfo and email may be null.
     */
    fun placeOrder(comment: String?, type: PaymentType.Type, change: Int, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResult>

    fun getCartTotal(): Single<Cart>

    /**
     * isRemoveAllItems is passed alongside the list, so the same call serves both a partial update
     * and a full removal case.
     */
    fun updateItems(cartItems: List<CartItem>, isRemoveAllItems: Boolean): Single<Cart>

    /**
     * Takes a map of Int to Int rather than CartItem objects, unlike updateItems.
     */
    fun setItems(items: Map<Int, Int>): Single<Cart>

    fun removeItem(cartItem: CartItem): Single<Cart>

    fun shouldShowDeleteTutorial(): Boolean

    fun applyBonuses(bonuses: Int): Single<Cart>

    fun updateItemQuantity(itemId: Int, newQuantity: Int): Single<Cart>

    fun isDonationEnabled(): Boolean

    fun getDonationInfo(): Single<DonationInfo>

    fun sendCompensations(compensations: List<Int>): Completable

    fun addEcoItems(listEcoIds: List<String>): Single<Cart>

    /**
     * Both lists are star-projected, so any element type is accepted and nothing about their
     * contents is checked by this signature.
     */
    fun addProductWithOptions(productId: Int, modifiers: List<*>, comments: List<*>): Single<Cart>

    /**
     * Synchronous and returns nothing; the flag is set without emitting a cart.
     */
    fun setNeedsRefresh(value: Boolean)

    /**
     * orderId, owner and checkStop may be null.
     */
    fun replaceCart(isReplaceCart: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<RepeatOrder>

    fun isDeliveryAvailable(): Boolean

    /**
     * address and departmentId may be null; isClosestSelf travels with the address.
     */
    fun selectCartDelivery(cityId: Int, type: OrderType.Type, address: GeoAddress?, departmentId: Int?, isClosestSelf: Boolean): Single<Cart>

    fun selectGift(gift: SelectedGift): Single<Cart>

    fun changeItemQuantity(itemId: Int, newQuantity: Int): Single<Cart>

    /**
     * Emits EcoOptions, not a Cart, despite the snapshot wording.
     */
    fun getCartSnapshot(): Single<EcoOptions>

    fun removeCartItemById(id: Int): Single<Cart>

    fun setItemActive(id: Int, isActive: Boolean): Single<Cart>

    fun getDeliveryDate(): Single<Cart>

    fun clearCart(): Completable

    fun loadCart(): Single<Cart>

    /**
     * needUpdate is a nullable Boolean, so callers can pass true, false or null as three distinct
     * inputs.
     */
    fun refreshCart(needUpdate: Boolean?): Single<Cart>

    /**
     * Emits CartData rather than the Cart that most other members return.
     */
    fun getCartSummary(): Single<CartData>

    /**
     * A null time clears the chosen delivery time.
     */
    fun setDeliveryTime(time: Date?): Single<Cart>

    /**
     * A Subject of whole Cart values, so any holder can push a cart to every observer as well as
     * listen.
     */
    fun getCartChanges(): Subject<Cart>
}
