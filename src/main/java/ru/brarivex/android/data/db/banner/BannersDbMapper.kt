/*
 * Builds visited-banner rows from a promo page id and a banner id.
 */
package ru.brarivex.android.data.db.banner

class BannersDbMapper {

    fun createVisitedBanner(promoId: Int, bannerId: Int): VisitedBannerDbModel {
        return VisitedBannerDbModel(promoId, bannerId)
    }
}
