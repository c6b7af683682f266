/*
 * Relays Throwables published on the error event bus's subject to a caller's observer on
 * postExecutionScheduler.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.common.ErrorEventBus

class ErrorModelSubject(
        private val errorEventBus: ErrorEventBus,
        private val postExecutionScheduler: Scheduler
) {

    /**
     * Each call opens its own subscription to the bus subject.
     */
    fun subscribe(subscriber: Observer<Throwable>) {
        errorEventBus.subject.observeOn(postExecutionScheduler).subscribe(subscriber)
    }
}
