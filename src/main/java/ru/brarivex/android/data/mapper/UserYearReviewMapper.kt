/*
 * Converts the year-review response entity into the domain UserYearReview, in one direction only.
 * toUserYearReview copies the counters directly and passes each nested part through a private
 * extension. The favourite dish and the highly rated dishes share the same product conversion, the
 * usual order time turns an index into an enum, and the reward type string becomes an enum.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.net.response.UserYearReviewEntity
import ru.brarivex.android.domain.model.user.UserYearReview

@Singleton
class UserYearReviewMapper {

    /**
     * The reward may be null.
     */
    fun toUserYearReview(entity: UserYearReviewEntity): UserYearReview = UserYearReview(
        bonusesReceived = entity.bonusesReceived,
        favouriteDish = entity.favouriteDish.toFavouriteDish(),
        friendsInvited = entity.friendsInvited,
        highlyRatedDishes = entity.highlyRatedDishes.toHighlyRatedDishes(),
        moneySaved = entity.moneySaved,
        ordersCreated = entity.ordersCreated,
        usedPromocodes = entity.usedPromocodes,
        madeReviews = entity.madeReviews,
        usualOrderTime = entity.usualOrderTime.toUsualOrderTime(),
        reward = entity.reward.toReward(),
    )

    /**
     * Keeps the order and size of the input list.
     */
    private fun List<UserYearReviewEntity.HighlyRatedDishEntity>.toHighlyRatedDishes(): List<UserYearReview.HighlyRatedDish> =
        map { it.toHighlyRatedDish() }

    private fun UserYearReviewEntity.FavouriteDishEntity.toFavouriteDish(): UserYearReview.FavouriteDish =
        UserYearReview.FavouriteDish(
            product = this.product.toProduct(),
            count = this.count,
        )

    private fun UserYearReviewEntity.HighlyRatedDishEntity.toHighlyRatedDish(): UserYearReview.HighlyRatedDish =
        UserYearReview.HighlyRatedDish(this.product.toProduct())

    private fun UserYearReviewEntity.ProductEntity.toProduct(): UserYearReview.Product =
        UserYearReview.Product(
            id = this.id,
            title = this.title,
            photo = this.photo,
        )

    /**
     * dayOfWeek is used as a zero-based index into DayOfWeek.entries, so 0 picks the first
     * constant. A value outside the range of entries throws IndexOutOfBoundsException instead of
     * falling back.
     */
    private fun UserYearReviewEntity.UsualOrderTimeEntity.toUsualOrderTime(): UserYearReview.UsualOrderTime =
        UserYearReview.UsualOrderTime(
            dayOfWeek = UserYearReview.UsualOrderTime.DayOfWeek.entries[this.dayOfWeek],
            isEvening = this.isEvening,
        )

    private fun UserYearReviewEntity.RewardEntity?.toReward(): UserYearReview.Reward? = this?.let {
        UserYearReview.Reward(
            rewardType = this.rewardType.toRewardType(),
            promocode = this.promocode,
        )
    }

    /**
     * Exact, case-sensitive match: "gift" gives GIFT, while "Gift" or any other unlisted value
     * gives UNDEFINED.
     */
    private fun String.toRewardType(): UserYearReview.Reward.Type = when (this) {
        "bonus" -> UserYearReview.Reward.Type.BONUS
        "gift" -> UserYearReview.Reward.Type.GIFT
        "discount" -> UserYearReview.Reward.Type.DISCOUNT
        else -> UserYearReview.Reward.Type.UNDEFINED
    }
}
