/*
 * Extends the cart add use case with an analytics event. It reuses the parent's Single and
 * attaches a success side effect, so the event is sent only after the cart update succeeds and
 * never on error.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.util.analytics.AnalyticsUtility

/**
 * Use case: add item to cart and log analytics event.
 */
class AddCartItemWithEventUseCase(
    repository: CartRepository,
    private val ecommerceReportManager: AnalyticsUtility,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : AddCartItemUseCase(repository, executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: AddCartItemUseCase.Params): Single<Cart> {
        return super.buildObservable(params)
            .doOnSuccess {
                ecommerceReportManager.sendCartItemAdded(
                    params.cartItem,
                    params.kitchenComments?.map { it.toString() },
                    params.offerId,
                    params.step,
                    params.fromScreen,
                    params.category
                )
            }
    }
}
