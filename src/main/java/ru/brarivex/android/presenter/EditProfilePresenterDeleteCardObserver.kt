/*
 * Handles a User result on EditProfilePresenter's view: success rebuilds the card list from the
 * returned user, failure shows the exception, and both stop loading. presenter must be set first.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.User

class EditProfilePresenterDeleteCardObserver : DisposableSingleObserver<User>() {
    lateinit var presenter: EditProfilePresenter

    override fun onSuccess(user: User) {
        presenter.viewState.showLoading(false)
        presenter.viewState.setupRecyclerView(user.cards)
    }

    override fun onError(e: Throwable) {
        presenter.viewState.showLoading(false)
        presenter.viewState.showException(e)
    }
}
