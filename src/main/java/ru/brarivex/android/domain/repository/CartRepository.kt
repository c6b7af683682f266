package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import java.util.Date

/**
 * Mutating calls emit the resulting Cart, so callers can render from the value they get back.
 */
interface CartRepository {

    fun setTipAmount(amount: Int): Single<Cart>

    fun applyPromoCode(code: String): Single<Cart>

    fun addGifts(gifts: List<Int>): Single<Cart>

    fun setCity(cityId: Int): Single<Cart>

    /**
     * A Subject lets holders both push and observe cart values.
     */
    fun getCartUpdates(): Subject<Cart>

    fun removeItems(ids: List<String>): Single<Cart>

    fun setDeliveryAddress(address: GeoAddress, canShowClosestSelf: Boolean): Single<Cart>

    fun getDeliveryInfo(): Single<Cart>

    /**
     * change is an Int amount; onlinePaymentInfo and email are required even for non-online
     * payment types.
     */
    fun placeOrder(comment: String, type: PaymentType.Type, change: Int, onlinePaymentInfo: OnlinePaymentInfo, email: String): Single<Cart>

    fun getCartTotal(): Single<Double>

    /**
     * isRemoveAllItems is passed next to the item list, so one call can cover both an update and a
     * full removal.
     */
    fun updateItems(cartItems: List<CartItem>, isRemoveAllItems: Boolean): Single<Cart>

    fun setItems(items: Map<Int, *>): Single<Cart>

    fun removeItem(cartItem: CartItem): Single<Cart>

    /**
     * Synchronous check, unlike the stream-based calls.
     */
    fun isEmpty2(): Boolean

    fun applyBonuses(bonuses: Int): Single<Cart>

    fun updateItemQuantity(itemId: Int, newQuantity: Int): Single<Cart>

    fun isDonationEnabled(): Boolean

    fun getDonationInfo(): Single<*>

    fun sendCompensations(compensations: List<*>): Completable

    fun addEcoItems(listEcoIds: List<Int>): Single<Cart>

    fun addProductWithOptions(productId: Int, modifiers: List<String>, comments: List<String>): Single<Cart>

    /**
     * Returns nothing; it only sets a flag.
     */
    fun setNeedsRefresh(value: Boolean)

    /**
     * checkStop may be null.
     */
    fun replaceCart(isReplaceCart: Boolean, orderId: String, owner: String, checkStop: String?): Single<Cart>

    fun isDeliveryAvailable(): Boolean

    /**
     * departmentId may be null; isClosestSelf travels with the address.
     */
    fun selectCartDelivery(cityId: Int, type: OrderType.Type, address: GeoAddress, departmentId: Int?, isClosestSelf: Boolean): Single<Cart>

    fun selectGift(gift: SelectedGift): Single<Cart>

    fun changeItemQuantity(itemId: Int, newQuantity: Int): Single<Cart>

    fun getCartSnapshot(): Single<Cart>

    fun removeCartItemById(id: Int): Single<Cart>

    fun setItemActive(id: Int, isActive: Boolean): Single<Cart>

    fun getDeliveryDate(): Single<Date>

    fun clearCart(): Completable

    fun loadCart(): Single<Cart>

    /**
     * needUpdate is nullable, so there are three cases: true, false and null.
     */
    fun refreshCart(needUpdate: Boolean?): Single<Cart>

    fun getCartSummary(): Single<Cart>

    /**
     * Emits the stored time as a Date rather than the whole Cart.
     */
    fun setDeliveryTime(time: Date): Single<Date>

    /**
     * A second cart Subject, separate from getCartUpdates.
     */
    fun getCartChanges(): Subject<Cart>
}
