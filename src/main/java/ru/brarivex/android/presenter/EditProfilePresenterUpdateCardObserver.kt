/*
 * On a successful User result it continues into presenter.saveProfile; on error it stops loading
 * and shows the exception. presenter must be set before either callback.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.User

class EditProfilePresenterUpdateCardObserver : DisposableSingleObserver<User>() {
    lateinit var presenter: EditProfilePresenter

    override fun onSuccess(t: User) {
        presenter.saveProfile()
    }

    override fun onError(e: Throwable) {
        presenter.viewState.showLoading(false)
        presenter.viewState.showException(e)
    }

}
