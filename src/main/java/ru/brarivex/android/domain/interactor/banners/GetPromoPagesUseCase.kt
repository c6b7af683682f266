/*
 * Lists promo pages with their banners for the cart's department. The cart is loaded, its
 * department key goes to the repository, and the base class delivers the resulting list on the
 * post-execution scheduler.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners
import ru.brarivex.android.domain.repository.BannersRepository
import ru.brarivex.android.domain.repository.CartRepository

class GetPromoPagesUseCase(
    private val repository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private val cartRepository: CartRepository
) : UseCase<List<PromoPageWithBanners>, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<List<PromoPageWithBanners>> =
        cartRepository.loadCart().flatMap { repository.getDepartmentBanners(it.departmentKey) }

}
