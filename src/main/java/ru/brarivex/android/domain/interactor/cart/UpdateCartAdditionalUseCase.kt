/*
 * Sets the quantity of one cart item through CartRepository.updateItemQuantity and emits the Cart
 * that call returns.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class UpdateCartAdditionalUseCase(private val cartRepository: CartRepository,
                                  executionScheduler: Scheduler,
                                  postExecutionScheduler: Scheduler)
    : UseCase<Cart, UpdateCartAdditionalUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        return cartRepository.updateItemQuantity(params.itemId, params.newQuantity)
    }

    /**
     * No range check is made here. A newQuantity of zero or a negative number reaches
     * updateItemQuantity unchanged.
     */
    class Params(val itemId: Int, val newQuantity: Int)
}
