/*
 * Enumerates the five banner kinds that UserYearReviewUtils may choose for a year review.
 */
package ru.brarivex.android.screens.promo.userYearReview.util

enum class NewYearBannerType {
    TIME_SAVED,
    FRIENDS_INVITED,
    FAVORITE_DISH,
    TIME_TOGETHER,
    PROMO_CODE,
}
