package ru.brarivex.android.data.repository.banners

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.data.entity.banner.BannersEntity

/**
 * Local data is of two kinds: the last fetched banners for one department, and the ids of banners
 * visited per promo page.
 */
interface LocalBannersDataStore {

    /**
     * Get the banners from the cache.
     */
    val cachedBanners: Maybe<BannersEntity>

    /**
     * Get the banners from the cache if they were cached for the given departmentKey.
     */
    fun getCachedBannersByDepartment(departmentKey: String): Maybe<BannersEntity>

    /**
     * Cache the given [BannersEntity] instance.
     */
    fun cacheBanners(bannersEntity: BannersEntity, departmentKey: String)

    /**
     * Store banner as visited
     */
    fun markBannerVisited(promoPageId: Int, bannerId: Int): Single<Boolean>

    /**
     * Get the visited banners of the given promo page.
     */
    fun getVisitedBanners(promoPageId: Int): Single<List<Int>>
}
