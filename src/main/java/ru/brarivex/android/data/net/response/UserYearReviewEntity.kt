/*
 * Gson model of a yearly summary: counters, a favourite dish with its order count, highly rated
 * dishes, a usual order time and an optional reward. Each nested entity mirrors a nested JSON
 * object, and ProductEntity is shared by both dish types.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class UserYearReviewEntity(
    @SerializedName("bonuses_received") val bonusesReceived: Int,
    @SerializedName("favourite_dish") val favouriteDish: FavouriteDishEntity,
    @SerializedName("friends_invited") val friendsInvited: Int,
    @SerializedName("highly_rated_dishes") val highlyRatedDishes: List<HighlyRatedDishEntity>,
    @SerializedName("money_saved") val moneySaved: Int,
    @SerializedName("orders") val ordersCreated: Int,
    @SerializedName("promocodes") val usedPromocodes: Int,
    @SerializedName("reviews") val madeReviews: Int,

    // Usual order time
    @SerializedName("usual_order_time") val usualOrderTime: UsualOrderTimeEntity,

    // Reward
    @SerializedName("reward") val reward: RewardEntity?
) {
    /**
     * Pairs one product with the count sent alongside it.
     */
    data class FavouriteDishEntity(
        @SerializedName("product") val product: ProductEntity,
        @SerializedName("count") val count: Int
    )

    data class HighlyRatedDishEntity(
        @SerializedName("product") val product: ProductEntity
    )

    /**
     * dayOfWeek keeps the raw integer from JSON; its numbering is not converted here.
     */
    data class UsualOrderTimeEntity(
        @SerializedName("day_of_week") val dayOfWeek: Int,
        @SerializedName("evening") val isEvening: Boolean
    )

    /**
     * The JSON key name is mapped to title, and photo may be null.
     */
    data class ProductEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val title: String,
        @SerializedName("photo") val photo: String?
    )

    /**
     * rewardType stays a raw string and is not mapped to an enum.
     */
    data class RewardEntity(
        @SerializedName("reward_type") val rewardType: String,
        @SerializedName("promocode") val promocode: String
    )
}
