/*
 * Relays banner updates from the repository to a caller's observer and delivers them on
 * postExecutionScheduler.
 */
package ru.brarivex.android.domain.interactor.banners

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.banner.BannerSimple
import ru.brarivex.android.domain.repository.BannersRepository

class SubjectVisitedBannersUseCase(
    private val repository: BannersRepository,
    private val postExecutionScheduler: Scheduler)
{

    /**
     * Each call opens a separate subscription. Nothing is returned, so the observer gets its
     * Disposable through onSubscribe.
     */
    fun subscribe(observer: Observer<BannerSimple>) {
        repository.observeBannerUpdates().observeOn(postExecutionScheduler).subscribe(observer)
    }
}
