/*
 * Takes no input and returns the Cart produced by the repository's getDeliveryDate call, scheduled
 * through the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class DeleteCartUseCase(private val repository: CartRepository,
                        executionScheduler: Scheduler, postExecutionScheduler: Scheduler): UseCase<Cart, Void?>(
        executionScheduler,
        postExecutionScheduler
)
{
    /**
     * params is unused, so null may be passed.
     */
    override fun buildObservable(params: Void?): Single<Cart>
    {
        return repository.getDeliveryDate()
    }
}
