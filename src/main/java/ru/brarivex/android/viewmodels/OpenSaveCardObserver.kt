/*
 * Turns a received token into a save link on MainTabsViewModel's URL event. Assign viewModel
 * before subscribing, or the lateinit access throws.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver

class OpenSaveCardObserver : DisposableSingleObserver<String>() {

    lateinit var viewModel: MainTabsViewModel

    override fun onSuccess(tocken: String) {
        viewModel._urlEvent.value = "https://pay.google.com/gp/v/save/$tocken"
    }

    override fun onError(e: Throwable) {
        viewModel.postError(e)
    }
}
