/*
 * Gives Moxy a new CourierPositionView$$State, the view state that CourierPositionPresenter's view
 * commands are sent through.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`CourierPositionView$$State`

open class `CourierPositionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CourierPositionView$$State`()
}
