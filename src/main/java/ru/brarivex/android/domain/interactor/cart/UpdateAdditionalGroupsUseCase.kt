/*
 * Replaces the cart's additional items through CartRepository.setItems and emits the resulting
 * Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class UpdateAdditionalGroupsUseCase(private val cartRepository: CartRepository,
                                    executionScheduler: Scheduler,
                                    postExecutionScheduler: Scheduler)
    : UseCase<Cart, UpdateAdditionalGroupsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The whole map is passed in one call, so one Cart comes back for all entries. An empty map is
     * passed on unchanged.
     */
    override fun buildObservable(params: Params): Single<Cart> {
        return cartRepository.setItems(params.items)
    }

    /**
     * The map of additional product ids to counts goes as is to setItems.
     */
    class Params(val items: Map<Int, Int>)
}
