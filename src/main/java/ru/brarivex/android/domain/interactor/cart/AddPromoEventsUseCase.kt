package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * The schedulers are null, and repository is lateinit, so it must be assigned before
 * buildObservable runs.
 */
public class AddPromoEventsUseCase protected constructor() : UseCase<Cart, List<Int>>(null, null)
{
    private lateinit var repository: CartRepository

    override fun buildObservable(params: List<Int>): Single<Cart>
    {
        return repository.removeItems(params)
    }
}
