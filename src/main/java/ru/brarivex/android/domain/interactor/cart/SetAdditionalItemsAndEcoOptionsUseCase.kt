/*
 * Chains two repository calls, getCartTotal and then getDeliveryInfo, into one Single. The cart
 * emitted is the one returned by the second call.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Runs [CartRepository.getCartTotal], then [CartRepository.getDeliveryInfo]
 * and emits the cart returned by the second call.
 *
 */
class SetAdditionalItemsAndEcoOptionsUseCase(private val repository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, Unit?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit?): Single<Cart> {
        // flatMap subscribes to getDeliveryInfo only after getCartTotal succeeds and then discards
        // the first result. If getCartTotal fails, the second call never runs and that error is
        // emitted instead.
        return repository.getCartTotal().flatMap {
            repository.getDeliveryInfo()
        }
    }
}
