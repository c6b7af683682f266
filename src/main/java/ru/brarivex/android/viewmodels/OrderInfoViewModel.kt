/*
 * Backs an order details screen: it loads one order, either by id or as the current order when the
 * id is Int.MIN_VALUE, then adds additional products and donation offers before publishing it
 * through LiveData. Each RxJava use case reports to a DisposableSingleObserver whose callbacks
 * write LiveData or emit into coroutine flows, and every change to isLoading is forwarded to
 * setLoading. Repeating an order chains the repeat call into a restaurant lookup and then shows a
 * stop-list dialog, the generic dialog or an error. The last obtained cart is cached in a field
 * that loadCart, loadData and canShowProduct share, and launchRepeatOrder needs an order to be
 * published first.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase
import ru.brarivex.android.domain.interactor.catalog.GetLocalProductUseCase
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject
import ru.brarivex.android.domain.interactor.order.EditOrderUseCase
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.RepeatOrder
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.model.mapper.CatalogItemModelMapper
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.states.OrderState
import timber.log.Timber

/**
 * Screen outputs are split: order, order state, dialogs, stop list and donation strings go through
 * LiveData, while one-off messages, donation text, courier availability and the year-review flag
 * go through coroutine flows.
 */
class OrderInfoViewModel(
    private val currentOrdersSubject: CurrentOrdersSubject,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val getRestaurantByIdUseCase: GetRestaurantByIdUseCase,
    private val getFoundDonationOffersUseCase: GetFoundDonationOffersUseCase,
    private val getCourierDonationOffersUseCase: GetCourierDonationOffersUseCase,
    private val messageProvider: MessageProvider,
    private val courierRouteUseCase: GetCourierRouteUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getLocalProductUseCase: GetLocalProductUseCase,
    private val catalogItemModelMapper: CatalogItemModelMapper,
    private val editOrderUseCase: EditOrderUseCase
) : BaseViewModel() {

    var loadingState = false

    /**
     * Last cart from getLastObtainedCartUseCase, written by loadCart and loadData; it stays null
     * until one of them succeeds and is passed as is to the catalog mapper in canShowProduct.
     */
    private var cart: Cart? = null

    // Remaining attempts to load the current order
    private var retryCount = 8

    /**
     * Written only by publishOrder, together with orderData, so order and orderState always change
     * as a pair.
     */
    private val orderStateData = MutableLiveData<OrderState>()
    val orderState: LiveData<OrderState> get() = orderStateData
    private val orderData = MutableLiveData<Order>()
    val order: LiveData<Order> get() = orderData

    /**
     * Starts as null and is set only when a repeat-order call reports a non-empty list of removed
     * items.
     */
    private val stopListData = MutableLiveData<List<CartItem>?>(null)
    val stopList: LiveData<List<CartItem>?> = stopListData

    /**
     * Set to true by showDialog, by a repeat with no removed items and a non-empty cart, by a
     * failed restaurant lookup when the cart had items, and by CheckDepartmentAddressObserver when
     * postErrorOnFailure is false.
     */
    private val dialogVisibleData = MutableLiveData(false)
    val dialogVisible: LiveData<Boolean> = dialogVisibleData


    /**
     * Filled from the first found-donation offer of the loaded order; it keeps its previous value
     * when there is no offer.
     */
    private val fundDonationData = MutableLiveData<OrderState.FundDonationStrings>()
    val fundDonation: LiveData<OrderState.FundDonationStrings> = fundDonationData

    /**
     * Gets CartIsEmpty or CartIsNotEmpty from loadCart, or StopList from a repeat that removed
     * items.
     */
    private val repeatOrderDialogTypeData = MutableLiveData<OrderState.RepeatOrderDialogType>()
    val repeatOrderDialogType: LiveData<OrderState.RepeatOrderDialogType> = repeatOrderDialogTypeData


    /**
     * Built with default arguments, so there is no replay: a message emitted while nothing
     * collects is not delivered later.
     */
    private val mutableMessages = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = mutableMessages

    /**
     * Stays null until requestDonationForCourier finds an offer; an offer without a title is
     * emitted as an empty string.
     */
    private val mutableDonationText = MutableStateFlow<String?>(null)
    val donationText = mutableDonationText.asStateFlow()


    /**
     * Sends one remove request per stop-list item, each with no kitchen comment, offer or
     * category. Both callbacks are empty, so success and failure leave this view model's state
     * unchanged.
     */
    private fun clearItemsFromStopList(stopList: List<CartItem>) {
        stopList.indices.forEach { i ->
            removeCartItemUseCase.execute(
                object : DisposableSingleObserver<Cart>() {


                    override fun onSuccess(t: Cart) {

                    }

                    override fun onError(e: Throwable) {

                    }
                }, RemoveCartItemUseCase.Params(
                    stopList[i], kitchenComments = null, offerId = null, category = null, fromScreen = ""
                )
            )
        }
    }


    /** Mirrors the screen's loading state; each change is posted through setLoading. */
    private var isLoading: Boolean = false
        /**
         * For an is-prefixed property Kotlin would name this setter setLoading(boolean), the same
         * JVM signature as the setLoading called inside it; the JvmName keeps the two apart.
         */
        @JvmName("setIsLoading") set(value) {
            field = value
            setLoading(value)
        }

    /**
     * Becomes true once a route has both pending order locations and courier locations; nothing in
     * this class sets it back to false.
     */
    private val mutableHasCourierPosition = MutableStateFlow(false)
    val hasCourierPosition: StateFlow<Boolean> = mutableHasCourierPosition

    /**
     * Two-step chain: the repeat call returns a cart and any removed items, then the restaurant is
     * looked up by the cart's departmentId to pick the dialog. The checkStop state is sent by its
     * stateName.
     */
    private fun launchRepeatOrder(shouldReplaceCart: Boolean, checkStop: RepeatOrder.State) {
        val repeatOrderObserver = object : DisposableSingleObserver<RepeatOrder>() {

            override fun onSuccess(repeatOrder: RepeatOrder) {
                // Taken from the cart returned by the repeat call; in the restaurant error path it
                // decides between showing the dialog and posting the error.
                val isCartEmptyBeforeRepeat = repeatOrder.cart.items.isEmpty()
                val restaurantId = repeatOrder.cart.departmentId

                getRestaurantByIdUseCase.execute(object : DisposableSingleObserver<Restaurant>() {

                    override fun onSuccess(restaurant: Restaurant) {
                        isLoading = false
                        val stopList = repeatOrder.removedItems

                        // With two removed items, the StopList dialog gets the address, both items
                        // and whether the cart still has items, and then both items are removed.
                        // With no removed items and a non-empty cart, only the generic dialog
                        // opens; with both empty, loading just ends.
                        if (!stopList.isNullOrEmpty()) {
                            stopListData.value = stopList

                            // The delivery address of the cart takes precedence over the restaurant address
                            val restaurantAddress = repeatOrder.cart.address?.formatStreetAndHouse()
                                ?: restaurant.addressString
                            repeatOrderDialogTypeData.value =
                                OrderState.RepeatOrderDialogType.StopList(
                                    restaurantAddress,
                                    stopList ?: emptyList(),
                                    repeatOrder.cart.items.isNotEmpty()
                                )

                            // Runs after the dialog type is set, so the dialog already holds the
                            // list that the removals are based on.
                            clearItemsFromStopList(stopList)

                        } else {
                            if (repeatOrder.cart.items.isNotEmpty()) {
                                dialogVisibleData.value = true
                            }
                        }
                    }

                    // A failed lookup does not hide a non-empty repeated cart: the generic dialog
                    // opens instead, and the error is posted only when the cart is empty.
                    override fun onError(e: Throwable) {
                        isLoading = false
                        if (!isCartEmptyBeforeRepeat) {
                            dialogVisibleData.value = true
                        } else {
                            postError(e)
                        }
                    }
                }, restaurantId)
            }

            override fun onError(e: Throwable) {
                isLoading = false
                postError(e)
            }
        }

        // The !! throws if no order has been published yet, so an order load must finish before
        // retryRepeatOrder is called.
        val orderId = order.value!!.id.toString()
        repeatOrderUseCase.execute(
            repeatOrderObserver,
            RepeatOrderUseCase.Params(shouldReplaceCart, orderId, checkStop = checkStop.stateName)
        )

    }

    /**
     * Publishes the order and its derived state together through setValueIfChanged, so observers
     * of both see the same order and past flag.
     */
    private fun publishOrder(order: Order, isPastOrder: Boolean) {
        orderData.setValueIfChanged(order)
        orderStateData.setValueIfChanged(OrderState(order, isPastOrder))
    }

    /**
     * Uses only the first offer, cast to DonateOffer; a null or empty list leaves fundDonation
     * unchanged, and a failure is posted as an error.
     */
    private fun loadFoundDonations(orderId: Int) {
        getFoundDonationOffersUseCase.execute(object : DisposableSingleObserver<FoundDonationsOffers>(
        ) {
            override fun onSuccess(foundOffers: FoundDonationsOffers) {
                foundOffers.offerList?.getOrNull(0)?.let {
                    val offer = it as FoundDonationsOffers.DonateOffer
                    fundDonationData.value =
                        OrderState.FundDonationStrings(offer.description, offer.imageUrl, it.thanks)
                }
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, orderId)
    }

    /**
     * If fetching additional products fails, the order is published unchanged, so that failure
     * never prevents the order from being shown.
     */
    private fun updateOrder(order: Order, isPastOrder: Boolean) {
        editOrderUseCase.execute(object : DisposableSingleObserver<List<AdditionalProducts>>() {
            override fun onSuccess(additionalProducts: List<AdditionalProducts>) {
                publishOrder(order.copy(additionalProducts = additionalProducts), isPastOrder)
            }

            override fun onError(e: Throwable) {
                publishOrder(order, isPastOrder)
            }


        }, order.id)
    }

    /**
     * Calls action with true and the mapped model when the product is found locally, and with
     * false and null on any error; the mapping uses the cached cart, which may still be null.
     */
    fun canShowProduct(productId: Int, action: (Boolean, Any?) -> Unit) {
        getLocalProductUseCase.execute(
            object : DisposableSingleObserver<CatalogItem>() {
                override fun onSuccess(product: CatalogItem) {
                    action(true, catalogItemModelMapper.mapItem(product, cart))
                }

                override fun onError(e: Throwable) {
                    action(false, null)
                }
            }, productId
        )
    }


    /**
     * The flag is true only when the setting is exactly true; a null or false setting and a failed
     * call both give false.
     */
    fun loadSettings() {
        getSettingsUseCase.execute(object : DisposableSingleObserver<AppSettings>() {
            override fun onSuccess(settings: AppSettings) {
                mutableHasYearReview.value = settings.hasYearReview == true
            }

            override fun onError(e: Throwable) {
                mutableHasYearReview.value = false
            }

        }, Unit)
    }


    /**
     * Picks the repeat dialog type from whether the cart is empty and caches the cart; loading is
     * cleared on both success and error.
     */
    fun loadCart() {
        isLoading = true
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                repeatOrderDialogTypeData.value = if (cart.items.isEmpty()) {
                    OrderState.RepeatOrderDialogType.CartIsEmpty
                } else {
                    OrderState.RepeatOrderDialogType.CartIsNotEmpty
                }
                this@OrderInfoViewModel.cart = cart
                isLoading = false
            }

            override fun onError(e: Throwable) {
                postError(e)
                isLoading = false
            }
        }, null)
    }

    /**
     * Compares calendar year and day of year in the order's display time zone. A delivery on day
     * 61 of a leap year and now on day 60 of the next year gives yearsDiff 1 and 60 < 61, so
     * false; now on day 61 gives true, and any difference of two years gives true. With no order,
     * or no delivery date (both calendars then hold the current time), the result is false.
     */
    fun isPastOrder(): Boolean {
        val order = this@OrderInfoViewModel.order.value ?: return false
        val now: Calendar = Calendar.getInstance(order.displayTimeZone).apply { }
        val deliveryDate: Calendar = Calendar.getInstance(order.displayTimeZone).apply {
            order.deliveryDate?.let { time = it }
        }

        val yearsDiff = now.get(Calendar.YEAR) - deliveryDate.get(Calendar.YEAR)
        return yearsDiff > 1 || (yearsDiff == 1) && (now.get(Calendar.DAY_OF_YEAR) >=
                deliveryDate.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Repeats with State.FAIL as the stop check and shows loading until the chain in
     * launchRepeatOrder ends.
     */
    fun retryRepeatOrder(shouldReplaceCart: Boolean) {
        isLoading = true
        launchRepeatOrder(shouldReplaceCart, RepeatOrder.State.FAIL)
    }

    fun showDialog() {
        dialogVisibleData.value = true
    }


    /**
     * Int.MIN_VALUE as orderId selects the current-order path with retries; any other id loads
     * that order once. Both paths then subscribe to live order updates and refresh the cached
     * cart, and a retry runs this whole method again.
     */
    fun loadData(
        isPastOrder: Boolean, orderId: Int,
        currentOrderId: String? = null, delay: Int = 0
    ) {
        isLoading = true
        if (orderId == Int.MIN_VALUE) {
            getCurrentOrderUseCase.executeWithDelay(object :
                DisposableSingleObserver<Order>() {
                override fun onSuccess(order: Order) {
                    updateOrder(order, false)
                    loadFoundDonations(order.id)
                    isLoading = false
                }

                override fun onError(e: Throwable) {
                    // Failures arriving while retryCount is 8, 6 and 4 post the first, second and
                    // third messages; other counts post nothing.
                    when (retryCount) {
                        8 -> {
                            messageProvider.getMessage(R.string.error_on_order_load_first)
                                .apply { postErrorMessage(this) }
                        }
                        6 -> {
                            messageProvider.getMessage(R.string.error_on_order_load_second)
                                .apply { postErrorMessage(this) }
                        }
                        4 -> {
                            messageProvider.getMessage(R.string.error_on_order_load_third)
                                .apply { postErrorMessage(this) }
                        }
                    }
                    // Starting from 8, the eighth failure brings the count to 0, which ends
                    // loading and emits the last message through the messages flow. Failures one
                    // to seven each schedule another attempt with delay 15000.
                    retryCount--
                    if (retryCount > 0) {
                        loadData(isPastOrder, orderId, currentOrderId, 15000)
                    } else {
                        isLoading = false
                        viewModelScope.launch {
                            mutableMessages.emit(messageProvider.getMessage(R.string.error_on_order_load_last))
                        }
                    }
                }
            }, currentOrderId, delay)

        } else {
            // The boolean in Params is passed exactly as shown; success publishes the order with
            // the caller's isPastOrder flag.
            getOrderByIdUseCase.execute(
                object : DisposableSingleObserver<Order>() {

                    override fun onSuccess(order: Order) {
                        Timber.d("success $order")
                        updateOrder(order, isPastOrder)

                        loadFoundDonations(order.id)
                        isLoading = false
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("error $e")
                        postError(e)
                        isLoading = false
                    }
                },
                GetOrderByIdUseCase.Params(orderId, false)
            )
        }

        // Every emitted list that contains this orderId republishes that order with betOffer
        // cleared and isPastOrder false. The subscription is added to disposables.
        currentOrdersSubject.subscribe(object : ObserverLite<List<Order>>(disposables) {
            override fun onNext(orders: List<Order>) {
                orders.firstOrNull { it.id == orderId }?.let {
                    updateOrder(it.copy(betOffer = null), false)
                }
            }
        })



        // Refreshes the cached cart for canShowProduct; a failure keeps the previous cart.
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                this@OrderInfoViewModel.cart = cart
            }

            override fun onError(e: Throwable) {

            }
        }, null)
    }

    /**
     * Clears earlier requests first, the same call onCleared makes. A route missing either list is
     * sent to onError, and every error schedules another request with delay 60000, so polling
     * repeats with no attempt limit until a route has both kinds of location.
     */
    fun requestCourierPosition(delay: Int = 0) {
        courierRouteUseCase.clear()
        courierRouteUseCase.executeWithDelay(object : DisposableSingleObserver<CourierRoute>() {
            override fun onSuccess(courierRoute: CourierRoute) {
                if (courierRoute.pendingOrderLocations.isNotEmpty() && courierRoute.courierLocations.isNotEmpty()) {
                    viewModelScope.launch {
                        mutableHasCourierPosition.emit(true)
                    }
                } else {
                    onError(Throwable("Нет местоположений курьера"))
                }
            }

            override fun onError(e: Throwable) {
                requestCourierPosition(60000)
                Timber.d(e)
            }
        }, null, delay)
    }

    /**
     * Only the first courier offer's title is emitted; errors are only logged.
     */
    fun requestDonationForCourier(orderId: Int) {
        getCourierDonationOffersUseCase.execute(object :
            DisposableSingleObserver<CourierDonationsOffers>() {
            override fun onSuccess(offers: CourierDonationsOffers) {
                offers.offerList?.getOrNull(0)?.let to@{ offer ->
                    viewModelScope.launch {
                        mutableDonationText.emit(offer.title ?: "")
                    }

                }

            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }
        }, orderId)
    }

    /**
     * Declared below loadSettings, but it is initialized during construction, before any method
     * can run.
     */
    private val mutableHasYearReview = MutableStateFlow(false)
    val hasYearReview = mutableHasYearReview.asStateFlow()


    /**
     * Nested rather than inner, so callback and viewModel are lateinit and must be set before
     * subscribing. On error, the default postErrorOnFailure of false opens the dialog instead of
     * posting the error.
     */
    class CheckDepartmentAddressObserver :
        DisposableSingleObserver<Restaurant>() {
        lateinit var callback: (String?) -> Unit
        var postErrorOnFailure: Boolean = false
        lateinit var viewModel: OrderInfoViewModel

        override fun onSuccess(restaurant: Restaurant) {
            callback(restaurant.addressString)
        }

        override fun onError(e: Throwable) {
            if (!postErrorOnFailure) {
                viewModel.dialogVisibleData.value = true
            } else {
                viewModel.postError(e)
            }
        }
    }

    /**
     * Clears the courier route use case before the base cleanup, the same call
     * requestCourierPosition makes before each request.
     */
    override fun onCleared() {
        courierRouteUseCase.clear()
        super.onCleared()
    }

}
