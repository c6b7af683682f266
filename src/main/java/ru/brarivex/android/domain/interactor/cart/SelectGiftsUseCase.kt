package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Add gifts to cart.
 *
 */
class SelectGiftsUseCase : UseCase<Cart, List<SelectedGift>>(null, null) {

    /**
     * Must be assigned before buildObservable runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: CartRepository

    override fun buildObservable(params: List<SelectedGift>): Single<Cart> {
        return repository.addGifts(params)
    }
}
