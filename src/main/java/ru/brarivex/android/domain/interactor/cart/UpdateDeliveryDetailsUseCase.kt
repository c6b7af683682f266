/*
 * Sets the cart's delivery address and the canShowClosestSelf flag through CartRepository, and
 * emits the resulting Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.CartRepository

class UpdateDeliveryDetailsUseCase(private val cartRepository: CartRepository,
                                   executionScheduler: Scheduler,
                                   postExecutionScheduler: Scheduler)
    : UseCase<Cart, UpdateDeliveryDetailsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        // Params lists canShowClosestSelf before address, but setDeliveryAddress takes address
        // first.
        return cartRepository.setDeliveryAddress(params.address, params.canShowClosestSelf)
    }

    /**
     * address is non-null here, unlike the nullable address in SetDeliveryTypeUseCase.Params.
     */
    data class Params(val canShowClosestSelf: Boolean, val address: GeoAddress)
}
