/*
 * Turns a Boolean result into EditProfilePresenter view commands: loading stops, true goes back,
 * and false or any error calls hideError. presenter must be assigned before a callback runs.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver

class EditProfilePresenterDeleteUserObserver : DisposableSingleObserver<Boolean>() {
    lateinit var presenter: EditProfilePresenter

    private fun handleDeleteResult(success: Boolean) {
        presenter.viewState.showLoading(false)
        if (success) presenter.viewState.goBack() else presenter.viewState.hideError()
    }

    override fun onSuccess(t: Boolean) {
        handleDeleteResult(t)
    }

    override fun onError(e: Throwable) {
        handleDeleteResult(false)
    }

}
