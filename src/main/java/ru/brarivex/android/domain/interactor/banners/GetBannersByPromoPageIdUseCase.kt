/*
 * Loads the banners of one promo page for the cart's current department. The cart is loaded first,
 * then its department key and the requested page id go to the banners repository.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.Banner
import ru.brarivex.android.domain.repository.BannersRepository
import ru.brarivex.android.domain.repository.CartRepository

class GetBannersByPromoPageIdUseCase(
    private val bannersRepository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private val cartRepository: CartRepository
) : UseCase<List<Banner>, GetBannersByPromoPageIdUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<Banner>> {
        return cartRepository.loadCart().flatMap({ cart ->
            bannersRepository.getPromoPageDepartmentBanners(
                    params.promoPageId, cart.departmentKey)
        })
    }

    /**
     * Mutable holder whose promoPageId defaults to 0. It must be set before execute, since
     * buildObservable reads it only when the delayed chain runs.
     */
    class Params() {
        var promoPageId = 0
    }
}
