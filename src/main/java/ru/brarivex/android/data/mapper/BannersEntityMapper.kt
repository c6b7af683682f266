/*
 * Converts banner-related entities into domain models: banner lists, promo pages with their
 * banners, and landing pages with expand blocks and products. Each public method takes one entity
 * and builds new domain objects field by field. mapBanner is the shared step for plain banner
 * lists and for promo-page banners. Landing-page products go through the injected
 * CatalogItemEntityMapper. Apart from that collaborator the class keeps no state.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.LandingPageEntity
import ru.brarivex.android.data.entity.banner.BannerEntity
import ru.brarivex.android.data.entity.banner.BannersEntity
import ru.brarivex.android.data.entity.banner.PromoPageEntity
import ru.brarivex.android.domain.model.banner.Banner
import ru.brarivex.android.domain.model.banner.Banners
import ru.brarivex.android.domain.model.banner.LandingPage
import ru.brarivex.android.domain.model.banner.PromoPageWithBanners

@Singleton
class BannersEntityMapper
@Inject
constructor(private val catalogItemEntityMapper: CatalogItemEntityMapper) {

    // A null input stays null instead of becoming an empty list, while an empty input gives an
    // empty list; order is kept.
    private fun mapBannerList(banners: List<BannerEntity>?): List<Banner>? {
        if (banners == null) return null
        val list = arrayListOf<Banner>()
        for (banner in banners) {
            list.add(mapBanner(banner))
        }
        return list
    }

    private fun mapBanner(banner: BannerEntity): Banner {
        return Banner(
                banner.id,
                banner.imageUrl,
                banner.title,
                banner.text,
                banner.color,
                banner.bannerType,
                banner.destinationType,
                banner.categoryId,
                banner.productId,
                banner.landingPageUrl,
                banner.url,
                banner.landingPageId)
    }

    // Order id, lock flag and unread count are copied as they are; only the banner list goes
    // through mapBannerList.
    fun mapBanners(bannersEntity: BannersEntity): Banners {
        return Banners(
                bannersEntity.orderId,
                bannersEntity.isLockVersion,
                bannersEntity.countUnreadMessages,
                mapBannerList(bannersEntity.banners)
        )
    }

    fun mapPromoPages(bannersEntity: BannersEntity): List<PromoPageWithBanners> {
        val promoPages = arrayListOf<PromoPageWithBanners>()
        // Unlike mapBannerList, missing promo pages give an empty list, not null; a null page
        // image URL becomes an empty string below.
        val promoPagesEntity: List<PromoPageEntity> = bannersEntity.promoPages ?: return emptyList()
        for (promoPageEntity in promoPagesEntity) {
            promoPages.add(
                    PromoPageWithBanners(
                            promoPageEntity.id,
                            promoPageEntity.imageUrl ?: "",
                            promoPageEntity.title,
                            promoPageEntity.banners.map { mapBanner(it) })
            )
        }
        // Pages are dropped after mapping when they have no banners; for example, pages with 2, 0
        // and 1 banners give two results.
        return promoPages.filter { it.banners.isNotEmpty() }
    }

    // A null text becomes an empty string; title and visibility are copied unchanged.
    fun mapExpandBlock(expandBlockEntity: LandingPageEntity.ExpandBlockEntity): LandingPage.ExpandBlock {
        return LandingPage.ExpandBlock(expandBlockEntity.title,
                expandBlockEntity.text ?: "",
                expandBlockEntity.isVisible)
    }

    // A null entity gives null; products use the catalog mapper with no category override and no
    // tags, so a null product list becomes empty.
    fun mapLandingPage(landingPageEntity: LandingPageEntity?): LandingPage? {
        if (landingPageEntity == null) return null
        return LandingPage(landingPageEntity.title,
                landingPageEntity.text,
                landingPageEntity.image,
                catalogItemEntityMapper.mapCatalogItems(landingPageEntity.products),
                landingPageEntity.expandBlocks.map { mapExpandBlock(it) }
        )
    }


}
