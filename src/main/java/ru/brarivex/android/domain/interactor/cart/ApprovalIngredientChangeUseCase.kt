package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

public class ApprovalIngredientChangeUseCase protected constructor() : UseCase<Cart, Int>(null, null)
{
    /**
     * This is lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: CartRepository

    override fun buildObservable(params: Int): Single<Cart>
    {
        return approveIngredientChange(params)
    }

    protected fun approveIngredientChange(params: Int): Single<Cart>
    {
        return repository.removeCartItemById(params)
    }
}
