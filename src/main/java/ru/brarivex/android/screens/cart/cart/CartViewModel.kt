/*
 * Runs the cart screen. It mirrors each cart pushed by the cart subject into LiveData for items,
 * promo events, totals, eco options and grouped additional products, and turns user actions into
 * use-case calls. The stop-list subject attaches stop-list intervals to items. The loading-state
 * subject gates refreshCart: a refresh asked for during primary loading is held in pendingReload
 * and run again when loading ends. refreshCart is the checkout path: it applies a pending promo
 * code first, may then open a gift editor or an additional-products dialog, and then either sends
 * additional options or emits ShowOrderDetails. Add, re-add and remove calls have empty success
 * callbacks, so the screen changes only when a new cart arrives through the subject or another
 * call.
 */
package ru.brarivex.android.screens.cart.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.CartAdditionalCache
import ru.brarivex.android.data.utility.CartLoadingManager
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.AddPromoCodeUseCase
import ru.brarivex.android.domain.interactor.cart.CartLoadingStateSubject
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.DeleteCartUseCase
import ru.brarivex.android.domain.interactor.cart.GetDonationInfoUseCase
import ru.brarivex.android.domain.interactor.cart.GetEcoOptionsUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase
import ru.brarivex.android.domain.interactor.catalog.GetAdditionalSalesUseCase
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase
import ru.brarivex.android.domain.interactor.catalog.NeedShowDeleteTutorialUseCase
import ru.brarivex.android.domain.interactor.catalog.StopListSubject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.DonationInfo
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase
import ru.brarivex.android.model.CartResultInfo
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.mapper.CartItemModelMapper
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.model.mapper.DonationDetailsModelMapper
import ru.brarivex.android.model.mapper.PromoEventModelMapper
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroup
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem
import ru.brarivex.android.screens.cart.cart.models.CartAction
import ru.brarivex.android.screens.cart.cart.models.ItemWithCount
import ru.brarivex.android.screens.cart.cart.models.PromoCodeState
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.SingleActionLiveData
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.errors.ApplyPromoEventException
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.BaseViewModel

class CartViewModel(
    private val messageProvider: MessageProvider,
    private val cartCache: CartAdditionalCache,
    private val cartItemMapper: CartItemModelMapper,
    private val promoEventMapper: PromoEventModelMapper,
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val addCartItemUseCase: AddCartItemWithEventUseCase,
    private val removeCartItemUseCase: RemoveCartItemWithEventUseCase,
    private val analyticsUtility: AnalyticsUtility,
    private val updateCartAdditionalUseCase: UpdateCartAdditionalUseCase,
    private val addPromoCodeUseCase: AddPromoCodeUseCase,
    private val getDonationInfoUseCase: GetDonationInfoUseCase,
    private val additionalSalesUseCase: GetAdditionalSalesUseCase,
    private val setAdditionalOptionsUseCase: SetAdditionalOptionsUseCase,
    private val getCatalogItemUseCase: GetCatalogItemUseCase,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val needShowDeleteTutorialUseCase: NeedShowDeleteTutorialUseCase,
    private val sendEcoOptionsUseCase: SendEcoOptionsUseCase,
    cartLoadingStateSubject: CartLoadingStateSubject,
    getEcoOptionsUseCase: GetEcoOptionsUseCase,
    stopListSubject: StopListSubject,
    cartSubject: CartSubject
) : BaseViewModel() {
    /**
     * Analytics category labels passed as `category` in item params. STACK_UP is used by
     * addToCart, and STACK_DOWN is used by removals flagged isFromAdditional.
     */
    companion object {
        private const val STACK_UP_ANALYTICS_CATEGORY = "Из предложения в корзине попробуйте также"
        private const val STACK_DOWN_ANALYTICS_CATEGORY = "Из предложения в корзине попробуйте также"
    }

    /**
     * Set to true by the first applyCartUpdate and never reset. Read through isCartLoaded.
     */
    private var cartLoaded = false
    /**
     * Overwritten from every cart the cart subject pushes.
     */
    var orderType: OrderType.Type? = null
    /**
     * Pending promo code. While it is non-blank, refreshCart applies it through
     * submitPromoCodeRequest instead of moving on, and it is cleared only when that request
     * succeeds.
     */
    var promoCode: String = ""

    /**
     * Written only from the loading-state subject's mask, not by setLoading, so it reflects
     * primary cart loading rather than this screen's own progress indicator.
     */
    private var loading = false
    // Set when a cart refresh was requested while the cart was still loading
    private var pendingReload = false
    /**
     * Cart items with stop-list intervals attached, possibly reordered so that a promo reward
     * product comes first.
     */
    private val cartItems = MutableLiveData<List<CartItem>>()
    private val cartResultInfo = MutableLiveData<CartResultInfo>()
    private val ecoOptions = MutableLiveData<List<EcoOptions.EcoOption>>()
    private val promoCodeState = MutableLiveData<PromoCodeState>()
    private val promoEvents = MutableLiveData<List<PromoEventModel>>()
    private val cartActions = SingleActionLiveData<CartAction>(CartAction.Default)
    private val promoProducts = MutableLiveData<List<ItemWithCount>>()
    /**
     * Maps additional product id to its count, flattened across all additional groups. It is null
     * when the cart has no additional products.
     */
    private var additionalProductPrices: Map<Int, Int>? = null
    /**
     * Keyed by the id of an item's first non-complement modifier, or by the item id; see the
     * lookup in the stop-list subscription.
     */
    private var stopList: Map<Int, StopListItem.Interval> = emptyMap()
    private var salesCategories: List<SalesCategory>? = null
    private val donationInfo = MutableLiveData<DonationInfo>()
    private val cartOrderType = MutableLiveData<OrderType.Type>()
    /**
     * Starts as an empty list so findAdditionalProduct returns null, not an error, before any cart
     * arrives.
     */
    private val additionalGroups = MutableLiveData<List<AdditionalGroup>>(listOf())
    
    val isCartLoaded: Boolean get() = cartLoaded
    val cartActionsLive: LiveData<CartAction> get() = cartActions
    val additionalGroupsLive: LiveData<List<AdditionalGroup>> get() = additionalGroups
    /**
     * Each read builds a new mapped LiveData holding only the events without a promo code.
     * manualPromotionsLive below keeps the ones that have a code.
     */
    val automaticPromotionsLive: LiveData<List<PromoEventModel>> get() = promoEvents.map { list -> list.filter { it.promocode == null } }
    val cartOrderTypeLive: LiveData<OrderType.Type> get() = cartOrderType
    val ecoOptionsLive: LiveData<List<EcoOptions.EcoOption>> get() = ecoOptions
    val manualPromotionsLive: LiveData<List<PromoEventModel>> get() = promoEvents.map { list -> list.filter { it.promocode != null } }
    val cartItemsLive: LiveData<List<CartItem>> get() = cartItems
    val promoCodeStateLive: LiveData<PromoCodeState> get() = promoCodeState
    val promoProductsLive: LiveData<List<ItemWithCount>> get() = promoProducts
    val promoEventsLive: LiveData<List<PromoEventModel>> get() = promoEvents
    val cartResultInfoLive: LiveData<CartResultInfo> get() = cartResultInfo


    /**
     * Reads the last known cart once so items show before the subject emits, then loads sales and
     * donation info, then subscribes to the three subjects.
     */
    init {
        this.getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                applyCartUpdate(cart)
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }, null)
        loadAdditionalSales()
        loadDonationInfo()
        cartSubject.subscribe(object : ObserverLite<Cart>(disposables) {
            override fun onNext(cart: Cart) {
                this@CartViewModel.cartOrderType.value = cart.orderType
                // Flattens every group's products into id to count. For example, groups [(5,1)]
                // and [(6,0)] give {5=1, 6=0}.
                val additionalProducts = cart.additionalProducts?.flatMap { it.products }?.associate { it.id to it.count }
                this@CartViewModel.additionalProductPrices = additionalProducts
                buildAdditionalGroups(cart)
                // Marks the currently held options from the cart's selection. The fetched options
                // below then replace the list exactly as the use case returns them.
                updateEcoOptions(cart)
                applyCartUpdate(cart)
                this@CartViewModel.orderType = cart.orderType
                getEcoOptionsUseCase.execute(object : DisposableSingleObserver<EcoOptions>() {
                    override fun onSuccess(eco: EcoOptions) {
                        this@CartViewModel.ecoOptions.value = eco.options
                    }

                    // Failures are ignored, so ecoOptions keeps its previous list.
                    override fun onError(e: Throwable) {
                    }
                }, null)
            }
        })
        stopListSubject.subscribeStopList(object: ObserverLite<Map<Int, StopListItem.Interval>>(disposables) {
            override fun onNext(stopList: Map<Int, StopListItem.Interval>) {
                this@CartViewModel.stopList = stopList
                // With no items yet, the map is only stored; applyCartUpdate applies it when the
                // first cart arrives.
                val cartItems = this@CartViewModel.cartItems.value ?: return
                this@CartViewModel.cartItems.value = cartItems.map {
                    it.copy(
                        stopListInterval = stopList[it.selectedModifiers.firstOrNull{ !it.isComplement }?.id ?: it.id]
                    )
                }
            }
        })
        cartLoadingStateSubject.subscribe(object : ObserverLite<Byte>(disposables) {
            override fun onNext(mask: Byte) {
                // CartLoadingManager decides from the mask whether primary loading is active.
                loading = CartLoadingManager.isPrimaryLoading(mask)
                // When loading finishes and a refresh was deferred, it is replayed with the dialog
                // allowed. The showAdditionalDialog value of the deferred call is not kept.
                if (!loading && pendingReload) {
                    pendingReload = false
                    refreshCart(showAdditionalDialog = true)
                }
            }
        })
    }

    /**
     * Sends the cached additional options. On success it goes back through refreshCart with the
     * dialog disabled, so the same additional-products dialog is not offered again. On error it
     * clears the indicator and posts the error.
     */
    private fun sendAdditionalOptionsRequest() {
        this.setLoading(loading = true)
        this.setAdditionalOptionsUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                refreshCart(showAdditionalDialog = false)
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.setLoading(loading = false)
                this@CartViewModel.postError(e)
            }
        }, null)
    }

    /**
     * Failures are ignored and leave donationInfo unset, which makes showDonationDetails do
     * nothing.
     */
    private fun loadDonationInfo() {
        this.getDonationInfoUseCase.execute(object : DisposableSingleObserver<DonationInfo>() {
            override fun onSuccess(donation: DonationInfo) {
                this@CartViewModel.donationInfo.setValueIfChanged(donation)
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    /**
     * Recomputes each held option's selected flag from membership in cart.ecoOptions, or posts an
     * empty list if none are loaded yet. postValue delivers asynchronously on the main thread.
     */
    private fun updateEcoOptions(cart: Cart) {
        val selected = cart.ecoOptions
        this.ecoOptions.postValue(this.ecoOptions.value?.map { it.copy(selected = it.id in selected) } ?: emptyList())
    }

    /**
     * Attaches stop-list intervals to the items, optionally reorders them, then publishes items,
     * promo events, totals and recalculated promo-product counts. It uses setValue, so it must run
     * on the main thread.
     */
    private fun applyCartUpdate(cart: Cart) {
        this.cartLoaded = true
        var cartItems = cart.items.map { it.copy(
            stopListInterval = this.stopList[it.selectedModifiers.firstOrNull{ !it.isComplement }?.id ?: it.id]
        ) }
        // Only the first promo event with a cover image is used. Items whose id equals that
        // event's first reward product move to the front, and both halves keep their order. For
        // example, items [A,B,C] with reward product B become [B,A,C]. If the reward has no
        // products, the order is unchanged.
        cart.promoEvents.firstOrNull { it.coverImageURI != null }?.let { promoEvent ->
            val list = cartItems.partition {
                promoEvent.reward.products.getOrNull(0)?.let { item -> it.id == item.id } == true
            }
            cartItems = list.first + list.second
        }
        
        this.cartItems.value = cartItems
        
        this.promoEvents.setValueIfChanged(this.promoEventMapper.toEventModels(cart.promoEvents))
        this.cartResultInfo.setValueIfChanged(CartResultInfo(cart))
        // Recounts the suggested products against the reordered items so their counters follow the
        // cart.
        this.promoProducts.value = mergeWithPromoCounts(cartItems, promoProducts.value ?: emptyList())
    }

    /**
     * Only the selected eco options in the cache are reset.
     */
    private fun clearCartCacheEntries() {
        this.cartCache.setSelectedEcoOptions(emptySet())
    }

    /**
     * Searches the products of all groups and returns the first with a matching id.
     */
    private fun findAdditionalProduct(productId: Int): AdditionalGroupItem.AdditionalGroupProduct? =
        additionalGroups.value
            ?.flatMap(AdditionalGroup::products)?.firstOrNull { it.id == productId }

    /**
     * Goes through the events in order, skipping inactive ones. The first event whose gift list
     * exists and has every count at zero triggers the gift editor and returns true. An event with
     * an empty, non-null gift list also qualifies, because 0 zero-count items equals a size of 0.
     */
    private fun showPromoGiftEditIfReady(cart: Cart): Boolean {
        for (event in cart.promoEvents) {
            if (event.status == PromoEvent.Status.INACTIVE) continue
            val gifts = event.gifts

            val giftProducts = gifts?.products
            val countOfZeroCountItems = giftProducts?.count { it.count == 0 }

            if (giftProducts != null && countOfZeroCountItems == giftProducts.size) {
                cartActions.value = CartAction.ShowPromoEventEdit(event.id, true)
                return true
            }
        }
        return false
    }

    /**
     * Keeps the groups in which every product count is zero; a group with no products qualifies
     * too. Returns null if there are none, an empty string if there are two or more, and the group
     * title if there is exactly one.
     */
    private fun findSingleAdditionalGroupName(cart: Cart): String? {
        val zeroCountProducts = cart.additionalProducts
            ?.filter { it.products.all { product -> product.count == 0 } }

        return if (zeroCountProducts.isNullOrEmpty()) null
        else if (zeroCountProducts.size > 1) "" else zeroCountProducts[0].title
    }

    /**
     * Builds one group per header from the flat header-then-products list. Each header collects
     * the products up to the next header. Products before the first header are never flushed, so
     * they land in the first header's group. A header with no following products gets an empty
     * group.
     */
    private fun groupAdditionalProducts(items: List<AdditionalGroupItem>): List<AdditionalGroup> {
        val result = mutableListOf<AdditionalGroup>()
        val buffer = mutableListOf<AdditionalGroupItem.AdditionalGroupProduct>()
        var currentHeader: AdditionalGroupItem.AdditionalGroupHeader? = null
        for (item in items) {
            if (item is AdditionalGroupItem.AdditionalGroupHeader) {
                currentHeader?.let {
                    val products = buffer.toList()
                    buffer.clear()
                    result.add(AdditionalGroup(header = it, products = products))
                }
                currentHeader = item
            } else if (item is AdditionalGroupItem.AdditionalGroupProduct) {
                buffer.add(item)
            }
        }
        (currentHeader)?.let {
            val products = buffer.toList()
            result.add(AdditionalGroup(header = it, products = products))
        }
        return result
    }

    /**
     * For each suggested product, sums the quantities of all cart lines with that product id. For
     * example, lines of product 7 with quantities 1 and 2 give 3. If the product is absent from
     * the cart, a positive previous count resets to 0; otherwise the previous count is kept.
     */
    private fun mergeWithPromoCounts(cartItems: List<CartItem>, promoProducts: List<ItemWithCount>): List<ItemWithCount> {
        return promoProducts.mapIndexed { index, (catalogItem, count) ->
            // Total quantity of this product in the cart
            val inCartCount = cartItems
                .filter { cartItem -> cartItem.id == catalogItem.productId }
                .fold(0) { acc, item -> acc + item.quantity }
            if (inCartCount > 0) {
                return@mapIndexed ItemWithCount(catalogItem, inCartCount)
            } else if (count > 0) {
                return@mapIndexed ItemWithCount(catalogItem, 0)
            }
            ItemWithCount(catalogItem, count)
        }
    }

    /**
     * Flattens the cart's additional groups into a header followed by its products, then regroups
     * them. A header's currentCount is the sum of its product counts; for example, counts 1 and 2
     * give 3. A cart without additional products yields an empty list.
     */
    private fun buildAdditionalGroups(cart: Cart) {
        val additional = cart.additionalProducts
        val items = mutableListOf<AdditionalGroupItem>()
        additional?.forEach { group ->
            items.add(
                AdditionalGroupItem.AdditionalGroupHeader(
                    id = group.id,
                    title = group.title,
                    currentCount = group.products.sumOf { it.count },
                    freeCount = group.freeCount,
                    price = group.price,
                    productIds = group.products.map { it.id }
                )
            )
            items.addAll(group.products.map {
                AdditionalGroupItem.AdditionalGroupProduct(
                    id = it.id,
                    title = it.title,
                    count = it.count
                )
            })
        }
        this.additionalGroups.value = groupAdditionalProducts(items)
    }

    /**
     * Every product of every sales category starts with count 0 and is then matched against the
     * last cart's items. Failures to load the categories are ignored.
     */
    private fun loadAdditionalSales() {
        this.additionalSalesUseCase.execute(object : DisposableSingleObserver<List<SalesCategory>>() {
            override fun onSuccess(categories: List<SalesCategory>) {
                this@CartViewModel.salesCategories = categories
                val promos = categories.flatMap { it.products }.map { ItemWithCount(it, 0) }
                getLastObtainedCartUseCase
                        .execute(object : DisposableSingleObserver<Cart>() {
                            override fun onSuccess(cart: Cart) {
                                promoProducts.value = mergeWithPromoCounts(cart.items, promos)
                            }

                            override fun onError(e: Throwable) {
                                this@CartViewModel.postError(e)
                            }
                        }, null)
            }

            override fun onError(e: Throwable) {
            }
        }, null)
    }

    /**
     * On success the screen exits. On error the indicator is cleared and the error is posted.
     */
    fun sendEcoOptions() {
        this.sendEcoOptionsUseCase
                .execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(o: Cart) {
                        this@CartViewModel.postExit()
                    }

                    override fun onError(e: Throwable) {
                        this@CartViewModel.setLoading(loading = false)
                        this@CartViewModel.postError(e)
                    }
                }, emptyList())
    }

    /**
     * If primary loading is active, it records a pending reload, shows the indicator and returns;
     * the loading-state subscription calls it again later. Otherwise it clears the indicator and
     * continues on the last known cart.
     */
    fun refreshCart(showAdditionalDialog: Boolean = true) {
        pendingReload = loading
        setLoading(pendingReload)
        if (loading) return

        getLastObtainedCartUseCase
                .execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        // A pending promo code takes precedence. The submit's success clears the
                        // code and calls refreshCart again with defaults.
                        if (promoCode.isNotBlank()) {
                            this@CartViewModel.setLoading(loading = true)
                            submitPromoCodeRequest()
                            return
                        } else if (showPromoGiftEditIfReady(cart)) {
                            return
                        } else if (showAdditionalDialog) {
                            // An empty name (several unpicked groups) still opens the dialog; only
                            // null skips it.
                            findSingleAdditionalGroupName(cart)?.let {
                                cartActions.value = CartAction.ShowAdditionalProductsDialog(it)
                                return
                            }
                        }
                        
                        // A cached additional map is sent first, and its success re-enters
                        // refreshCart with the dialog off. Without a map, order details open only
                        // if primary loading has not started again by the time this callback runs.
                        if (this@CartViewModel.cartCache.getAdditionalMap() != null) {
                            this@CartViewModel.setLoading(loading = true)
                            this@CartViewModel.sendAdditionalOptionsRequest()
                        } else if (!loading) {
                            this@CartViewModel.setLoading(loading = false)
                            this@CartViewModel.cartActions.value = CartAction.ShowOrderDetails
                        }
                    }

                    override fun onError(e: Throwable) {
                        this@CartViewModel.postError(e)
                    }
                }, null)
    }

    /**
     * The new count is the held count plus one, or 1 for an id not in the current groups. Groups
     * are rebuilt from the returned cart.
     */
    fun increaseAdditionalCount(id: Int) {
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                this@CartViewModel.buildAdditionalGroups(t)
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }
        val newCount = (findAdditionalProduct(id)?.count ?: 0) + 1
        this.updateCartAdditionalUseCase.execute(observer,
            UpdateCartAdditionalUseCase.Params(id, newCount)
        )
    }

    fun decreaseAdditionalCount(id: Int) {
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                this@CartViewModel.buildAdditionalGroups(t)
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }
        // Clamped at zero: a product already at 0 is sent as 0 again.
        var newCount = (findAdditionalProduct(id)?.count ?: 0) - 1
        if (newCount < 0) newCount = 0

        this.updateCartAdditionalUseCase.execute(observer, UpdateCartAdditionalUseCase.Params(id, newCount))
    }


    /**
     * Sends the item back with its comment ids under the cart-editing analytics label. The result
     * cart is not used.
     */
    fun reAddCartItem(cartItem: CartItem) {
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }
        
        this.addCartItemUseCase.execute(observer, AddCartItemUseCase.Params(
            cartItem = cartItem, 
            kitchenComments = cartItem.comments?.map { it.id }, 
            offerId = null, 
            fromScreen = "Корзина", 
            category = "Редактирование в корзине"
        ))
    }

    /**
     * The last cart is needed first because cartItemMapper builds the new line from both the
     * catalog item and the cart.
     */
    fun addToCart(catalogItem: CatalogItem) {
        this.getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                addCartItemUseCase.execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                    }

                    override fun onError(e: Throwable) {
                        this@CartViewModel.postError(e)
                    }
                }, AddCartItemUseCase.Params(
                    cartItem = this@CartViewModel.cartItemMapper.toCartItem(
                        item = catalogItem,
                        cart = cart
                    ), 
                    kitchenComments = emptyList(), 
                    offerId = catalogItem.offerId, 
                    fromScreen = "Корзина", 
                    category = STACK_UP_ANALYTICS_CATEGORY
                )
                )
            }
    
            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }, null)
    }

    /**
     * The confirm path runs when there are two or more events and at least one is non-stackable
     * with a different code; a null code compares as an empty string. It offers the entered event
     * against the first such conflicting event. Otherwise it emits Reset, then OpenEditor if the
     * entered event has more than one gift, then Default. Each setValue reaches active observers
     * in turn.
     */
    fun applyPromoCode(promoCode: String) {
        this.promoCodeState.value = PromoCodeState.Loading
        this.addPromoCodeUseCase
                .execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        if (cart.promoEvents.size > 1 && cart.promoEvents.any { !it.isStackable && (it.promocode ?: "") != promoCode }) {
                            val first = cart.promoEvents.first { it.promocode == promoCode }
                            val promo = mapToPromoEventModel(first)
                            val second = cart.promoEvents.first { it.promocode != promoCode && it.isStackable == false }
                            val oppositeEvent = mapToPromoEventModel(second)
                            this@CartViewModel.promoCodeState.value = PromoCodeState.ConfirmApply(promo, oppositeEvent)
                        } else {
                            this@CartViewModel.promoCodeState.value = PromoCodeState.Reset
                            if ((cart.promoEvents.firstOrNull { it.promocode == promoCode }?.gifts?.products?.size ?: 0) > 1) {
                                val eventId = cart.promoEvents.first { it.promocode == promoCode }.id
                                this@CartViewModel.promoCodeState.value = PromoCodeState.OpenEditor(eventId)
                            }
                            this@CartViewModel.promoCodeState.value = PromoCodeState.Default
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // The server message is preferred; the resource text is used only when the
                        // throwable has none.
                        val message = throwable.message ?: this@CartViewModel.messageProvider.getMessage(R.string.promo_event__incorrect_promo_event_error)
                        this@CartViewModel.promoCodeState.value = PromoCodeState.Default
                        this@CartViewModel.postError(ApplyPromoEventException(message))
                    }
                }, promoCode)
    }

    /**
     * The refreshCart variant of promo application. On success it clears the code and restarts the
     * refresh. On error promoCode is kept, so the next refresh tries it again.
     */
    private fun submitPromoCodeRequest() {
        this.setLoading(loading = true)
        this.addPromoCodeUseCase
                .execute(object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        this@CartViewModel.setLoading(loading = false)
                        this@CartViewModel.promoCodeState.value = PromoCodeState.Reset
                        this@CartViewModel.promoCodeState.value = PromoCodeState.Default
                        this@CartViewModel.promoCode = ""
                        this@CartViewModel.refreshCart()
                    }

                    override fun onError(throwable: Throwable) {
                        var message = throwable.message ?: this@CartViewModel.messageProvider.getMessage(R.string.promo_event__incorrect_promo_event_error)
                        // Messages containing that substring are replaced by the generic resource
                        // text. A trailing period is then added if it is missing.
                        if (message.contains("некорректно")) message = this@CartViewModel.messageProvider.getMessage(R.string.promo_event__incorrect_promo_event_error)
                        if (message.last() != '.') message += "."
                        this@CartViewModel.cartActions.value = CartAction.ShowPromoCodeError(message)
                        this@CartViewModel.setLoading(loading = false)
                    }
                }, promoCode)
    }

    fun shouldShowDeleteTutorial(): Boolean = this.needShowDeleteTutorialUseCase.shouldShowDeleteTutorial()

    /**
     * On success it sends the clear_cart analytics event and resets the cached eco selection. New
     * cart contents arrive through the subject.
     */
    fun clearCart() {
        this.setLoading(loading = true)
        this.deleteCartUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(cart: Cart) {
                    this@CartViewModel.setLoading(loading = false)
                    this@CartViewModel.analyticsUtility.sendCustomEvent("clear_cart")
                    clearCartCacheEntries()
                }

                override fun onError(e: Throwable) {
                    this@CartViewModel.setLoading(loading = false)
                    this@CartViewModel.postError(e)
                }
            }, null
        )
    }

    fun mapToPromoEventModel(promo: PromoEvent): PromoEventModel = this.promoEventMapper.toEventModel(promo)

    /**
     * lastCart is set only inside the callback, so mapItem gets a cart only if onSuccess ran
     * before execute returned; otherwise it gets null.
     */
    fun getCatalogItemModel(item: CatalogItem): CatalogItemModel {
        var lastCart: Cart? = null
        this.getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                lastCart = cart
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }, null)
        return this.catalogItemModelMapper.mapItem(item, lastCart)
    }

    /**
     * Does nothing until donationInfo has loaded. The amount is the price of the first donation
     * item in the cart, or 0 if there is none.
     */
    fun showDonationDetails() {
        this.getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                this@CartViewModel.donationInfo.value?.let {
                    val donation = cart.items.firstOrNull { it.isDonation == true }?.price ?: 0
                    this@CartViewModel.cartActions.value = CartAction.ShowDonationFragment(DonationDetailsModelMapper.toModel(it.details!!, donation))
                }
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }, null)
    }

    /**
     * Positions outside the current item list are ignored silently.
     */
    fun removeCartItemAt(itemPosition: Int, removeAll: Boolean = false, isFromAdditional: Boolean = false) {
        this.cartItems.value?.let {
            if (itemPosition < it.size && itemPosition >= 0) {
                this.removeCartItem(it[itemPosition], removeAll, isFromAdditional)
            }
        }
    }

    fun removeCartItem(cartItem: CartItem, removeAll: Boolean = false, isFromAdditional: Boolean = false) {
        // Removes one unit, or the whole line when removeAll is set; for example, quantity 3 with
        // removeAll sends step 3.
        val quantity = if (removeAll) cartItem.quantity else 1
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
            }

            override fun onError(e: Throwable) {
                this@CartViewModel.postError(e)
            }
        }
        this.removeCartItemUseCase.execute(observer, RemoveCartItemUseCase.Params(
            cartItem = cartItem,
            kitchenComments = cartItem.comments?.map { it.id },
            offerId = null,
            step = quantity,
            fromScreen = "Корзина",
            category = if (isFromAdditional) STACK_DOWN_ANALYTICS_CATEGORY else "Редактирование в корзине"
        ))
    }

    /**
     * Removes one unit from the first cart line with the catalog item's product id, tagged as
     * coming from the additional suggestions. Nothing happens if no line matches.
     */
    fun removeCatalogItem(catalogItem: CatalogItem) {
        this.cartItems.value?.let {
            val cartItem = it.firstOrNull { it.id == catalogItem.productId }
            cartItem?.let {
                removeCartItem(it, false, true)
            }
        }
    }

}
