/*
 * Base RxJava observer that adds each subscription to the shared CompositeDisposable so that
 * clearing it ends the stream. Completion does nothing, errors are only logged, and subclasses
 * supply onNext.
 */
package ru.brarivex.android.util

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class ObserverLite<T>(private val compositeDisposable: CompositeDisposable) : Observer<T> {
    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Timber.e("$e\n${e.stackTraceToString()}")
    }
}
