/*
 * Loads one finished order by orderId, shows it, and lets the view put its products into the cart
 * again or open its payment types. orderId must be set before the view first attaches, because
 * onFirstViewAttach starts loadOrder with it. A successful load caches the order and overwrites
 * orderId with the loaded order's id. repeatOrder and showPayment read this shared state, so
 * showPayment passes null payment types to the mapper until a load has succeeded.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.RepeatOrder
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper
import ru.brarivex.android.view.PastOrderView

/**
 * Shows a finished order; it can be put into the cart again or its payment types opened.
 */
@InjectViewState
class PastOrderPresenter(
    private val orderByIdUseCase: GetOrderByIdUseCase,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val paymentTypeModelMapper: PaymentTypeModelMapper
) : BasePresenter<PastOrderView>() {

    /**
     * Read by loadOrder, repeatOrder and showPayment, so it must hold the order's id before any of
     * them run.
     */
    var orderId = 0

    /**
     * Stays null until loadOrder succeeds; a failed reload keeps the last loaded order.
     */
    private var order: Order? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    fun loadOrder() {
        viewState.showLoading(true)
        orderByIdUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.showLoading(false)
                order = t
                orderId = t.id
                viewState.showOrder(t)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, GetOrderByIdUseCase.Params(orderId, true))
    }

    /** Puts the order's products into the cart, replacing what is there when [replaceCart]. */
    fun repeatOrder(replaceCart: Boolean) {
        viewState.showLoading(true)
        // The order id is sent as a string here; on success the view moves to the cart.
        repeatOrderUseCase.execute(object : DisposableSingleObserver<RepeatOrder>() {
            override fun onSuccess(t: RepeatOrder) {
                viewState.showLoading(false)
                viewState.navigateToCart()
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, RepeatOrderUseCase.Params(replaceCart, orderId.toString()))
    }

    fun showPayment() {
        // Returns without navigating when the mapper yields null.
        val types = paymentTypeModelMapper.mapTypes(order?.orderScore?.paymentTypes) ?: return
        viewState.navigateToPayment(orderId, types)
    }
}
