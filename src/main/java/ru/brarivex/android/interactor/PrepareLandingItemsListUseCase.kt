/*
 * Turns a LandingPage into the flat list the landing screen shows: one header, then the product
 * items built by the catalog mapper, then one collapsible item per expand block. The list is built
 * inside buildObservable and emitted at once through Single.just. The schedulers are only handed
 * on to the UseCase parent.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.model.LandingViewItem
import ru.brarivex.android.model.landing.LandingCollapsibleItem
import ru.brarivex.android.model.landing.LandingHeader
import ru.brarivex.android.model.mapper.CatalogItemModelMapper

class PrepareLandingItemsListUseCase(
    private val mapper: CatalogItemModelMapper,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
) : UseCase<List<LandingViewItem>, LandingPage>(
    executionScheduler = executionScheduler,
    postExecutionScheduler = postExecutionScheduler
) {

    override fun buildObservable(params: LandingPage): Single<List<LandingViewItem>> {
        val headerItem = LandingHeader(params.title, params.text.orEmpty(), params.image)
        // A null result from the mapper becomes an empty list, so the header and the collapsible
        // blocks still appear.
        val landingItems = mapper.mapItems(params.products, null).orEmpty()
        val collapsibleItems = params.expandBlocks.orEmpty().map {
            // Each block starts collapsed, and a missing text becomes an empty string.
            LandingCollapsibleItem(it.title, it.text ?: "", false)
        }
        return Single.just(listOf(headerItem) + landingItems + collapsibleItems)
    }

}
