/*
 * Emits the Cart from CartRepository.getDeliveryInfo. It takes no input, so callers pass null for
 * the Void? parameter.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class SetEcoOptionsUseCase(private val cartRepository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is ignored, and the Single from getDeliveryInfo is returned without any mapping.
     */
    override fun buildObservable(params: Void?): Single<Cart> {
        return cartRepository.getDeliveryInfo()
    }
}
