/*
 * Emits the banner list for the department of the current cart. The cart is loaded first, and its
 * department key is passed to the repository's department banner-list call.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.repository.BannersRepository
import ru.brarivex.android.domain.repository.CartRepository

class GetLastObtainedBannersUseCase(
    private val bannersRepository: BannersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private val cartRepository: CartRepository
) : UseCase<Banners, Unit>(executionScheduler, postExecutionScheduler) {
    override fun buildObservable(params: Unit): Single<Banners> {
        // flatMap issues the banner request only after the cart loads successfully.
        return cartRepository.loadCart().flatMap({ cart ->
            bannersRepository.getDepartmentBannerList(
                    cart.departmentKey)
        })
    }
}
