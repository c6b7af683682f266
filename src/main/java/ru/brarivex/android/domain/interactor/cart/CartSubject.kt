/*
 * Relays cart changes from the repository to a caller's observer on postExecutionScheduler.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class CartSubject(
        private val repository: CartRepository,
        private val postExecutionScheduler: Scheduler
) {

    /**
     * Every call adds another subscription to getCartChanges, and disposing of it is left to the
     * observer.
     */
    fun subscribe(subscriber: Observer<Cart>) {
        repository.getCartChanges().observeOn(postExecutionScheduler).subscribe(subscriber)
    }
}
