/*
 * Broadcasts throwables to current subscribers through a PublishSubject; errors emitted before a
 * subscription are not replayed.
 */
package ru.brarivex.android.domain.common

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Singleton

@Singleton
class ErrorEventBus() {

    val subject: Subject<Throwable> = PublishSubject.create()

    fun emit(error: Throwable) {
        subject.onNext(error)
    }
}
