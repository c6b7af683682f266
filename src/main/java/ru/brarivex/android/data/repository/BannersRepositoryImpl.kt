/*
 * Serves promo banners by reading a local data store first and falling back to a remote one,
 * caching each remote result under a department key. Every remote result that gets cached is also
 * mapped and pushed to one subject. Marking a banner visited pushes its promo page and banner ids
 * to another subject, which observeBannerUpdates hands out. Visit lookups go only to the local
 * store, landing pages only to the remote one, and the mapper turns entities into domain models.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.mapper.BannersEntityMapper
import ru.brarivex.android.data.repository.banners.BannersDataStoreFactory
import ru.brarivex.android.domain.model.banner.Banner
import ru.brarivex.android.domain.model.banner.BannerSimple
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners
import ru.brarivex.android.domain.repository.BannersRepository

/**
 * Implement repository to manage promo banner objects.
 */
class BannersRepositoryImpl(private val factory: BannersDataStoreFactory, private val mapper: BannersEntityMapper) : BannersRepository {

    private val bannersUpdates: PublishSubject<Banners> = PublishSubject.create()
    private val bannerUpdates: PublishSubject<BannerSimple> = PublishSubject.create()

    private fun fetchRemoteBanners(): Single<BannersEntity> {
        return factory.remoteBannersDataStore.getBanners()
    }

    /**
     * Runs from doOnSuccess, so it runs once per successful remote fetch, before the entity
     * reaches the subscriber.
     */
    private fun saveBanners(bannersEntity: BannersEntity, departmentKey: String) {
        factory.localBannersDataStore.cacheBanners(bannersEntity, departmentKey)
        bannersUpdates.onNext(mapper.mapBanners(bannersEntity))
    }

    // Cached banners, or remote ones that get cached when nothing is stored yet
    private fun getBannersEntity(departmentKey: String): Single<BannersEntity> {
        val cachedBanners = factory.localBannersDataStore.getCachedBannersByDepartment(departmentKey)
        val remoteBanners = fetchRemoteBanners()
        // The remote source is subscribed only when the cached source completes without a value.
        // An error from the cached source reaches the caller without trying the remote.
        return cachedBanners.switchIfEmpty(remoteBanners.doOnSuccess { saveBanners(it, departmentKey) })
    }

    override fun getPromoPageBanner(promoPageId: Int, bannerId: Int): Single<Boolean> {
        // Emits when called, not on subscription, even if storing the visit then fails.
        bannerUpdates.onNext(BannerSimple(promoPageId, bannerId))
        return factory.localBannersDataStore.markBannerVisited(promoPageId, bannerId)
    }

    /**
     * Keys are the requested ids, so duplicates collapse to one entry, for example ids 3 and 3
     * give a single key 3. An empty list gives an empty map.
     */
    override fun getBannersByIds(ids: List<Int>): Single<Map<Int, List<Int>>> {
        return Observable.fromIterable(ids)
                .flatMapSingle { factory.localBannersDataStore.getVisitedBanners(it).map { banners -> Pair(it, banners) } }
                .toMap({ it.first }, { it.second })
    }

    override fun getDepartmentBanners(departmentKey: String): Single<List<PromoPageWithBanners>> {
        return getBannersEntity(departmentKey).map { mapper.mapPromoPages(it) }
    }

    /**
     * If no promo page matches promoPageId, the !! throws inside map and the Single fails.
     */
    override fun getPromoPageDepartmentBanners(promoPageId: Int, departmentKey: String): Single<List<Banner>> {
        return getDepartmentBanners(departmentKey).map { banners ->
            banners.find { it.id == promoPageId }!!.banners
        }
    }

    /**
     * Reads the cache without the department key, yet stores a remote result under departmentKey.
     */
    override fun getDepartmentBannerList(departmentKey: String): Single<Banners> {
        val cachedBanners = factory.localBannersDataStore.cachedBanners
        val remoteBanners = fetchRemoteBanners()
        return cachedBanners.switchIfEmpty(remoteBanners.doOnSuccess { saveBanners(it, departmentKey) })
                .map { mapper.mapBanners(it) }
    }

    override fun getDepartmentBannerCount(departmentKey: String): Single<Banners> {
        return getBannersEntity(departmentKey).map { mapper.mapBanners(it) }
    }

    override fun observeBannerUpdates(): PublishSubject<BannerSimple> {
        return bannerUpdates
    }

    /**
     * A null from mapLandingPage fails the Single through !!.
     */
    override fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPage> {
        return factory.remoteBannersDataStore.getLandingPage(url, cityId, previewId)
                .map { mapper.mapLandingPage(it)!! }
    }

}
