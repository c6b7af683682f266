/*
 * Takes an Int id, hands it to the repository's removeCartItemById and returns the Cart that call
 * yields, scheduled through the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

public class ApprovalIngredientChangeUseCase(private val repository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, Int>(executionScheduler, postExecutionScheduler)
{
    override fun buildObservable(params: Int): Single<Cart>
    {
        return approveIngredientChange(params)
    }

    /**
     * Forwards the id unchanged, and buildObservable delegates all its work here.
     */
    protected fun approveIngredientChange(params: Int): Single<Cart>
    {
        return repository.removeCartItemById(params)
    }
}
