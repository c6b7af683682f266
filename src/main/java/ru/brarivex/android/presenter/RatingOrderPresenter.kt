/*
 * Loads an order by orderId and flattens its products and their components into rating rows for
 * the view. It updates row scores as the user changes them, then submits them with the order-level
 * score, comment and photo ids. setOrderId must be called before the first attach, since the load
 * uses the current orderId. products, order and orderScore stay null until a load succeeds. If
 * nothing was loaded, submitRating just exits, and showOrderInfo needs a loaded order that has a
 * score.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.R
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase
import ru.brarivex.android.domain.interactor.order.ScoreOrderUseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper
import ru.brarivex.android.view.RatingOrderView

@InjectViewState
class RatingOrderPresenter(
        private val getOrderUseCase: GetOrderByIdUseCase,
        private val scoreUseCase: ScoreOrderUseCase,
        private val mapper: PaymentTypeModelMapper) : BasePresenter<RatingOrderView>() {

    private var orderId = 0
    private var order: Order? = null
    private var products: MutableList<RatingProduct>? = null
    private var orderScore: Order.OrderScore? = null

    fun getOrderId(): Int {
        return orderId
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    val scoreValue: Int?
        get() = orderScore?.score

    /**
     * Each parent row has a null parentId and is followed directly by its component rows. The list
     * is built once only, so a reload keeps the scores the user already entered.
     */
    private fun buildRatingProducts(order: Order) {
        if (products == null) {
            products = ArrayList()
            for (product in order.products) {
                val parent = RatingProduct(product.id, null, product.name, product.photo,
                        product.score, product.components.isNotEmpty(), !product.isAdditional, order.canScore)
                products?.add(parent)

                if (product.components.isNotEmpty()) {
                    for (component in product.components) {
                        val child = RatingProduct(component.id, product.id, component.name, component.photo,
                                component.score, false, product.score != null, order.canScore)
                        products?.add(child)
                    }
                }
            }
        }

        // Runs on every successful load, even when the list was built earlier, so the view is
        // refreshed from the kept rows.
        viewState.renderRating(products)
    }

    fun loadOrder() {
        viewState.showLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setConnectionStatus(false)
                viewState.showLoading(false)

                // orderId is overwritten with the id of the returned order.
                orderId = order.id
                viewState.showOrder(order)
                buildRatingProducts(order)

                // order and orderScore are stored only after the rows are built; submitRating and
                // showOrderInfo read these fields.
                orderScore = order.orderScore
                this@RatingOrderPresenter.order = order
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                // On failure the error view is hidden and the connection-error state is shown
                // instead.
                viewState.hideError()
                viewState.setConnectionStatus(true)
            }
        }, GetOrderByIdUseCase.Params(orderId, true))
    }

    fun submitRating(score: Int, comment: String, photoIds: List<Int>) {
        if (products == null) {
            viewState.exit()
            return
        }

        // The score, comment and photos are written into orderScore before validation, so a
        // rejected submission still keeps what was entered. When orderScore is null, validation is
        // skipped and null is sent.
        orderScore?.apply {
            this.score = score
            this.comment = comment
            this.photoIds = photoIds.toMutableList()

            // если оценка плохая и не введен комментарий
            if (score in 1..4 && comment.isEmpty()) {
                // A detail counts as checked when its score is non-null. For example, score 3 with
                // an empty comment and every detail score null ends here, and no request is sent.
                var checkbox = false
                for (detail in details) {
                    if (detail.score != null) {
                        checkbox = true
                        break
                    }
                }

                // если ни одного чекбокса не отмечено, выводим сообщение
                if (!checkbox) {
                    viewState.showMessage(R.string.rating_order_quality_error)
                    // apply is inline, so this return leaves submitRating itself, not only the
                    // lambda.
                    return
                }
            }
        }

        viewState.showLoading(true)
        // products was checked as non-null at the top, so products!! in the params below cannot
        // throw here.
        scoreUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(result: Order) {
                viewState.showLoading(false)
                viewState.exit()
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, ScoreOrderUseCase.Params(orderId, products!!, orderScore))
    }

    fun showOrderInfo() {
        val paymentTypes = mapper.mapTypes(order!!.orderScore!!.paymentTypes)!!
        viewState.navigateToPayment(order!!.id, paymentTypes)
    }

    fun updateProductRating(item: RatingProduct) {
        // A row matches item when the ids are equal and both have the same parentId, where two
        // nulls count as the same. A non-group match stops the loop. For a group item the loop
        // continues, so each child with parentId equal to item.id becomes visible only while the
        // group has a score. For example, scoring parent 10 shows its children, and clearing that
        // score hides them.
        for (product in products!!) {
            var sameParent = product.parentId == null && item.parentId == null
            if (product.parentId != null) sameParent = product.parentId == item.parentId

            if (product.id == item.id && sameParent) {
                product.score = item.score
                if (!item.isGroup) {
                    break
                }
            } else if (product.parentId != null && product.parentId == item.id) {
                product.visible = item.score != null
            }
        }

        viewState.renderRating(products)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        loadOrder()
    }
}
