/*
 * Collects a feedback form in one Feedback object through the setters and sends it with
 * sendFeedback, reporting progress and outcome to the view. The rating starts at 5 because init
 * calls the setter during construction. A true result calls onSuccess, false calls hideError, and
 * an error shows the exception; loading is switched off in every case.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.user.SendFeedbackUseCase
import ru.brarivex.android.domain.model.Feedback
import ru.brarivex.android.view.FeedbackView

@InjectViewState
class FeedbackPresenter(private val sendFeedbackUseCase: SendFeedbackUseCase) : BasePresenter<FeedbackView>() {
    /**
     * One instance lasts for the presenter's life, so a second send reuses the earlier name,
     * rating and text unless the setters change them.
     */
    private val feedback = Feedback()

    init {
        // initial rating
        setFeedbackRating(5)
    }

    fun sendFeedback() {
        // show loading
        viewState.showLoading(true)

        sendFeedbackUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            private fun handleResult(success: Boolean) {
                // hide loading
                viewState.showLoading(false)
                if (success) {
                    viewState.onSuccess()
                } else {
                    viewState.hideError()
                }
            }

            override fun onSuccess(t: Boolean) {
                handleResult(t)
            }

            override fun onError(e: Throwable) {
                // hide loading
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, feedback)
    }

    /** Sets name to object. */
    fun setFeedbackName(name: String) {
        feedback.name = name
    }

    /** Sets rating to object. */
    fun setFeedbackRating(rating: Int) {
        feedback.rating = rating
    }

    /** Sets message to object. */
    fun setFeedbackText(text: String) {
        feedback.text = text
    }
}
