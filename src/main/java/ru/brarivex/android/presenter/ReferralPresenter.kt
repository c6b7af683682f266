/*
 * Loads the current user on the first view attach and shows their referral. The loading and
 * connection-error states are switched on both success and failure.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.view.ReferralView

@InjectViewState
class ReferralPresenter(userUseCase: GetUserUseCase) :
    BasePresenter<ReferralView>() {

    private val getUserUseCase: GetUserUseCase = userUseCase

    fun loadReferral() {
        viewState.showLoading(true)
        // The use case is run with null params.
        getUserUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // The user's referral must be non-null, or the !! throws inside onSuccess.
                viewState.showReferral(user.referral!!)
                viewState.showLoading(false)
                viewState.setConnectionErrorVisible(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.setConnectionErrorVisible(true)
                // On failure the connection-error state is shown and the exception is also passed
                // to the view.
                viewState.showException(e)
            }
        }, null)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadReferral()
    }
}
