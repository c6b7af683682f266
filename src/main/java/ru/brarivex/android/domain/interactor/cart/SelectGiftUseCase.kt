/*
 * Sends one SelectedGift to the repository and emits the resulting Cart. Nothing is transformed
 * here.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.domain.repository.CartRepository

class SelectGiftUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, SelectedGift>(executionScheduler, postExecutionScheduler) {

    /**
     * The gift object is handed to selectGift as given, with no null or duplicate checks in this
     * class.
     */
    override fun buildObservable(params: SelectedGift): Single<Cart> {
        return repository.selectGift(params)
    }
}
