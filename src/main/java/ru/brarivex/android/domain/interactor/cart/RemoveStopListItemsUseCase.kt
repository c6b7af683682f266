/*
 * Updates the cart's items through the repository, passing the item list and a remove-all flag
 * from Params together. It emits whatever Cart updateItems returns.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.repository.CartRepository

class RemoveStopListItemsUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, RemoveStopListItemsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        return repository.updateItems(params.items, params.isRemoveAllItems)
    }

    /**
     * Both fields go to updateItems unchanged, and nothing checks whether items is empty.
     */
    class Params(
        val items: List<CartItem>,
        val isRemoveAllItems: Boolean
    )
}
