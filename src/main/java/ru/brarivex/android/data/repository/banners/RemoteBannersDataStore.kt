package ru.brarivex.android.data.repository.banners

import io.reactivex.Single
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.banner.BannersEntity

/**
 * Interface for retrieving data from API.
 */
interface RemoteBannersDataStore {

    /**
     * Get a [BannersEntity] from the API.
     */
    fun getBanners(): Single<BannersEntity>

    /**
     * Returns the landing page; any argument may be null.
     */
    fun getLandingPage(url: String?, cityId: Int?, previewId: Int?) : Single<LandingPageEntity>
}
