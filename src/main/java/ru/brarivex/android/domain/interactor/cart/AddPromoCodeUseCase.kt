/*
 * Sends a promo code string to the repository and returns the Cart it yields, scheduled through
 * the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class AddPromoCodeUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
): UseCase<Cart, String>(executionScheduler, postExecutionScheduler)
{
    override fun buildObservable(params: String): Single<Cart> {
        // The code string is passed on unchanged.
        return repository.applyPromoCode(params)
    }
}
