/*
 * Sets the cart's delivery time through CartRepository and emits the Cart it returns.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.Date

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class SetTimeUseCase(private val cartRepository: CartRepository,
                     executionScheduler: Scheduler,
                     postExecutionScheduler: Scheduler)
    : UseCase<Cart, SetTimeUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        return cartRepository.setDeliveryTime(params.date)
    }

    /**
     * date may be null and goes as is to setDeliveryTime. As a data class, Params gets equals,
     * hashCode and toString over date.
     */
    data class Params(val date: Date?)
}
