/*
 * Sends a promo page id and a banner id to the banners repository's getPromoPageBanner call and
 * emits its Boolean result; both ids are required Ints held in Params.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.BannersRepository

class SetBannerAsVisitedUseCase(
        private val repository: BannersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, SetBannerAsVisitedUseCase.Params>(executionScheduler, postExecutionScheduler) {

    class Params(val promoId: Int, val bannerId: Int)

    override fun buildObservable(params: Params): Single<Boolean> =
            repository.getPromoPageBanner(params.promoId, params.bannerId)

}
