/*
 * Holds the most recently cached banners in memory with the department key they were cached for,
 * while visited banners go to the database through BannersDao. Cache reads return Maybe, empty
 * when nothing matches.
 */
package ru.brarivex.android.data.repository.banners

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.banner.BannersDao
import ru.brarivex.android.data.db.banner.BannersDbMapper
import ru.brarivex.android.data.entity.banner.BannersEntity

class LocalBannersDataStoreImpl(appDb: AppDatabase,
                                private val mapper: BannersDbMapper) : LocalBannersDataStore {

    private val bannersDao: BannersDao =  appDb.getBannersDao()

    override val cachedBanners: Maybe<BannersEntity>
        get() = if (innerBanners != null) Maybe.just(innerBanners!!.bannersEntity) else Maybe.empty()

    /**
     * Volatile so a value set by cacheBanners on one thread is seen by readers on others.
     */
    @Volatile
    private var innerBanners: InnerBanners? = null

    override fun markBannerVisited(promoPageId: Int, bannerId: Int) : Single<Boolean> {
        val banner = mapper.createVisitedBanner(promoPageId, bannerId)
        // Emits true once the insert completes; an insert error becomes the Single's error.
        return bannersDao.insertBanners(listOf(banner)).toSingleDefault(true)
    }

    override fun getVisitedBanners(promoPageId: Int): Single<List<Int>> {
        return bannersDao.getBannersByPromoPage(promoPageId).map { dbList -> dbList.map { it.bannerId } }
    }

    override fun cacheBanners(bannersEntity: BannersEntity, departmentKey: String) {
        innerBanners = InnerBanners(bannersEntity, departmentKey)
    }

    /**
     * Case is ignored, so banners cached for A are returned for a; with nothing cached the null
     * key never matches.
     */
    override fun getCachedBannersByDepartment(departmentKey: String) : Maybe<BannersEntity>
            = (if (innerBanners?.departmentKey.equals(departmentKey, true))
        Maybe.just(innerBanners!!.bannersEntity) else Maybe.empty())

    private data class InnerBanners(
        val bannersEntity: BannersEntity,
        val departmentKey: String
    )
}
