/*
 * Returns the userYearReview field of the response unchanged. It performs no success check of its
 * own.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.UserYearReviewEntity
import ru.brarivex.android.data.net.response.UserYearReviewResponse

internal object YearReviewEntityTransformer : (UserYearReviewResponse) -> UserYearReviewEntity {
    override fun invoke(it: UserYearReviewResponse): UserYearReviewEntity {
        return it.userYearReview
    }
}
