/*
 * Single observer that calls onHasReview when the year review shows at least one created order,
 * and onNoReview otherwise or on error; both callbacks must be set before subscribing.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver

import ru.brarivex.android.domain.model.user.UserYearReview

class YearReviewObserver : DisposableSingleObserver<UserYearReview>() {
    lateinit var onHasReview: () -> Unit
    lateinit var onNoReview: () -> Unit
    override fun onSuccess(result: UserYearReview) {
        if (result.ordersCreated > 0) {
            onHasReview()
        } else {
            onNoReview()
        }
    }

    override fun onError(e: Throwable) {
        onNoReview()
    }
}
