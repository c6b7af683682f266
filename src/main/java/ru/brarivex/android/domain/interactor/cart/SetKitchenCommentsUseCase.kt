/*
 * Adds a product with its modifiers and comments through CartRepository.addProductWithOptions and
 * emits the resulting Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class SetKitchenCommentsUseCase(private val cartRepository: CartRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler)
    : UseCase<Cart, SetKitchenCommentsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        return cartRepository.addProductWithOptions(params.productId, params.modifiers, params.comments)
    }

    /**
     * modifiers and comments are untyped lists (List<*>), so no element type is checked here. Both
     * pass unchanged to addProductWithOptions.
     */
    class Params(val productId: Int, val modifiers: List<*>, val comments: List<*>)
}
