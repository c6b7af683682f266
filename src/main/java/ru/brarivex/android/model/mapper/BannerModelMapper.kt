/*
 * Turns banner and promo page data into the models used for display. toPromoPageModels builds each
 * page and delegates its banners to toBannerModels, which maps every banner through toBannerModel.
 * toBannerModel resolves the destination string with toDestinations and turns text ids into ints.
 * A map of visited banner ids per page decides whether a page is flagged as new.
 */
package ru.brarivex.android.model.mapper

import android.text.TextUtils

import java.util.ArrayList

import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.domain.model.banner.Banner
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.model.banner.PromoPageModel

@PerFlowFragment
class BannerModelMapper {

    private fun toBannerModel(banner: Banner): BannerModel {
        return BannerModel(
            id = banner.id,
            imageUrl = banner.imageUrl,
            title = banner.title,
            text = banner.text,
            color = banner.color,
            bannerType = banner.bannerType,
            destinationType = toDestinations(destinationType = banner.destinationType),
            categoryId =
                if (TextUtils.isEmpty(banner.categoryId)) -1
                else banner.categoryId!!.toInt(),
            productId =
                if (TextUtils.isEmpty(banner.productId)) -1
                else banner.productId!!.toInt(),
            url = banner.url,
            landingPageUrl = banner.landingPageUrl,
            landingPageId = banner.landingPageId,
        )
    }

    fun toBannerModels(banners: List<Banner>?): List<BannerModel> {
        // A null list gives a new empty list, so callers never receive null.
        return banners?.map(::toBannerModel) ?: ArrayList(0)
    }


    /**
     * Matching is exact and case-sensitive. A value such as "Product", any unlisted string, or
     * null all yield UNDEFINED.
     */
    fun toDestinations(destinationType: String?): BannerModel.Destinations {
        destinationType ?: return BannerModel.Destinations.UNDEFINED
        return when (destinationType) {
            "product" -> {
                BannerModel.Destinations.PRODUCT
            }

            "category" -> {
                BannerModel.Destinations.CATEGORY
            }

            "landing" -> {
                BannerModel.Destinations.LANDING
            }

            "lottery" -> {
                BannerModel.Destinations.LOTTERY
            }

            "page" -> {
                BannerModel.Destinations.PAGE
            }

            "show_bonus_card" -> {
                BannerModel.Destinations.BONUS_CARD
            }

            else -> BannerModel.Destinations.UNDEFINED
        }
    }

    fun toPromoPageModels(
        entities: List<PromoPageWithBanners>,
        visitedMap: Map<Int, List<Int>>
    ): List<PromoPageModel> {
        // Example: page 5 has banners 1 and 2. If visitedMap[5] is [1], isNew is true. If it is
        // [1, 2], isNew is false. A page with no banners but an entry in the map also gives false.
        // A page with no entry at all is always new.
        return entities.map { promoPage ->
            val visitedBanners = visitedMap[promoPage.id]
            // The dot stays while the page is unvisited or has banners not seen yet
            val isNotificationNeeded =
                if (visitedBanners != null) promoPage.banners.any { !visitedBanners.contains(it.id) }
                else true

            PromoPageModel(
                id = promoPage.id,
                imageUrl = promoPage.imageUrl,
                title = promoPage.title,
                banners = toBannerModels(promoPage.banners),
                isNew = isNotificationNeeded
            )
        }
    }

}
