/*
 * Implements CartDataStore by handing each cart operation to one RestApi call and returning the
 * Single it gives back, so this class keeps no state of its own. The only work done locally is
 * building request bodies. CartItem modifiers are converted through CartEntityMapper, and item
 * comments are reduced to their ids before sending. updateOrder is the one method that reshapes a
 * response.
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
import ru.brarivex.android.data.mapper.cart.CartEntityMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.requestbody.AddToCartBody
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo

/**
 * Cart store that sends each operation to RestApi as its own request.
 */
class RemoteCartDataStoreImpl(private val restApi: RestApi,
                              private val mapper: CartEntityMapper) : CartDataStore {

    override fun addItem(item: CartItem): Single<CartEntity> {
        // Here a null comments list gives a null groupIds, which goes into the body as is. An
        // empty list gives an empty id list.
        val groupIds = item.comments?.map { it.id }
        // Each selected modifier is mapped to its entity form in list order. The body is built
        // positionally from item id, quantity, mapped modifiers and comment ids.
        return restApi.addToCart(AddToCartBody(item.id, item.quantity, item.selectedModifiers.map { mapper.toModifierEntity(it) }, groupIds))
    }

    /**
     * The map is forwarded unchanged, so zero or negative quantities are not filtered here. An
     * empty map still produces a request.
     */
    override fun updateQuantities(idsToQuantity: Map<Int, Int>): Single<CartEntity> {
        return restApi.updateCartItems(idsToQuantity)
    }

    override fun updateCartItems(items: List<CartItem>, isReplace: Boolean): Single<CartEntity> {
        // Builds one AddToCartBody per item in the same way as addItem, keeping the caller's
        // order.
        val body = items.map {
            // Inside this lambda `it` is the comment, which shadows the outer item. Null comments
            // stay null.
            val groupIds = it.comments?.map { it.id }
            AddToCartBody(it.id, it.quantity, it.selectedModifiers.map { mapper.toModifierEntity(it) }, groupIds)
        }
        // isReplace is passed straight to the API call, and this method does not branch on it.
        return restApi.replaceCartItems(body, isReplace)
    }

    override fun selectCity(cityId: Int): Single<CartEntity> {
        return restApi.getOrderDetails(cityId)
    }

    override fun removeItems(ids: List<Int>): Single<CartEntity> {
        return restApi.deleteFavorites(ids)
    }

    override fun loadCart(): Single<CartDataEntity> {
        return restApi.getProductCategories()
    }

    /**
     * needUpdate is nullable and is forwarded without being replaced by a default.
     */
    override fun refreshCart(needUpdate: Boolean?): Single<CartEntity> {
        return restApi.setUpdateRequired(needUpdate)
    }

    override fun clearCart(): Single<CartEntity> {
        return restApi.getOrders()
    }

    /**
     * A null time is forwarded as is, with no default applied here.
     */
    override fun setDeliveryTime(time: Date?): Single<CartEntity> {
        return restApi.getTimeSlots(time)
    }

    override fun setOrderType(body: OrderTypeBody): Single<CartEntity> {
        return restApi.setOrderType(body)
    }

    override fun setDeliveryDetails(body: DeliveryDetailsBody): Single<CartEntity> {
        return restApi.setDeliveryDetails(body)
    }

    /**
     * Only type is required, while comment, change, onlinePaymentInfo and email may each be null
     * and are forwarded untouched.
     */
    override fun placeOrder(comment: String?, type: String, change: Int?, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResultEntity> {
        return restApi.placeOrder(comment, type, change, onlinePaymentInfo, email)
    }

    /**
     * Unlike addItem, comments arrive here already as ids and go through unchanged. Only the
     * modifiers are mapped.
     */
    override fun addProduct(productId: Int, modifiers: List<CartItem.Modifier>, comments: List<Int>): Single<CartEntity> {
        return restApi.addProductWithModifiers(productId, modifiers.map { mapper.toModifierEntity(it) }, comments)
    }

    override fun addEntities(entities: List<SelectedGiftEntity>): Single<CartEntity> {
        return restApi.sendEntities(entities)
    }

    override fun getDonationInfo(): Single<DonationInfoEntity> {
        return restApi.getDonationInfo()
    }

    override fun updateAmount(amount: Int): Single<CartEntity> {
        return restApi.withdrawBonuses(amount)
    }

    override fun selectGift(entity: SelectedGiftEntity): Single<CartEntity> {
        return restApi.selectGift(entity)
    }

    override fun setGiftActive(id: Int, isActive: Boolean): Single<CartEntity> {
        return restApi.setGiftActive(id, isActive)
    }

    override fun updateEcoOptions(ecoOptions: List<String>): Single<CartEntity> {
        return restApi.setEcoOptions(ecoOptions)
    }

    override fun applyCompensations(compensations: List<Int>): Single<CartEntity> {
        return restApi.applyCompensations(compensations)
    }

    override fun applyBonuses(bonuses: Int): Single<CartEntity> {
        return restApi.spendBonuses(bonuses)
    }

    override fun addPromoCode(code: String): Single<CartEntity> {
        return restApi.applyPromoCode(code)
    }

    override fun approveIngredientChange(id: Int): Single<CartEntity> {
        return restApi.removeFavorite(id)
    }

    override fun updateOrder(isReplace: Boolean,
                             orderId: String?,
                             owner: String?,
                             checkStop: String?): Single<RepeatOrderEntity> {
        // Only the cart and the removed products are copied from the response. The nullable
        // arguments are forwarded as given.
        return restApi.repeatOrder(isReplace, orderId, owner, checkStop).map { RepeatOrderEntity(it.cart, it.productsRemoved) }
    }
}
