/*
 * Maps a Boolean result onto EditProfilePresenter's view: true goes back, false calls hideError,
 * and an error is logged with Timber before hideError. Loading is never touched; presenter must be
 * set first.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

class EditProfilePresenterLogoutObserver : DisposableSingleObserver<Boolean>() {
    lateinit var presenter: EditProfilePresenter

    private fun handleLogoutResult(success: Boolean) {
        if (success) presenter.viewState.goBack() else presenter.viewState.hideError()
    }

    override fun onSuccess(t: Boolean) {
        handleLogoutResult(t)
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
        presenter.viewState.hideError()
    }

}
