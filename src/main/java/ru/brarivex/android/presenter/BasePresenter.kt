package ru.brarivex.android.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Holds the presenter's subscriptions: [compositeDisposable] for streams observed through
 * ObserverLite and [disposable] for a single running job. Both are released in onDestroy.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    protected val compositeDisposable = CompositeDisposable()

    protected var disposable: Disposable? = null

    override fun onDestroy() {
        compositeDisposable.clear()
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }
}
