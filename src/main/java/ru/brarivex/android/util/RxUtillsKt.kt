/*
 * Counts down once per second from duration to 0 on the main thread and then calls onComplete;
 * onSubscribe receives each remaining value.
 */
package ru.brarivex.android.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun getTimerObservable(duration: Long,
                       onComplete: () -> Unit = {},
                       onSubscribe: (Int) -> Unit = {}) : Disposable {
    // The first tick comes at once; tick n maps to duration - n, and take(duration + 1) keeps both
    // ends, so duration 3 emits 3, 2, 1, 0 over three seconds.
    return Observable.interval(0, 1, TimeUnit.SECONDS)
        .map {
            (duration - it).toInt()
        }
        .take(duration + 1)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(onComplete)
        .subscribe(onSubscribe)
}
