/*
 * Sets one cart item's active flag by id through the cart repository and emits the updated Cart;
 * the return type is inferred from the repository call, which must be a Single<Cart> to match the
 * base class.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class UpdatePromoEventStateUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, UpdatePromoEventStateUseCase.Params>(executionScheduler, postExecutionScheduler) {

    data class Params(val id: Int, val isActive: Boolean)

    override fun buildObservable(params: Params) =
        repository.setItemActive(params.id, params.isActive)

}
