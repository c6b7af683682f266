/*
 * Feeds a ViewPager2 with one banner fragment per entry of bannersList, in list order. Each
 * NewYearBannerType is turned into a fragment through that banner's newInstance factory, using
 * fields of userYearReview, the optional referral and the optional register date. Missing optional
 * values are replaced with empty strings or the current date, so every banner always receives
 * non-null arguments.
 */
package ru.brarivex.android.screens.promo.userYearReview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Date
import ru.brarivex.android.domain.model.user.Referral
import ru.brarivex.android.domain.model.user.UserYearReview
import ru.brarivex.android.screens.promo.userYearReview.bannerTypes.YearReviewFavoriteDishBanner
import ru.brarivex.android.screens.promo.userYearReview.bannerTypes.YearReviewFriendsInvitedBanner
import ru.brarivex.android.screens.promo.userYearReview.bannerTypes.YearReviewPromoCodeBanner
import ru.brarivex.android.screens.promo.userYearReview.bannerTypes.YearReviewTimeSavedBanner
import ru.brarivex.android.screens.promo.userYearReview.bannerTypes.YearReviewTimeTogetherBanner
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType

class UserYearReviewPagesAdapter(
    fragment: Fragment,
    private val bannersList: List<NewYearBannerType>,
    private val userYearReview: UserYearReview,
    private val userReferral: Referral?,
    private val userRegisterDate: Date?,
) :
    FragmentStateAdapter(fragment) {

    /**
     * One page per list entry; a type listed twice yields two identical pages.
     */
    override fun getItemCount(): Int {
        return bannersList.size
    }

    override fun createFragment(position: Int): Fragment {
        return createBannerFragment(bannersList[position])
    }

    /**
     * Because the when is used as an expression it must cover every NewYearBannerType, so a new
     * enum entry needs a branch here.
     */
    private fun createBannerFragment(type: NewYearBannerType): Fragment {
        return when (type) {
            NewYearBannerType.TIME_SAVED -> YearReviewTimeSavedBanner.newInstance(
                orders = userYearReview.ordersCreated,
            )

            // A null referral gives an empty code and text. The banner picks its layout from the
            // friends count alone, so with zero friends these empty strings are what it displays.
            NewYearBannerType.FRIENDS_INVITED -> YearReviewFriendsInvitedBanner.newInstance(
                friends = userYearReview.friendsInvited,
                referralCode = userReferral?.promocode ?: "",
                referralText = userReferral?.text ?: "",
            )

            NewYearBannerType.FAVORITE_DISH -> YearReviewFavoriteDishBanner.newInstance(
                imageUrl = userYearReview.favouriteDish.product.photo ?: "",
                name = userYearReview.favouriteDish.product.title,
                count = userYearReview.favouriteDish.count,
            )

            // Without a register date the banner gets the moment of page creation.
            NewYearBannerType.TIME_TOGETHER -> YearReviewTimeTogetherBanner.newInstance(
                firstOrder = userRegisterDate ?: Date(),
            )

            // A null reward gives an empty promo code.
            NewYearBannerType.PROMO_CODE -> YearReviewPromoCodeBanner.newInstance(
                promoCode = userYearReview.reward?.promocode ?: "",
            )
        }
    }
}
