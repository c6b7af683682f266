/*
 * Runs delayed actions and cancels all pending timers when the observed lifecycle reaches
 * ON_DESTROY. The constructor registers the delegate as an observer. Each post adds its
 * subscription to one shared CompositeDisposable, and the returned Disposable lets a caller cancel
 * one action early.
 */
package ru.brarivex.android.util

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PostWithDelayDelegate(
    fragment: LifecycleOwner
) : LifecycleEventObserver {
    private val disposables = CompositeDisposable()

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.dispose()
        }
    }

    fun postDelayed(delay: Long, action: () -> Unit): Disposable {
        // The timer emits on a background scheduler, and observeOn moves the action to the main
        // thread.
        return Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                action()
        }.also(disposables::add)
    }

    fun postDelayedOnView(view: View, delay: Long, action: Runnable) : Disposable {
        // Without observeOn the timer fires off the main thread, and view.post hands the Runnable
        // to the view's UI thread.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe {
                view.post(action)
            }.also(disposables::add)
    }
}
