/*
 * Keeps one banner state for a cart screen: cart totals when the cart has items, otherwise the
 * status of a current order, otherwise Empty. Cart data comes from a one-time load of the last
 * cart and then from cartSubject; order data comes from loading the order whose paid id is stored,
 * then from currentOrdersSubject, and a logout clears it. Every change passes through
 * updateCartInfo or updateOrderInfo, which recompute the combined state in updateCartState.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.brarivex.android.R
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.domain.interactor.cart.CartSubject
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.GetPaidOrderIdUseCase
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.MutableLiveDataWithDefault
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.getStatusText
import ru.brarivex.android.viewmodels.states.CartState

class CartInfoViewModel(
        private val getPaidOrderIdUseCase: GetPaidOrderIdUseCase,
        private val setPaidOrderIdUseCase: SetPaidOrderIdUseCase,
        private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
        getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
        private val cartSubject: CartSubject,
        private val currentOrdersSubject: CurrentOrdersSubject,
        private val userLogoutSubject: UserLogoutSubject,
        private val messageProvider: MessageProvider

) : BaseViewModel() {

    /**
     * Id of the order on show; currentOrdersSubject updates are matched against it, and it is
     * cleared when that order ends, on logout, or for an excluded delivery type.
     */
    private var currentOrderId: Int? = null
    private var orderInfo: CartState.OrderInfo? = null
    private var cartInfo: CartState.CartInfo? = null
    /**
     * Set only by the initial load; cartSubject updates refresh cartInfo but not this field, so
     * hasProducts and hasAdditionalProducts read the first cart.
     */
    private var cart: Cart? = null
    private var retryDisposable: Disposable? = null

    private val cartStateLiveData = MutableLiveDataWithDefault<Any>(CartState.Empty)
    private val loadingLiveData = MutableLiveData<Boolean>()

    init {
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                this@CartInfoViewModel.cart = cart
                updateCartInfo(cart)
                // The flag is posted true once the last cart has been obtained and false if that
                // load fails.
                loadingLiveData.postValue(true)
                getLastObtainedCartUseCase.clear()
            }

            override fun onError(e: Throwable) {
                postError(e)
                loadingLiveData.postValue(false)
            }
        }, null)
        subscribeToSources()
    }

    private fun isOrderIdMissing(model: CartInfoViewModel): Boolean {
        return model.getPaidOrderIdUseCase.getPaidOrderId() == null
    }

    private fun updateCartInfo(cart: Cart) {
        // A cart with no items yields null so that order info or Empty can show instead.
        cartInfo = if (cart.items.isNotEmpty()) {
            CartState.CartInfo(
                    cartPriceBeforeDiscount = cart.totalAmountBeforeDiscount,
                    cartPriceClean = cart.totalAmountClean,
                    appliedBonusesAmount = cart.paidByBonuses,
                    minimumAmount = cart.minimumAmount,
                    calcTotalAmount = cart.calcTotalAmountClean,
                    totalPriceBeforeDiscount = cart.totalAmountBeforeDiscount,
                    discountAmount = cart.discountAmount
            )
        } else {
            null
        }
        updateCartState()
    }

    private fun updateOrderInfo(order: Order?) {
        orderInfo =
                if (order != null) {
                    CartState.OrderInfo(
                            orderId = order.id,
                            orderNum = messageProvider.getMessage(R.string.your_order, order.code),
                            deliveryTime = order.getStatusText(order.currentDate ?: Date())
                    )
                } else {
                    null
                }
        updateCartState()
    }

    private fun updateCartState() {
        // Cart info wins over order info: with items in the cart and an active order, CartInfo is
        // shown; with an empty cart and no order, Empty.
        val newState = cartInfo ?: orderInfo ?: CartState.Empty

        // Assigning only when the state differs keeps observers from getting an equal state twice.
        if (cartStateLiveData.value != newState) {
            cartStateLiveData.value = newState

        }
    }

    private fun loadCurrentOrder(orderOnlineId: String?) {
        getCurrentOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                // Orders of delivery type donation, tips or gift_certificate are not shown and
                // clear the current order id.
                if(order.deliveryType != "donation"&&order.deliveryType != "tips"&& order.deliveryType != "gift_certificate") {
                    updateOrderInfo(order)
                    currentOrderId = order.id
                }else{
                    updateOrderInfo(null)
                    currentOrderId = null
                }
                // Clearing the stored paid id is what makes the poll in tryGettingCurrentOrder
                // stop after this attempt.
                setPaidOrderIdUseCase.setPaidOrder(null)

            }

            override fun onError(e: Throwable) {
                if (e is RetrofitException) {
                    if (e.kind == RetrofitException.Kind.HTTP) {
                        // Only an HTTP 404 clears the shown order; other errors keep the current
                        // order info.
                        if (e.httpCode == 404) {
                            updateOrderInfo(null)
                        }
                    }
                }

                // Cleared on failure too, so a failed request also ends the poll.
                setPaidOrderIdUseCase.setPaidOrder(null)
            }

        }, orderOnlineId)
    }

    private fun subscribeToSources() {
        cartSubject.subscribe(object : ObserverLite<Cart>(disposables) {
            override fun onNext(cart: Cart) {
                updateCartInfo(cart)
            }
        })

        currentOrdersSubject.subscribe(object : ObserverLite<List<Order>>(disposables) {


            override fun onNext(orders: List<Order>) {
                // If no order in the list has currentOrderId, the update is ignored.
                val currentOrder = orders.find { it.id == currentOrderId } ?: return
                // A finished or cancelled order stops being tracked, leaving the banner to cart
                // info or Empty.
                if (currentOrder.isComplete || currentOrder.isCancelled) {
                    currentOrderId = null
                    updateOrderInfo(null)
                } else {
                    updateOrderInfo(currentOrder)
                }
            }

        })

        userLogoutSubject.subscribe(object : ObserverLite<Unit>(disposables) {
            override fun onNext(t: Unit) {
                updateOrderInfo(null)
                currentOrderId = null
            }
        })

    }

    fun getLoading(): LiveData<Boolean> = loadingLiveData

    fun getCartState(): LiveData<Any> = cartStateLiveData

    /**
     * Both this and hasProducts return false until the initial cart load has succeeded.
     */
    fun hasAdditionalProducts(): Boolean {
        cart?.let {
            val additionalProducts = it.additionalProducts
            if (additionalProducts != null && additionalProducts.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    fun hasProducts(): Boolean {
        cart?.let {
            val products = it.items
            if (products.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    fun tryGettingCurrentOrder() {
        // Disposing the previous poll first keeps at most one poll running.
        retryDisposable?.dispose()

        // The id is read once, so every repeat requests this same order even if a new id is stored
        // meanwhile.
        val orderOnlineId = getPaidOrderIdUseCase.getPaidOrderId()

        // Polls every second until the paid order id has been cleared
        retryDisposable = Single.just(true).delay(1L, TimeUnit.SECONDS)
                .repeatUntil {
                    // The check runs after each one-second emission, so one request is always made
                    // a second after the call; the poll then repeats each second until no paid id
                    // is stored.
                    isOrderIdMissing(this@CartInfoViewModel)
                }.subscribe {
                    println("repeat disposable")
                    loadCurrentOrder(orderOnlineId)
                }
    }

    override fun onCleared() {
        // The poll is held outside disposables and is disposed here before the base cleanup.
        retryDisposable?.dispose()
        super.onCleared()
    }

}
