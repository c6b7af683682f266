/*
 * Lets callers subscribe to a Completable while overriding only the callbacks they need; each
 * subscription is kept in a private composite.
 */
package ru.brarivex.android.util

import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * [CompletableObserver] with no-op completion and error handling.
 */
open class CompletableObserverLite : CompletableObserver {

    private val disposables = CompositeDisposable()

    override fun onSubscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
