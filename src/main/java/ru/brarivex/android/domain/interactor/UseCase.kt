/*
 * Base class for asynchronous operations: subclasses supply a Single through buildObservable, and
 * execute or executeWithDelay subscribes it on the execution scheduler and delivers results on the
 * post-execution scheduler. Each subscription is kept in a CompositeDisposable, so clear cancels
 * all pending work. A later call replaces the disposed container, so an instance can be reused
 * after clear.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit

abstract class UseCase<Type, in Params>(
    private val executionScheduler: Scheduler?,
    private val postExecutionScheduler: Scheduler?
) {

    private var disposables = CompositeDisposable()

    protected abstract fun buildObservable(params: Params): Single<Type>

    fun clear() {
        if (!disposables.isDisposed) disposables.dispose()
    }

    fun execute(observer: DisposableSingleObserver<Type>, params: Params) =
        executeWithDelay(observer, params, 0)

    fun executeWithDelay(observer: DisposableSingleObserver<Type>, params: Params, delayInMillis: Int) {
        // Building inside flatMap defers the repository call until the delay has elapsed for each
        // subscription.
        val single = Single
            .just(true)
            .delay(delayInMillis.toLong(), TimeUnit.MILLISECONDS)
            .flatMap { buildObservable(params) }

        // a disposed container can no longer hold subscriptions, so start a fresh one
        if (disposables.isDisposed) {
            disposables.clear()
            disposables = CompositeDisposable()
        }
        disposables.add(
            single
                .subscribeOn(executionScheduler!!)
                .observeOn(postExecutionScheduler!!)
                .subscribeWith(observer)
        )
    }

    companion object
}
