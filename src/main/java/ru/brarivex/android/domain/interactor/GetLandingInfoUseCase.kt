/*
 * Loads a landing page for a URL, a city id and an id, passing all three nullable values unchanged
 * to the banners repository; the base class runs the resulting Single on the given schedulers.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.domain.repository.BannersRepository

class GetLandingInfoUseCase(
    private val repository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<LandingPage, GetLandingInfoUseCase.Params>(executionScheduler, postExecutionScheduler) {

    data class Params(val url: String?, val cityId: Int?, val id: Int?)

    override fun buildObservable(params: Params): Single<LandingPage> =
        repository.getLandingPage(params.url, params.cityId, params.id)
}
