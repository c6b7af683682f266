/*
 * Gives Moxy the view state for EditProfilePresenter: every getViewState call returns a new
 * EditProfileView$$State instance.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`EditProfileView$$State`

/** View state providing class for [EditProfilePresenter]. */
open class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileView$$State`()
}
