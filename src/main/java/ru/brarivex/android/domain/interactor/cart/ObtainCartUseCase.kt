/*
 * Requests a refreshed cart from the repository, forwarding one nullable flag from Params. The
 * repository's Single is returned unchanged, so the flag alone decides what refreshCart does.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class ObtainCartUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, ObtainCartUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        return repository.refreshCart(params.needUpdate)
    }

    /**
     * needUpdate may be null, and that null is passed to refreshCart as is.
     */
    class Params(val needUpdate: Boolean?)
}
