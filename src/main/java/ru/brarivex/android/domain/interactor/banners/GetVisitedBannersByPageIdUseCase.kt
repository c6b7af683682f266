/*
 * Given a list of banner ids, asks the banners repository for a map from Int keys to lists of Int.
 * The return type is inferred from the repository call and must be a Single of that map.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.BannersRepository

class GetVisitedBannersByPageIdUseCase(
    private val repository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Map<Int, List<Int>>, GetVisitedBannersByPageIdUseCase.Params>(executionScheduler, postExecutionScheduler) {

    class Params(val ids: List<Int>)



    override fun buildObservable(params: Params) =
        repository.getBannersByIds(params.ids)

}
