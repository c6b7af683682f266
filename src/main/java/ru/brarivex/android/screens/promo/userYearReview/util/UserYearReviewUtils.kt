/*
 * Picks which year-review banners to show from the review data and the user. The friends-invited
 * banner is always included. The others depend on orders, a favourite dish, a registration date
 * and a reward, and they keep the order of the checks.
 */
package ru.brarivex.android.screens.promo.userYearReview.util

import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.UserYearReview

object UserYearReviewUtils {

    fun getBannerTypes(userYearReview: UserYearReview, user: User): List<NewYearBannerType> {
        val bannerTypes = mutableListOf<NewYearBannerType>()

        if (userYearReview.ordersCreated > 0) {
            bannerTypes.add(NewYearBannerType.TIME_SAVED)
        }
        bannerTypes.add(NewYearBannerType.FRIENDS_INVITED)
        if (userYearReview.favouriteDish.count > 0) {
            bannerTypes.add(NewYearBannerType.FAVORITE_DISH)
        }
        if (user.registerDate != null) {
            bannerTypes.add(NewYearBannerType.TIME_TOGETHER)
        }
        if (userYearReview.reward != null) {
            bannerTypes.add(NewYearBannerType.PROMO_CODE)
        }

        // Copies the builder into a new list, ordered as the checks above. For example, zero
        // orders, a dish count of zero, no register date and no reward give only FRIENDS_INVITED.
        return bannerTypes.toList()
    }

}
