package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class UpdateCartItemUseCase(private val cartRepository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Cart, UpdateCartItemUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        // This calls changeItemQuantity, not updateItemQuantity as UpdateCartAdditionalUseCase
        // does.
        return cartRepository.changeItemQuantity(params.itemId, params.quantity)
    }

    /**
     * Both fields start at the given values (0 by default) and their setters are private, so only Params can change them.
     */
    class Params(itemId: Int = 0, quantity: Int = 0) {
        var itemId: Int = itemId
            private set
        var quantity: Int = quantity
            private set
    }
}
