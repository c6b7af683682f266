/*
 * Fetches the tag items for one category id through repository.getCategoryItems, passing the raw
 * Int parameter unchanged and returning the list as a Single through UseCase.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.repository.CatalogRepository

class GetTagsByCategoryIdUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<TagItem>, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<List<TagItem>> =
        repository.getCategoryItems(params)

}
