/*
 * Removes a cart item through the parent RemoveCartItemUseCase and then reports the removal to the
 * analytics utility. It uses the same repository and schedulers as the parent, and only adds the
 * reporting step on top of the parent's Single.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.util.analytics.AnalyticsUtility

class RemoveCartItemWithEventUseCase(
    repository: CartRepository,
    private val ecommerceReportManager: AnalyticsUtility,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
) : RemoveCartItemUseCase(
    repository = repository,
    executionScheduler = executionScheduler,
    postExecutionScheduler = postExecutionScheduler
) {

    override fun buildObservable(params: Params): Single<Cart> {
        // doOnSuccess runs only when the parent's removal succeeds, so a failed removal sends no
        // event. The Cart is passed on unchanged.
        return super.buildObservable(params).doOnSuccess {
            ecommerceReportManager.sendCartItemRemoved(
                cartItem = params.cartItem,
                kitchenComments = params.kitchenComments?.map { it.toString() },
                offerId = params.offerId,
                quantity = params.step,
                fromScreen = params.fromScreen,
                categoryName = params.category
            )
        }
    }

}
