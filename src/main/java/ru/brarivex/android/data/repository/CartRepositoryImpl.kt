/*
 * Implements CartRepository over a remote cart store and a local cart store, both obtained from
 * the factory at construction. Most mutating calls send a request to the remote store, turn the
 * returned CartEntity into a Cart through mapAndValidateCart, and save it locally through
 * applyCart. On failure, recoverChangeCart stores the cart carried by a ChangeCartException. The
 * repository also keeps a pending-order flag for placeOrder, an auto-update flag, and a
 * CartLoadingManager whose primary and secondary loading states are exposed through
 * getCartUpdates. removeItem is the exception to the request-and-save pattern: it starts a delayed
 * remote call on its own and returns the local result at once.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.DeliveryDetailsBody
import ru.brarivex.android.data.error.CancelledPromoEventsException
import ru.brarivex.android.data.error.ChangeCartException
import ru.brarivex.android.data.error.StopListException
import ru.brarivex.android.data.mapper.GeoMapper
import ru.brarivex.android.data.mapper.SelectedGiftMapper
import ru.brarivex.android.data.mapper.cart.CartEntityMapper
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.requestbody.OrderTypeBody
import ru.brarivex.android.data.repository.cart.CartDataStoreFactory
import ru.brarivex.android.data.repository.eco.EcoDataStoreFactory
import ru.brarivex.android.data.resource.AppMessageProvider
import ru.brarivex.android.data.resource.ExceptionType
import ru.brarivex.android.data.utility.CartLoadingManager
import ru.brarivex.android.domain.common.ErrorEventBus
import ru.brarivex.android.domain.model.CancelledPromoEvent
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
import ru.brarivex.android.domain.repository.CartRepository

@Singleton
class CartRepositoryImpl(
        factory: CartDataStoreFactory,
        private val geoMapper: GeoMapper,
        private val mapper: CartEntityMapper,
        private val giftsMapper: SelectedGiftMapper,
        private val messageProvider: AppMessageProvider,
        private val ecoDataStoreFactory: EcoDataStoreFactory,
        private val errorEventBus: ErrorEventBus
) : CartRepository {

    /**
     * Set only when selectCartDelivery gets a successful response, read by placeOrder when it maps
     * the result, and cleared after placeOrder succeeds.
     */
    private var pendingOrder = false

    private val cartDataStore = factory.getRemoteStore()
    /**
     * Holds the current cart, the pending items, the cached quantities and the selected eco
     * options that the remote calls below read and update.
     */
    internal val localCartDataStore = factory.getLocalStore()

    /**
     * Written by setNeedsRefresh, which selectCartDelivery and setDeliveryAddress also call, and
     * returned by isDonationEnabled.
     */
    private var autoUpdate = true

    /**
     * Its state subject is returned by getCartUpdates; removeItem and getCartSnapshot switch its
     * primary and secondary loading flags.
     */
    private val loadingManager = CartLoadingManager()

    override fun getCartChanges(): Subject<Cart> = localCartDataStore.getCartSubject()

    override fun getCartUpdates(): Subject<Byte> = loadingManager.stateSubject

    /**
     * Changes the quantity only in the local store; no remote request is made.
     */
    override fun changeItemQuantity(itemId: Int, newQuantity: Int): Single<Cart> {
        return localCartDataStore.updateItemQuantity(itemId, newQuantity)
    }

    /**
     * Tries three sources in order: the local cart converted with CartData.fromCart, then cached
     * CartData, and only if both are null a remote loadCart whose mapped result is cached with
     * setCartData before it is emitted.
     */
    override fun getCartSummary(): Single<CartData> {
        val cartData = localCartDataStore.getCart()?.let { CartData.fromCart(it) }
                ?: localCartDataStore.getCartData()
                ?: return cartDataStore.loadCart().map {
                    val data = mapper.toCartData(it)
                    localCartDataStore.setCartData(data)
                    data
                }
        return Single.just(cartData)
    }

    override fun setNeedsRefresh(autoUpdate: Boolean) {
        this.autoUpdate = autoUpdate
    }

    override fun isDonationEnabled() = autoUpdate

    override fun loadCart(): Single<Cart> {
        // Uses the cached cart when there is one, and otherwise fetches it from the server with
        // refreshCart(true), which also stores it locally.
        return localCartDataStore.getCart()
                ?.let { Single.just(it) }
                ?: refreshCart(true)
    }

    override fun refreshCart(needUpdate: Boolean?): Single<Cart> {
        // In this pipeline, if mapAndValidateCart throws, doOnSuccess is skipped, so a cart with
        // cancelled promo events is never saved through applyCart.
        return cartDataStore
                .refreshCart(needUpdate)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun selectCartDelivery(cityId: Int, type: OrderType.Type, address: GeoAddress?, departmentId: Int?, pendingOrder: Boolean): Single<Cart> {
        // Maps the order type to the string the server expects: DELIVERY gives "delivery",
        // RESTAURANT gives "hall", and any other type gives "self".
        val lowCase = when (type) {
            OrderType.Type.DELIVERY -> "delivery"
            OrderType.Type.RESTAURANT -> "hall"
            else -> "self"
        }
        val orderTypeBody = OrderTypeBody(cityId, lowCase, geoMapper.toGeoAddressEntity(address), departmentId, false)
        return cartDataStore
                .setOrderType(orderTypeBody)
                .map {
                    // Runs inside map, so a failed request leaves the previous pendingOrder value
                    // and the refresh flag unchanged.
                    this.pendingOrder = pendingOrder
                    setNeedsRefresh(true)
                    mapAndValidateCart(it)
                }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun getDeliveryInfo(): Single<Cart> {
        // When selected eco options exist, they are sent to the server again and the returned cart
        // is stored; otherwise the local cart is returned, which is expected to be present.
        localCartDataStore.getSelectedOptions()?.toList()?.let { list ->
            return cartDataStore.updateEcoOptions(list)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }
        }
        return Single.just(localCartDataStore.getCart()!!)
    }

    override fun selectGift(gift: SelectedGift): Single<Cart> =
            cartDataStore.selectGift(giftsMapper.toEntity(gift))
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }

    /**
     * Sends the change through the remote store's setGiftActive call.
     */
    override fun setItemActive(id: Int, isActive: Boolean): Single<Cart> =
            cartDataStore.setGiftActive(id, isActive)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }

    override fun addGifts(gifts: List<SelectedGift>): Single<Cart> =
            cartDataStore.addEntities(giftsMapper.toEntityList(gifts))
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }

    /**
     * Sends the amount through the remote store's updateAmount call.
     */
    override fun setTipAmount(amount: Int): Single<Cart> =
            cartDataStore.updateAmount(amount)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }

    override fun applyPromoCode(code: String): Single<Cart> =
            cartDataStore.addPromoCode(code)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }


    override fun setDeliveryTime(time: Date?): Single<Cart> =
            cartDataStore.setDeliveryTime(time)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }
                    .onErrorResumeNext {
                        val stopList = (it as? ChangeCartException)?.stopList
                        if (stopList != null) {
                            // A ChangeCartException with a stop list is turned into a
                            // StopListException holding the mapped stop-list items; every other
                            // error passes through unchanged.
                            Single.error(StopListException(it.message, mapper.toCartItems(stopList)!!))
                        } else {
                            Single.error(it)
                        }
                    }

    override fun setDeliveryAddress(address: GeoAddress, autoUpdate: Boolean): Single<Cart> {
        address ?: return Single.error {
            RetrofitException.unexpectedError(Throwable(messageProvider.formatMessage(ExceptionType.ADDRESS_UNDEFINED)))
        }
        return cartDataStore.setDeliveryDetails(DeliveryDetailsBody(address))
                .map {
                    // The refresh flag is applied only after the server accepts the address.
                    setNeedsRefresh(autoUpdate)
                    mapAndValidateCart(it)
                }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun replaceCart(isReplaceCart: Boolean, orderId: String?, owner: String?, checkStop: String?): Single<RepeatOrder> =
            cartDataStore.updateOrder(isReplaceCart, orderId, owner, checkStop)
                    .map {
                        // Pairs the validated cart with the products the server reports as
                        // removed; only the cart is saved locally.
                        RepeatOrder(
                                cart = mapAndValidateCart(it.cart),
                                removedItems = mapper.toCartItems(it.productsRemoved)
                        )
                    }
                    .doOnSuccess { applyCart(it.cart) }
                    .doOnError { recoverChangeCart(it) }

    override fun placeOrder(comment: String?, type: PaymentType.Type, change: Int, onlinePaymentInfo: OnlinePaymentInfo?, email: String?): Single<OrderCreationResult> {
        return cartDataStore.placeOrder(comment, type.parentName, change, onlinePaymentInfo, email)
                .doOnSuccess {
                    // An unsuccessful order result can still carry a cart. That cart is stored and
                    // the selected eco options are cleared; if mapping gives null, nothing is
                    // saved.
                    if (!it.isSuccess && it.cart != null) {
                        val cart = mapper.toCart(it.cart) ?: return@doOnSuccess
                        localCartDataStore.setSelectedOptions(null)
                        saveLocalCart(cart)
                    }
                }
                .doOnError {
                    if (it is ChangeCartException) {
                        // Unlike recoverChangeCart, this saves the mapped cart without applying
                        // the local quantities.
                        val cart = mapper.toCart(it.cart) ?: return@doOnError
                        saveLocalCart(cart)
                    }
                }
                .map { mapper.toOrderCreationResult(it, pendingOrder) }
                .doAfterSuccess { pendingOrder = false }
    }

    /**
     * Reads donation info from the server only; no local state is read or changed.
     */
    override fun getDonationInfo(): Single<DonationInfo> =
            cartDataStore
                    .getDonationInfo()
                    .map { mapper.toDonationInfo(it) }

    override fun sendCompensations(compensations: List<Int>): Completable =
            cartDataStore
                    .applyCompensations(compensations)
                    .map { mapAndValidateCart(it) }
                    .doOnSuccess { applyCart(it) }
                    .doOnError { recoverChangeCart(it) }
                    .flatMapCompletable { Completable.complete() }

    override fun setCity(cityId: Int): Single<Cart> {
        return cartDataStore.selectCity(cityId)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun addProductWithOptions(productId: Int, modifiers: List<*>, comments: List<*>): Single<Cart> {
        // filterIsInstance drops elements of other types; for example, comments [3, "x"] becomes
        // [3] before it is sent.
        return cartDataStore.addProduct(productId, modifiers.filterIsInstance<CartItem.Modifier>(), comments.filterIsInstance<Int>())
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun removeItem(cartItem: CartItem): Single<Cart> {
        // Secondary loading marks the item request in progress; primary loading is turned on only
        // when eco options are selected, because those options are refreshed afterwards.
        loadingManager.setSecondaryLoading(true)
        loadingManager.setPrimaryLoading(localCartDataStore.hasSelectedOptions())
        val addItem = cartDataStore.addItem(cartItem)
        // The remote call waits 500 ms and is subscribed at once, outside the returned Single; its
        // Disposable is handed to the local store together with the item.
        val addCartItem = Single.just(true)
                .delay(500L, TimeUnit.MILLISECONDS)
                .flatMap { addItem }
                .map { mapper.toCart(it)!! }
                .subscribe({
                    localCartDataStore.removePendingItem(cartItem)
                    applyCart(it)
                    getCartSnapshot().subscribe({ }, { loadingManager.setPrimaryLoading(false) }) // refreshes the eco options selection for the new cart
                    loadingManager.setSecondaryLoading(localCartDataStore.hasPendingItems()) // stays on while other items are pending
                },
                {
                    // On failure, the pending item is still removed, any cart carried by the error
                    // is saved, and the error message, if any, is sent to the error bus.
                    localCartDataStore.removePendingItem(cartItem)
                    recoverChangeCart(it)
                    it.message?.let { errorEventBus.emit(RetrofitException.unexpectedMessage(it)) }
                    loadingManager.setSecondaryLoading(localCartDataStore.hasPendingItems()) // stays on while other items are pending
                })

        // Returns the local store's result right away, before the server has answered.
        return Single.just(localCartDataStore.addCartItem(cartItem, addCartItem))
    }

    override fun removeItems(ids: List<Int>): Single<Cart> {
        return cartDataStore
                .removeItems(ids)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun updateItems(cartItems: List<CartItem>, isRemoveAllItems: Boolean): Single<Cart> {
        // Each quantity is capped at maxQuantity when one is set, or forced to 0 when all items
        // are removed; for example, quantity 5 with max 3 sends 3, and quantity 2 with max 3 sends
        // 2.
        val items = cartItems.map { item ->
            val quantity = when {
                isRemoveAllItems -> 0
                item.maxQuantity != null -> if (item.quantity > item.maxQuantity!!) item.maxQuantity!! else item.quantity
                else -> item.quantity
            }
            item.copy(quantity = quantity)
        }
        return cartDataStore
                .updateCartItems(items, false)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun applyBonuses(bonuses: Int): Single<Cart> {
        return cartDataStore.applyBonuses(bonuses)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun removeCartItemById(id: Int): Single<Cart> {
        // Sends the id through the remote store's approveIngredientChange call.
        return cartDataStore.approveIngredientChange(id)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun addEcoItems(listEcoIds: List<String>): Single<Cart> {
        return cartDataStore
                .updateEcoOptions(listEcoIds)
                .map { mapAndValidateCart(it) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun updateItemQuantity(itemId: Int, newQuantity: Int): Single<Cart> {
        // loadCart first ensures a cart exists, locally or fetched from the server; the quantity
        // change is then made locally and the result saved as the pending cart.
        return loadCart()
                .flatMap { localCartDataStore.updateItemQuantity(itemId, newQuantity) }
                .doOnSuccess { applyCart(it) }
                .doOnError { recoverChangeCart(it) }
    }

    override fun getCartSnapshot(): Single<EcoOptions> {
        // Primary loading stays on only when eco options are selected, and it is cleared here only
        // on success; removeItem clears it on error itself.
        loadingManager.setPrimaryLoading(localCartDataStore.hasSelectedOptions())
        return ecoDataStoreFactory.getRemoteEcoDataStore().getEcoOptions()
                .map {
                    // let runs even when there is no cart, and then every option is unselected.
                    // For example, with selected ["a"] and options a and b, a.selected becomes
                    // true and b.selected becomes null, not false.
                    localCartDataStore.getCart()?.ecoOptions.let { selected ->
                        it.options.forEach {
                            it.selected = if (selected != null && it.id in selected) true else null
                        }
                    }
                    return@map it
                }
                .doOnSuccess { loadingManager.setPrimaryLoading(false) }
    }

    override fun getDeliveryDate(): Single<Cart> {
        // Clears the cart on the server, then stores the returned cart and resets the cached
        // quantities and selected eco options.
        return cartDataStore.clearCart()
                .map { mapAndValidateCart(it) }
                .doOnSuccess {
                    applyCart(it)
                    localCartDataStore.setQuantities(null)
                    localCartDataStore.setSelectedOptions(null)
                }
                .doOnError { recoverChangeCart(it) }
    }

    override fun getCartTotal(): Single<Cart> {
        // Sends the locally cached quantities to the server and clears them only after the server
        // accepts them.
        return cartDataStore.updateQuantities(localCartDataStore.getQuantities())
                .map { mapAndValidateCart(it) }
                .doOnSuccess {
                    applyCart(it)
                    localCartDataStore.setQuantities(null)
                }
                .doOnError { recoverChangeCart(it) }
    }

    /**
     * Updates the items only in the local store.
     */
    override fun setItems(items: Map<Int, Int>): Single<Cart> {
        return localCartDataStore.updateItems(items)
    }

    override fun shouldShowDeleteTutorial() = localCartDataStore.shouldShowDeleteTutorial()

    override fun clearCart(): Completable {
        // The work runs only when the Completable is subscribed. It expects a local cart, and for
        // non-delivery orders a department id.
        return Completable.fromCallable {
            val cart = localCartDataStore.getCart()!!
            val orderType = cart.orderType
            val cityId = cart.cityId
            val geoInfo = cart.address
            // The blank cart keeps the city, the address and the order type; delivery orders get
            // department id 0.
            val stockId = if (orderType != OrderType.Type.DELIVERY) cart.departmentId!! else 0
            val blankCart = Cart.create(cityId, geoInfo, orderType, stockId)
            saveLocalCart(blankCart)
        }
    }

    override fun isDeliveryAvailable(): Boolean {
        // True whenever a local cart exists, regardless of its contents.
        return localCartDataStore.getCart() != null
    }

    /** Private methods */

    internal fun mapAndValidateCart(entity: CartEntity): Cart {
        // Maps the entity, then applies the cached local quantities. A non-empty list of cancelled
        // promo events fails the whole pipeline with CancelledPromoEventsException, which carries
        // the original entity.
        val cart = mapper.toCart(entity)!!
        cart.updateAdditionalProducts(localCartDataStore.getQuantities().toMap())

        if (cart.cancelledPromoEvents.isNotEmpty()) {
            throw CancelledPromoEventsException(getCancelledPromoEventsMessage(cart.cancelledPromoEvents), entity, null)
        } else {
            return cart
        }
    }

    private fun getCancelledPromoEventsMessage(list: List<CancelledPromoEvent>): String {
        // Only called with a non-empty list. Several titles are joined with the default ", ", for
        // example "A, B"; a single event uses its own title.
        return if (list.size > 1) {
            messageProvider.formatMessage(ExceptionType.SEVERAL_CANCELLED_PROMO_EVENT, list.joinToString { it.title!! })
        } else {
            messageProvider.formatMessage(ExceptionType.ONE_CANCELLED_PROMO_EVENT, list.first().title)
        }
    }

    /**
     * Every remote pipeline here calls this on error. Only a ChangeCartException that carries a
     * cart changes local state; any other error is ignored.
     */
    internal fun recoverChangeCart(it: Throwable) {
        if (it is ChangeCartException) {
            it.cart?.let {
                // The cart carried by ChangeCartException gets the local quantities applied before
                // it replaces the local one; cancelled promo events do not throw here.
                val cart = mapper.toCart(it)!!
                cart.updateAdditionalProducts(localCartDataStore.getQuantities().toMap())
                saveLocalCart(cart)
            }
        }
    }

    /**
     * The point where successful remote pipelines save their mapped cart.
     */
    internal fun applyCart(it: Cart) {
        saveLocalCart(it)
    }

    private fun saveLocalCart(cart: Cart) {
        // Every local cart write in this class goes through setPendingCart.
        localCartDataStore.setPendingCart(cart)
    }
}
