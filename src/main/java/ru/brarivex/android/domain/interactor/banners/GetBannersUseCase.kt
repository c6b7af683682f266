/*
 * Fetches the banner set for the cart's department. The cart is loaded, then its department key is
 * passed to the repository's banner-count call, whose Banners result is emitted. A cart load error
 * ends the chain before any banners request is made.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.repository.BannersRepository
import ru.brarivex.android.domain.repository.CartRepository

class GetBannersUseCase(private val repository: BannersRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler, private val cartRepository: CartRepository) : UseCase<Banners, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<Banners> =
            cartRepository.loadCart().flatMap { repository.getDepartmentBannerCount(it.departmentKey) }

}
