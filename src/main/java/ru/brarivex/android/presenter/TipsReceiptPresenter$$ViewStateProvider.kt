/*
 * Hands Moxy a new TipsReceiptView$$State each time the view state for this presenter is
 * requested.
 */
package ru.brarivex.android.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.brarivex.android.view.`TipsReceiptView$$State`

class `TipsReceiptPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TipsReceiptView$$State`()
    }

}
