/*
 * Declares remote cart operations. Most calls change one aspect of the cart, such as items,
 * quantities, city, delivery, order type, gifts, bonuses, compensations, promo code or eco
 * options. Two calls finish the flow: placing an order and updating an existing one. Every call is
 * asynchronous and emits a single result, and most results are the updated cart entity.
 */
package ru.brarivex.android.data.repository.cart

import io.reactivex.Single
import java.util.Date
import ru.brarivex.android.data.entity.CartDataEntity
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.entity.DonationInfoEntity
import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.entity.RepeatOrderEntity
import ru.brarivex.android.data.entity.SelectedGiftEntity
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Cart operations that return the server's updated cart, so callers can refresh their view from
 * the result.
 */
interface CartDataStore {

    fun addItem(item: CartItem): Single<CartEntity>

    /**
     * Keys are item ids and values are the quantities to apply to those items.
     */
    fun updateQuantities(idsToQuantity: Map<Int, Int>): Single<CartEntity>

    fun updateCartItems(items: List<CartItem>, isReplace: Boolean): Single<CartEntity>

    fun selectCity(cityId: Int): Single<CartEntity>

    fun removeItems(ids: List<Int>): Single<CartEntity>

    /**
     * Unlike the mutating calls, this returns a CartDataEntity rather than a CartEntity.
     */
    fun loadCart(): Single<CartDataEntity>

    /**
     * The flag is nullable, so callers may leave it unspecified.
     */
    fun refreshCart(needUpdate: Boolean?): Single<CartEntity>

    fun clearCart(): Single<CartEntity>

    /**
     * The time is nullable, so null is a valid argument.
     */
    fun setDeliveryTime(time: Date?): Single<CartEntity>

    fun setOrderType(body: OrderTypeBody): Single<CartEntity>

    fun setDeliveryDetails(body: DeliveryDetailsBody): Single<CartEntity>

    /**
     * Change, payment info and email may be null. The result describes the created order instead
     * of a cart.
     */
    fun placeOrder(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResultEntity>

    /**
     * Modifiers and comment ids are sent together with the product id in one call.
     */
    fun addProduct(productId: Int, modifiers: List<CartItem.Modifier>, comments: List<Int>): Single<CartEntity>

    fun addEntities(entities: List<SelectedGiftEntity>): Single<CartEntity>

    /**
     * This is the only query besides loadCart. It returns donation details, not a cart.
     */
    fun getDonationInfo(): Single<DonationInfoEntity>

    fun updateAmount(amount: Int): Single<CartEntity>

    fun selectGift(entity: SelectedGiftEntity): Single<CartEntity>

    fun setGiftActive(id: Int, isActive: Boolean): Single<CartEntity>

    fun updateEcoOptions(ecoOptions: List<String>): Single<CartEntity>

    /**
     * Compensations are passed as a list of integer ids.
     */
    fun applyCompensations(compensations: List<Int>): Single<CartEntity>

    fun applyBonuses(bonuses: Int): Single<CartEntity>

    fun addPromoCode(code: String): Single<CartEntity>

    fun approveIngredientChange(id: Int): Single<CartEntity>

    /**
     * Returns a RepeatOrderEntity. The order id, owner and checkStop arguments may all be null.
     */
    fun updateOrder(isReplace: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<RepeatOrderEntity>
}
