package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Most banner lookups emit an untyped value (Single<*>), so callers cast the result themselves.
 */
interface BannersRepository {

    fun getPromoPageBanner(promoPageId: Int, bannerId: Int): Single<*>

    fun getBannersByIds(ids: List<Int>): Single<*>

    fun getDepartmentBanners(departmentKey: String): Single<*>

    fun getPromoPageDepartmentBanners(promoPageId: Int, departmentKey: String): Single<*>

    fun getDepartmentBannerList(departmentKey: String): Single<*>

    /**
     * Unlike the other lookups, this one emits a typed count.
     */
    fun getDepartmentBannerCount(departmentKey: String): Single<Int>

    fun observeBannerUpdates(): PublishSubject<*>

    /**
     * cityId and previewId may be null.
     */
    fun getLandingPage(url: String, cityId: Int?, previewId: Int?): Single<*>
}
