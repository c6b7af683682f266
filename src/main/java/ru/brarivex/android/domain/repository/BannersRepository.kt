package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.brarivex.android.domain.model.banner.Banner
import ru.brarivex.android.domain.model.banner.BannerSimple
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners

/**
 * Promo banners, promo pages and landing pages, keyed by department.
 */
interface BannersRepository {

    /**
     * Marks the banner as visited and emits whether it was found.
     */
    fun getPromoPageBanner(promoPageId: Int, bannerId: Int): Single<Boolean>

    /**
     * Emits the visited banner ids of each given promo page.
     */
    fun getBannersByIds(ids: List<Int>): Single<Map<Int, List<Int>>>

    fun getDepartmentBanners(departmentKey: String): Single<List<PromoPageWithBanners>>

    fun getPromoPageDepartmentBanners(promoPageId: Int, departmentKey: String): Single<List<Banner>>

    fun getDepartmentBannerList(departmentKey: String): Single<Banners>

    /**
     * Emits the banners of the department.
     */
    fun getDepartmentBannerCount(departmentKey: String): Single<Banners>

    fun observeBannerUpdates(): PublishSubject<BannerSimple>

    /**
     * url, cityId and previewId may be null.
     */
    fun getLandingPage(url: String?, cityId: Int?, previewId: Int?): Single<LandingPage>
}
