/*
 * Models a user's yearly statistics as an immutable data class with nested product, timing and
 * reward types; counts are plain Ints, and only reward and product photo may be null.
 */
package ru.brarivex.android.domain.model.user

data class UserYearReview(
    val bonusesReceived: Int,
    val favouriteDish: FavouriteDish,
    val friendsInvited: Int,
    val highlyRatedDishes: List<HighlyRatedDish>,
    val moneySaved: Int,
    val ordersCreated: Int,
    val usedPromocodes: Int,
    val madeReviews: Int,
    val usualOrderTime: UsualOrderTime,
    val reward: Reward?,
) {
    data class FavouriteDish(
        val product: Product,
        val count: Int,
    )

    data class HighlyRatedDish(
        val product: Product,
    )

    /**
     * Shared by FavouriteDish and HighlyRatedDish, so changing it affects both.
     */
    data class Product(
        val id: Int,
        val title: String,
        val photo: String?,
    )

    /**
     * Keeps only a weekday and an evening flag, not an hour.
     */
    data class UsualOrderTime(
        val dayOfWeek: DayOfWeek,
        val isEvening: Boolean,
    ) {
        enum class DayOfWeek { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
    }

    data class Reward(
        val rewardType: Type,
        val promocode: String,
    ) {
        enum class Type { DISCOUNT, GIFT, BONUS, UNDEFINED }
    }
}
