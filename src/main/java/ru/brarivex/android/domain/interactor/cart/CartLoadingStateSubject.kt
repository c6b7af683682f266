package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.repository.CartRepository

class CartLoadingStateSubject(
        private val repository: CartRepository,
        private val postExecutionScheduler: Scheduler)
{

    /**
     * Each call adds a new subscription, and loading-state masks reach the subscriber on
     * postExecutionScheduler.
     */
    fun subscribe(subscriber: Observer<Byte>) {
        repository.getCartUpdates().observeOn(postExecutionScheduler).subscribe(subscriber)
    }
}
