package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.OrdersPage
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.view.OrdersView

/**
 * Current orders come from [CurrentOrdersSubject]; the history is shown from the stored page
 * first and then downloaded page by page (10 orders a page) as the list is scrolled.
 */
@InjectViewState
class OrdersPresenter(
    private val downloadOrdersPageUseCase: DownloadOrdersPageUseCase,
    private val currentOrdersSubject: CurrentOrdersSubject,
    private val ordersPageUseCase: GetOrdersPageUseCase
) : BasePresenter<OrdersView>() {

    private var currentOrders: List<Order> = emptyList()
    private val pastOrders = mutableListOf<Order>()

    /** Index of the last downloaded history page. */
    private var page = 0
    private var loading = false
    private var allLoaded = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)

        currentOrdersSubject.subscribe(object : ObserverLite<List<Order>>(compositeDisposable) {
            override fun onNext(t: List<Order>) {
                currentOrders = t
                viewState.renderCurrent(t)
                checkEmpty()
            }
        })

        ordersPageUseCase.execute(object : DisposableSingleObserver<OrdersPage>() {
            override fun onSuccess(t: OrdersPage) {
                if (pastOrders.isEmpty()) {
                    pastOrders.addAll(t.orders.filterIsInstance<Order>())
                    viewState.renderPast(pastOrders.toList())
                }
            }

            override fun onError(e: Throwable) {
            }
        }, Unit)
    }

    /** Stops the running download and resets paging, so the next refreshAll starts at page 0. */
    fun refresh() {
        downloadOrdersPageUseCase.clear()
        loading = false
        allLoaded = false
        page = 0
    }

    /** Downloads the first history page again; it replaces the shown history. */
    fun refreshAll() {
        refresh()
        loadPage(0)
    }

    /** Downloads the next history page, unless one is loading or the last one was reached. */
    fun loadMore() {
        if (loading || allLoaded) return
        viewState.showPaginationProgress(true)
        loadPage(page + 1)
    }

    private fun loadPage(offset: Int) {
        loading = true
        downloadOrdersPageUseCase.execute(object : DisposableSingleObserver<OrdersPage>() {
            override fun onSuccess(t: OrdersPage) {
                loading = false
                viewState.showLoading(false)
                viewState.showPaginationProgress(false)
                val orders = t.orders.filterIsInstance<Order>()
                if (offset == 0) pastOrders.clear()
                page = offset
                pastOrders.addAll(orders)
                allLoaded = orders.isEmpty() || t.offset + t.count >= t.total
                viewState.renderPast(pastOrders.toList())
                checkEmpty()
            }

            override fun onError(e: Throwable) {
                loading = false
                viewState.showLoading(false)
                viewState.showPaginationProgress(false)
                viewState.showException(e)
            }
        }, DownloadOrdersPageUseCase.Params(offset, offset == 0))
    }

    private fun checkEmpty() {
        if (!loading && currentOrders.isEmpty() && pastOrders.isEmpty()) viewState.renderEmpty()
    }

    fun openOrder(order: Order, isCurrent: Boolean) {
        if (isCurrent) viewState.navigateToCurrentOrder(order) else viewState.navigateToPastOrder(order)
    }

    /** Called from the rating button and stars of a history item. */
    fun showOrderDetails(order: Order) {
        viewState.navigateToRating(order)
    }

    /** Shows a score given on the rating screen in the history, without a new download. */
    fun setOrderRating(value: Int, orderId: Int) {
        val index = pastOrders.indexOfFirst { it.id == orderId }
        if (index < 0) return
        val order = pastOrders[index]
        val score = order.orderScore ?: Order.OrderScore(value, null, mutableListOf(), mutableListOf(), emptyList<PaymentType>(), mutableListOf())
        score.score = value
        pastOrders[index] = order.copy(canScore = false, hasScore = true, orderScore = score)
        viewState.renderPast(pastOrders.toList())
    }
}
