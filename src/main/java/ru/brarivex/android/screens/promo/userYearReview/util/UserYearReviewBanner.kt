/*
 * Gives year-review banner screens a common abstract fragment base that adds no members.
 */
package ru.brarivex.android.screens.promo.userYearReview.util

import ru.brarivex.android.view.base.BaseFragment

abstract class UserYearReviewBanner: BaseFragment() {
}
