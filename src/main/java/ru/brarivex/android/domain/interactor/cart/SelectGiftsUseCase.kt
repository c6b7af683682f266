/*
 * Adds several gifts at once by passing the whole SelectedGift list to the repository's addGifts
 * and emitting its Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Add gifts to cart.
 *
 */
class SelectGiftsUseCase(private val repository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, List<SelectedGift>>(executionScheduler, postExecutionScheduler) {

    /**
     * An empty list is still forwarded, so how it is handled rests entirely on addGifts.
     */
    override fun buildObservable(params: List<SelectedGift>): Single<Cart> {
        return repository.addGifts(params)
    }
}
