/*
 * Forwards the repository's stream of category-with-items lists to the caller's observer,
 * delivered on postExecutionScheduler; subscribe(Observer) returns nothing, so the observer keeps
 * the Disposable from onSubscribe.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.repository.CatalogRepository

class CatalogSubject(
    private val repository: CatalogRepository,
    private val postExecutionScheduler: Scheduler
) {

    fun subscribeCatalog(subscriber: Observer<List<CategoryWithItems>>) {
        repository.getCategoryUpdates()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }

}
