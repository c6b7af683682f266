/*
 * Streams stop-list updates, a map from Int keys to intervals, to the caller's observer; only
 * delivery is switched here, onto postExecutionScheduler, and the observer keeps the Disposable.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.domain.repository.CatalogRepository

class StopListSubject(
    private val repository: CatalogRepository,
    private val postExecutionScheduler: Scheduler
) {

    fun subscribeStopList(subscriber: Observer<Map<Int, StopListItem.Interval>>) {
        repository.getCatalogUpdates()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }

}
