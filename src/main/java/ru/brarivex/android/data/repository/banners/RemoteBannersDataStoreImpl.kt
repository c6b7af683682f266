package ru.brarivex.android.data.repository.banners

import io.reactivex.Single
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.net.RestApi

/**
 * Implementation of [RemoteBannersDataStore] that gets data from the API.
 */
class RemoteBannersDataStoreImpl(private val restApi: RestApi) : RemoteBannersDataStore {

    /**
     * Banners are read from RestApi.getCategories. This store does no caching; that belongs to
     * LocalBannersDataStore.
     */
    override fun getBanners(): Single<BannersEntity> {
        return restApi.getCategories()
    }

    override fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPageEntity> {
        return restApi.getLandingPage(url, cityId, previewId)
    }
}
