/*
 * Loads a landing page by URL, city id or preview id through the banners repository. It makes the
 * same call with the same arguments as GetLandingInfoUseCase, but its Params fields all default to
 * null.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.domain.repository.BannersRepository

class GetLandingPageUseCase(
    private val bannersRepository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<LandingPage, GetLandingPageUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildObservable(params: Params): Single<LandingPage> = bannersRepository.getLandingPage(params.url, params.cityId, params.previewId)

    data class Params(
            val url: String? = null,
            val cityId: Int? = null,
            val previewId: Int? = null
    )
}
