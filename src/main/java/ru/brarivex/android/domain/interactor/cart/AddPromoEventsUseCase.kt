/*
 * Passes a list of Int ids to the repository's removeItems call and returns the resulting Cart
 * through the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

public class AddPromoEventsUseCase(private val repository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, List<Int>>(executionScheduler, postExecutionScheduler)
{
    override fun buildObservable(params: List<Int>): Single<Cart>
    {
        // The list is forwarded as given, including when it is empty.
        return repository.removeItems(params)
    }
}
